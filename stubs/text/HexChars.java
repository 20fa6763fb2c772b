package text;

// Stand-in for Glide's Util hex table (library internals, never reached).
public class HexChars {
    /**
     * Null here; Glide's table is filled.
     */
    public static char[] DIGITS;
}
