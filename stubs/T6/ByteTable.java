package T6;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okhttp's byte table read by the public-suffix search.
public final class ByteTable {
    public static byte[] bytes = new byte[0];
}
