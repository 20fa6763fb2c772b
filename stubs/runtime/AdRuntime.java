package runtime;

// Stand-in for the Google Mobile Ads SDK runtime singleton (library internals, never reached).
public class AdRuntime {
    public static AdRuntime instance;
    public ErrorReporter errorReporter;

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
