package app.core;

import android.util.Log;

// Smallest declaration for the GMA client logger that AppUtils' JSON helpers call.
public final class Logger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }
}
