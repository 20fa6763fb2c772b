package com.welneza.neon;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.callbacks.NotificationClickListener;
import app.json2.AppUtils;
import com.onesignal.OneSignal;
import display.ScreenInfo;

/**
 * The application: created before any screen, it holds the app-wide context, loads the favorites,
 * registers the app-open ad manager and the push click listener.
 */
public class App extends Application {
    // The push stand-in reaches no push service, so the id is only a placeholder.
    public static final String ONESIGNAL_APP_ID = "onesignal-app-id";

    public static App instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // These are set before anything else runs, so the calls below and every later screen
        // already find them.
        instance = this;
        context = this;
        ScreenInfo.update(this);
        // findFavorite reads the loaded list, so it must be loaded before any screen shows.
        AppUtils.loadFavorites();

        // The manager is published and given the app before it is registered, so it is complete by
        // the time the first activity callback arrives.
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        AppOpenAdManager.instance = appOpenAdManager;
        appOpenAdManager.app = this;
        registerActivityLifecycleCallbacks(appOpenAdManager);
        // Loaded ahead, so the first return from the background can show it.
        appOpenAdManager.loadAd();

        // OneSignal is initialised first because the click listener is added through
        // getNotifications() on the next line.
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
        OneSignal.getNotifications().addClickListener(new NotificationClickListener(this));
    }

    /**
     * Records an event for a wallpaper: 1 shown, 2 added to the favorites. There is no stats
     * server, so it is only logged.
     */
    public final void trackEvent(String wallpaperId, int event) {
        Log.d("stats", "wallpaper " + wallpaperId + " event " + event);
    }

    /**
     * Records a wallpaper's state: 0 download started. Only logged, like trackEvent.
     */
    public final void setWallpaperState(String wallpaperId, int state) {
        Log.d("stats", "wallpaper " + wallpaperId + " state " + state);
    }
}
