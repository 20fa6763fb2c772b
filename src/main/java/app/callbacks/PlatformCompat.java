/*
 * Static one-line wrappers around platform APIs that exist only on newer releases. Callers must
 * check the device's API level before use, because calling them on an older release fails when the
 * missing class or method is first reached.
 */
package app.callbacks;

import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.Vu;

public abstract class PlatformCompat {

    public static int getSdkExtension30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(Vu vu) {
        // The false argument turns off active scanning; vu is passed as the builder's preferred
        // feature list.
        return new RouteDiscoveryPreference.Builder(vu, false);
    }

    public static void noOp() {
    }

    public static boolean isImeVisible(WindowInsets windowInsets) {
        return windowInsets.isVisible(8);
    }

    public static int getSdkExtension31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getAdServicesExtension() {
        // Reports the extension version for ad services rather than for a numbered release.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static void buildRouteDiscovery(RouteDiscoveryPreference.Builder builder) {
        // The built preference is not returned to the caller.
        builder.build();
    }
}
