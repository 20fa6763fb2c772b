package adutil;

// Stand-in for the Google Mobile Ads SDK logger (library internals, never reached).
public class AdLog {
    public static void debug(String message) {
    }

    public static void warn(String message, Throwable error) {
    }
}
