package adclient;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads client logger.
 */
public final class AdClientLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
