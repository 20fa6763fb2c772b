package runnables;

// Stand-in for a merged Runnable of library internals (never reached).
public class DelegatingRunnable implements Runnable {
    public DelegatingRunnable(Object owner, Object target, int kind, boolean flag) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
