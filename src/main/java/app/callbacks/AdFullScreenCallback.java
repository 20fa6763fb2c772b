/*
 * Routes full-screen ad events to one of two targets, chosen by kind. Kind 0 serves the app-open
 * ad manager: a dismissed ad and a failed show both clear the stored ad and the showing flag,
 * start a new load and broadcast com.ACTION_APP_OPEN_HIDDEN locally. A shown ad sets the flag and
 * broadcasts com.ACTION_APP_OPEN_SHOWN. A dismiss also stamps MainActivity's lastInterstitialTime.
 * Kind 1 relays open and close to the adapter listener's held object and logs remote failures; c()
 * does nothing for kind 1.
 */
package app.callbacks;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.Pa;
import com.welneza.neon.App;
import com.welneza.neon.AppOpenAdManager;
import com.welneza.neon.MainActivity;

public final class AdFullScreenCallback extends a2.p_2 {
    /**
     * Set to 0 by the manager constructor and to 1 by the adapter constructor; each callback
     * branches on it.
     */
    public final int kind;
    public final Object target;

    /**
     * The adapter argument is not stored; only the listener is kept as the target.
     */
    public AdFullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, m2.j_2 listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // The dismissed ad is dropped before loadAd runs, so it is not offered a second
                // time.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                Log.e("appOpenAds", "🧹 onAdDismissedFullScreenContent");
                appOpenAdManager.loadAd();

                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(new Intent("com.ACTION_APP_OPEN_HIDDEN"));
                MainActivity mainActivity = MainActivity.instance;
                // MainActivity.instance is static and may be null when no activity exists, so the
                // stamp is skipped then.
                if (mainActivity != null) {
                    mainActivity.lastInterstitialTime = System.currentTimeMillis();
                }
                break;
            default:
                // The cast needs the listener to be an Nq; any other implementation throws
                // ClassCastException here.
                Nq nq = (Nq) ((m2.j_2) this.target);
                D2.B_2.d("#008 Must be called on the main UI thread.");
                k2.i_2.d("Adapter called onAdClosed.");
                try {
                    // The callee does not declare RemoteException, so the catch needs a visible throw
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Pa) nq.y).c();
                } catch (RemoteException e) {
                    k2.i_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public void c(z2.l_2 adError) {
        // Only kind 0 is handled; for kind 1 a failed show falls out of the switch with no effect.
        switch (this.kind) {
            case 0:
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(new Intent("com.ACTION_APP_OPEN_HIDDEN"));
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.isShowingAd = false;
                // The ad that failed is dropped and a new one loaded, as after a dismiss.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.loadAd();
                Log.e("appOpenAds", "❌ onAdFailedToShowFullScreenContent: " + (String) adError.c);
                break;
        }
    }

    @Override
    public final void e() {
        switch (this.kind) {
            case 0:
                ((AppOpenAdManager) this.target).isShowingAd = true;
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(new Intent("com.ACTION_APP_OPEN_SHOWN"));
                Log.e("appOpenAds", "🎬 onAdShowedFullScreenContent");
                break;
            default:
                Nq nq = (Nq) ((m2.j_2) this.target);
                D2.B_2.d("#008 Must be called on the main UI thread.");
                k2.i_2.d("Adapter called onAdOpened.");
                try {
                    // The callee does not declare RemoteException, so the catch needs a visible throw
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Pa) nq.y).o();
                } catch (RemoteException e) {
                    k2.i_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    /**
     * Kind 0 constructor, used for app-open ads; the target must be the AppOpenAdManager that
     * later receives the flag updates.
     */
    public AdFullScreenCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.kind = 0;
        this.target = appOpenAdManager;
    }
}
