/*
 * Counts algorithmic darkening as available only on SDK 33 and up. It counts it as enabled when
 * the provider reports the feature and either the platform is SDK 29 or newer or the current
 * WebView package's leading version number is at least 105.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import webview.WebViewPackages;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFlag extends FeatureFlag {
    /**
     * Matches only the digits at the very start of the version name, so "105.0.1" yields "105",
     * and a name that begins with a non-digit gives no match.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFlag() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (!enabled) {
            return false;
        }

        // From SDK 29 on, the provider's report alone decides.
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }

        int marker = WebViewPackages.loadMarker;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 and later read the current package directly. Older releases use the reflective
        // lookup below, which swallows its failures and leaves the package null, so the flag reads
        // as disabled.
        PackageInfo packageInfo = sdkInt >= 26 ? WebViewPackageApi26.getCurrentWebViewPackage() : null;
        if (sdkInt < 26) {
            try {
                packageInfo = WebViewPackages.getLoadedWebViewPackage();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
        }

        if (packageInfo == null) {
            return false;
        }

        // Dark mode needs at least WebView major version 105 on these platforms
        Matcher matcher = versionPattern.matcher(packageInfo.versionName);
        if (!matcher.find()) {
            return false;
        }
        CharSequence sequence = packageInfo.versionName;
        // Parses just the matched digits: "104.0.5112.97" gives 104 and fails the check, while
        // "105.0" gives 105 and passes.
        int version = Integer.parseInt(sequence.subSequence(matcher.start(), matcher.end()).toString());
        return version >= 105;
    }
}
