package crash;

import tasks.AsyncOperation;

// Stand-in for Crashlytics' CrashlyticsController (library internals, never reached).
public class CrashReportController {
    public Workers workers;

    public static class Workers {
        public Worker common;
    }

    public static class Worker {
        public AsyncOperation submit(Object task) {
            // Gives null, while the Crashlytics worker returns a task for the work.
            return null;
        }
    }
}
