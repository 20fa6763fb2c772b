package j2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.AdEventLogger;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: starts AdActivity.
public class OverlayLauncher {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startWithLog(Context context, Intent intent, AdEventLogger logger, String eventId) {
        context.startActivity(intent);
    }
}
