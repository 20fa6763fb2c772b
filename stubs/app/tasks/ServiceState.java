package app.tasks;

// Stand-in for GMS measurement's service state as library internals name it (never reached).
public class ServiceState {
    public Object handle;
}
