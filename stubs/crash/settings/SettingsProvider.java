package crash.settings;

// Stand-in for Crashlytics' SettingsProvider (library internals, never reached).
public interface SettingsProvider {
}
