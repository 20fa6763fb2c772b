package strings;

// Stand-in for an outlined string concat of library internals (never reached).
public class Format {
    public static String concat(int a, int b, String prefix, String middle) {
        // Throws instead of concatenating.
        throw new UnsupportedOperationException();
    }
}
