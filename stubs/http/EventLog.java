package http;

// Stand-in for VolleyLog.MarkerLog as library internals name it (never reached).
public class EventLog {
    public static boolean enabled;

    public void add(String tag, long threadId) {
        throw new UnsupportedOperationException();
    }

    public void finish(String header) {
        throw new UnsupportedOperationException();
    }
}
