package app.tasks;

// Stand-in for GMS measurement's logger as library internals name it (never reached).
public class EventLogger {
    public LogChannel errors;
    public LogChannel verbose;
}
