package f7;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okio ByteString.
public class ByteString {
    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
