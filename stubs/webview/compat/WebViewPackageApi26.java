package webview.compat;

import android.content.pm.PackageInfo;

// Stand-in for androidx.webkit's API 26 WebView package helper (never reached).
public class WebViewPackageApi26 {
    public static PackageInfo getCurrentWebViewPackage() {
        // Throws; Android returns the WebView package.
        throw new UnsupportedOperationException();
    }
}
