package app.tasks;

// Stand-in for GMS measurement's log as MainAction names it (library internals, never reached).
public class EventLog {
    public Channel warning;

    public static class Channel {
        public void log(Object value, String message) {
        }
    }
}
