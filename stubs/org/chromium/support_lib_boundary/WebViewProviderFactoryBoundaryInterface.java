package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

// Stand-in for the androidx.webkit boundary interface of this name (androidx.webkit is not in the build).
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView view);

    String[] getSupportedFeatures();

    InvocationHandler getStatics();
}
