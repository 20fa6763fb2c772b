package webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

// Stand-in for androidx.webkit's WebViewProviderFactory (never reached).
public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView view);

    String[] getProviderFeatures();

    StaticsBoundaryInterface getStatics();
}
