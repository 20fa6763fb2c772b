/*
 * Records the outcome of an app-open ad load on the manager. A success stores the ad, and both
 * outcomes clear isLoadingAd.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.internal.ads.g6_2;
import com.welneza.neon.AppOpenAdManager;

public final class AppOpenAdLoadCallback extends c2.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(a2.j_2 adError) {
        // On failure appOpenAd keeps whatever value it had; only the loading flag changes.
        manager.isLoadingAd = false;
        Log.e("appOpenAds", "❌ onAdFailedToLoad: " + (String) adError.c);
    }

    @Override
    public final void d(Object obj) {
        // The loaded object must be a g6_2, or the cast throws before the manager is updated.
        g6_2 appOpenAd = (g6_2) obj;
        manager.appOpenAd = appOpenAd;
        manager.isLoadingAd = false;
        Log.e("appOpenAds", "✅ onAdLoaded");
    }
}
