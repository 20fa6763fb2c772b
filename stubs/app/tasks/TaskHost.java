package app.tasks;

// Stand-in for GMS measurement's task host as library internals name it (never reached).
public class TaskHost {
    public static void ensureInitialized(Object component) {
        throw new UnsupportedOperationException();
    }

    public ServiceContext service;

    public Scheduler scheduler() {
        throw new UnsupportedOperationException();
    }
}
