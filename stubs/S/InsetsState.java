package S;

// Smallest declaration for a library internal that PageLoader (merged class) uses: androidx.core WindowInsetsCompat (bottom inset).
public abstract class InsetsState {
    public abstract int bottom();
}
