package app.tasks;

// Stand-in for GMS measurement's scheduler as library internals name it (never reached).
public class Scheduler {
    public Object host;

    public void post(Runnable task) {
        throw new UnsupportedOperationException();
    }
}
