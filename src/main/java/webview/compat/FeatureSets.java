/*
 * Holds the provider's supported feature names, fetched once at class initialization, for
 * membership checks by feature flags.
 */
package webview.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {
    public static final HashSet<String> supportedFeatures;

    static {
        supportedFeatures = new HashSet<>(
                Arrays.asList(
                    WebViewGlue.factory.getProviderFeatures()
                )
        );
    }
}
