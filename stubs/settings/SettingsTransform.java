package settings;

import org.json.JSONException;
import org.json.JSONObject;

import settingsimpl.SettingsHelper;

// Stand-in for Crashlytics' SettingsJsonTransform (library internals, never reached).
public interface SettingsTransform {
    SettingsData parse(SettingsHelper timeProvider, JSONObject json) throws JSONException;
}
