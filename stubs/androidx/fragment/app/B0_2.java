package androidx.fragment.app;

// Stand-in for an obfuscated helper that library internals call (never reached).
public class B0_2 {
    public static String e(int value) {
        throw new UnsupportedOperationException();
    }
}
