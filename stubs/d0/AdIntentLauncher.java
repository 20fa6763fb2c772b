package d0;

import android.content.Context;

import com.google.android.gms.internal.ads.AdEventLogger;

import i2.AdConfig;
import i2.IntentHandler;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the intent launcher.
public class AdIntentLauncher {
    public static void launch(Context context, AdConfig config, Object delegate, IntentHandler handler, AdEventLogger logger, String eventId) {
        throw new UnsupportedOperationException();
    }
}
