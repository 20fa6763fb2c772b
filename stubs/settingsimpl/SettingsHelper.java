package settingsimpl;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;

// Stand-in for Crashlytics' SettingsV3JsonTransform, also its time provider (library internals,
// never reached).
public class SettingsHelper implements SettingsTransform {
    public SettingsHelper(int kind) {
    }

    @Override
    public SettingsData parse(SettingsHelper timeProvider, JSONObject json) {
        // Gives null here, unlike Crashlytics, which builds Settings.
        return null;
    }
}
