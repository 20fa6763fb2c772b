package settings;

// Stand-in for Crashlytics' Settings (library internals, never reached).
public class SettingsData {
}
