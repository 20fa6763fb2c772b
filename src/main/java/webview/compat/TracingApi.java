/*
 * Static pass-throughs to WebView and TracingController methods that exist only from API level 28,
 * so callers check the SDK level first.
 */
package webview.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import util.Errors;

import webview.TracingSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class TracingApi {
    public static TracingController getTracingController() {
        // Returns the platform's process-wide controller.
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(String str) {
        // The platform accepts this only before any WebView is created in the process; a later
        // call throws IllegalStateException.
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, TracingSettings settings) {
        Errors.fail();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Returns false when tracing was not running; otherwise the trace data goes to the stream
        // through the executor.
        return tracingController.stop(outputStream, executor);
    }
}
