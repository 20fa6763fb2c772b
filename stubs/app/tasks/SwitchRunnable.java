package app.tasks;

// Stand-in for a merged Runnable of library internals (never reached).
public class SwitchRunnable implements Runnable {
    public SwitchRunnable(Object owner, String tag, long threadId, int kind, boolean flag) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
