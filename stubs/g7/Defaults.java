package g7;

import f7.FileEntry;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okio ResourceFileSystem ROOT path.
public final class Defaults {
    public static FileEntry DEFAULT;
}
