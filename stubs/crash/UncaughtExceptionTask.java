package crash;

import crash.settings.SettingsProvider;

// Stand-in for Crashlytics' uncaught-exception Callable (library internals, never reached).
public class UncaughtExceptionTask {
    public UncaughtExceptionTask(CrashReportController controller, long time, Throwable error, Thread thread,
            SettingsProvider settings) {
    }
}
