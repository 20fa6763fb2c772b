package f7;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okio Path (name()).
public interface FileEntry {
    String name();
}
