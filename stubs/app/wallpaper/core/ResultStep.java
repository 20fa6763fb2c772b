package app.wallpaper.core;

// Stand-in for play-services-tasks' SuccessContinuation as Crashlytics uses it (library internals,
// never reached).
public interface ResultStep {
    PendingResult onAppStartup(Object appSettings);
}
