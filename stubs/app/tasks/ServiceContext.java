package app.tasks;

// Stand-in for GMS measurement's service context (library internals, never reached).
public class ServiceContext {
    public Object clock;
    public EventLog eventLog;

    public static void requireActive(Object component) {
    }
}
