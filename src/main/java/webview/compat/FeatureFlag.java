/*
 * Base for named provider feature flags. Each instance adds itself to a shared static registry
 * when constructed. A flag is enabled when the provider's supported set holds its key, or, only on
 * eng and userdebug platform builds, the key with ":dev" appended. Subclasses decide availability.
 */
package webview.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FlagContract {
    public static final HashSet<FeatureFlag> registry = new HashSet();
    public final String featureName;
    public final String featureKey;

    public FeatureFlag(String name, String key) {
        this.featureName = name;
        this.featureKey = key;
        registry.add(this);
    }

    public boolean isEnabled() {
        HashSet<String> supportedSet = FeatureSets.supportedFeatures;
        String key = this.featureKey;
        if (supportedSet.contains(key)) {
            return true;
        } else {
            // Development-only variants are honored on debug builds of the platform
            String str = Build.TYPE;
            if (!"eng".equals(str) && !"userdebug".equals(str)) {
                return false;
            }
            // For example, the key "ALGORITHMIC_DARKENING" is also accepted as
            // "ALGORITHMIC_DARKENING:dev".
            return supportedSet.contains(key.concat(":dev"));
        }
    }

    public abstract boolean isAvailable();
}
