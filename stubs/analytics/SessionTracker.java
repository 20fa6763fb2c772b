package analytics;

// Stand-in for the Firebase Analytics session controller under the name TaggedWorker uses
// (library internals, never reached).
public class SessionTracker {
    public Object host;

    public void assertWorkerThread() {
    }

    public void assertReady() {
    }
}
