package app.callbacks;

import com.welneza.neon.MainActivity;

/**
 * After an interstitial closes: clear it, restart the cooldown, notify the listener, preload the
 * next one.
 */
public final class InterstitialDismissCallback extends a2.p_2 {
    public final MainActivity activity;
    public final c.a_2 listener;

    public InterstitialDismissCallback(MainActivity activity, c.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void a() {
        MainActivity mainActivity = this.activity;
        // Cleared first, since a shown interstitial cannot be reused.
        mainActivity.interstitialAd = null;
        mainActivity.lastInterstitialTime = System.currentTimeMillis();
        this.listener.v(null);
        mainActivity.loadInterstitial();
    }
}
