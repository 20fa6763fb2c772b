package defaults;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;
import settingsimpl.SettingsHelper;

// Stand-in for Crashlytics' DefaultSettingsJsonTransform (library internals, never reached).
public class DefaultsHelper implements SettingsTransform {
    public DefaultsHelper(int kind) {
    }

    @Override
    public SettingsData parse(SettingsHelper timeProvider, JSONObject json) {
        // Gives null, unlike Crashlytics, which builds settings from the JSON.
        return null;
    }
}
