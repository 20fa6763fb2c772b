package http;

// Stand-in for VolleyLog as library internals name it (never reached).
public class HttpLog {
    public static void error(String format, Object... args) {
        throw new UnsupportedOperationException();
    }
}
