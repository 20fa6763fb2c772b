package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads AppOpenAd: static a(Context, adUnitId, AdRequest,
 * AppOpenAdLoadCallback) = load, which "loads" at once and hands a new ad to the callback's
 * onAdLoaded (d(ad)) from the main looper; b.x = the FullScreenContentCallback
 * (setFullScreenContentCallback); b(Activity) = show, which reports "shown" (e()) and then
 * "dismissed" (a()) to that callback from the main looper.
 */
public class g6_2 {
    /** Holder of the full-screen callback (x). */
    public static class Content {
        public a2.p_2 x;
    }

    public final String adUnitId;
    public final Content b = new Content();

    public g6_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, a2.e_2 request, final c2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Unlike the SDK, loading never fails and makes no network request.
                loadCallback.d(new g6_2(adUnitId));
            }
        });
    }

    public void b(Activity activity) {
        a2.p_2 callback = b.x;
        if (callback == null) {
            return;
        }
        fa.reportShownThenDismissed(callback);
    }
}
