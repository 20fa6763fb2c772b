package app.wallpaper.core;

// Stand-in for play-services-tasks' Task (library internals, never reached).
public class PendingResult {
}
