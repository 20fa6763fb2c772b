package util;

// Stand-in for a logger of library internals (never reached).
public class Logger {
    public static void error(String message, Throwable t) {
        throw new UnsupportedOperationException();
    }
}
