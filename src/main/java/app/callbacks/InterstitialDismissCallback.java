package app.callbacks;

import com.welneza.neon.MainActivity;
import listeners.DoneListener;

/**
 * After an interstitial closes: clear it, restart the cooldown, notify the listener, preload the
 * next one.
 */
public final class InterstitialDismissCallback extends a2.p_2 {
    public final MainActivity activity;
    public final DoneListener listener;

    public InterstitialDismissCallback(MainActivity activity, DoneListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void a() {
        MainActivity mainActivity = this.activity;
        // Cleared first, since a shown interstitial cannot be reused.
        mainActivity.interstitialAd = null;
        mainActivity.lastInterstitialTime = System.currentTimeMillis();
        this.listener.onDone(null);
        mainActivity.loadInterstitial();
    }

    @Override
    public final void c(z2.l_2 adError) {
        // An ad that fails to show ends like a closed one, so the waiting action still runs.
        a();
    }
}
