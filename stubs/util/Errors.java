package util;

// Stand-in for an error helper of library internals (never reached).
public class Errors {
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
