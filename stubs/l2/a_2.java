package l2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.fa;

/**
 * Stand-in for the Google Mobile Ads InterstitialAd: static a(Context, adUnitId, AdRequest,
 * InterstitialAdLoadCallback) = load, which "loads" at once and hands a new ad to the callback's
 * onAdLoaded (d(ad)) from the main looper; b(Activity) = show.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, a2.e_2 request, final c2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.d(new fa(adUnitId));
            }
        });
    }

    public abstract void b(Activity activity);
}
