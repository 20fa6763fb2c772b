package g7;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okio's hex digit decoder.
public final class HexUtils {
    public static int digitValue(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
