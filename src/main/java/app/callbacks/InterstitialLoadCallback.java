/*
 * Records the outcome of an interstitial load. A success stores the ad on the activity, and both
 * outcomes clear the static MainActivity.interstitialLoading flag.
 */
package app.callbacks;

import android.util.Log;

import com.welneza.neon.MainActivity;

public final class InterstitialLoadCallback extends c2.a_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(a2.j_2 adError) {
        // On failure the activity's interstitialAd keeps its previous value.
        MainActivity.interstitialLoading = false;
        Log.e("tag77", "inter  onAdFailedToLoad " + ((String) adError.c));
    }

    @Override
    public final void d(Object obj) {
        // The loaded object must be an l2.a_2, or the cast throws before any field changes.
        l2.a_2 interstitialAd = (l2.a_2) obj;
        MainActivity.interstitialLoading = false;
        this.activity.interstitialAd = interstitialAd;
        Log.e("tag77", "inter onAdLoaded");
    }
}
