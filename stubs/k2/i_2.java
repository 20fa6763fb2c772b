package k2;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads client logger: d = debug, k = warning with a cause.
 */
public final class i_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
