package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import remote.AdCallbackStub;
import remote.AdServiceInterface;

/**
 * Stand-in for the Google Mobile Ads interstitial implementation (InterstitialAd). c holds the
 * full-screen callback that MainActivity attaches; b(Activity) = show: it reports "shown" (e()) and
 * then "dismissed" (a()) to that callback from the main looper, so the app's flow after the ad runs.
 */
public class fa extends l2.a_2 {
    public final String adUnitId;
    public final AdServiceInterface c = new AdServiceInterface();

    public fa(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Activity activity) {
        AdCallbackStub stub = c.callback;
        if (stub == null) {
            return;
        }
        reportShownThenDismissed(stub.callback);
    }

    /** A full-screen ad's "show": the callback hears "shown", then "dismissed", on the main looper. */
    static void reportShownThenDismissed(final a2.p_2 callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.e();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.a();
            }
        });
    }
}
