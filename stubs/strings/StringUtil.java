package strings;

// Stand-in for an outlined string concat of library internals (never reached).
public class StringUtil {
    public static String concat(String prefix, int value) {
        // Throws instead of concatenating.
        throw new UnsupportedOperationException();
    }
}
