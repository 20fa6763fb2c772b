package adutil;

// Stand-in for the Google Mobile Ads SDK network request logger (library internals, never reached).
public class NetworkLogger {
    public static Object lock;
}
