/*
 * Decides when to show an app-open ad by counting started activities to detect a trip to the
 * background, then showing a loaded ad or loading one when an activity resumes after such a trip.
 * loadAd and the resume path share appOpenAd, isLoadingAd and isShowingAd. AppOpenAdLoadCallback
 * and AdFullScreenCallback are handed this manager to report the load and show results. The app
 * field must be set before loadAd first runs, because the request is built with it.
 */
package com.welneza.neon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import ads.AdListenerWrap;
import app.callbacks.AdFullScreenCallback;
import app.callbacks.AppOpenAdLoadCallback;
import app.tasks.ListCallback;

import com.google.android.gms.internal.ads.g6_2;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    public static AppOpenAdManager instance;
    public g6_2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * Count of activities that have passed onActivityStarted but not yet onActivityStopped; when
     * it drops to zero the app counts as backgrounded.
     */
    public int startedActivityCount;
    public boolean wasInBackground;
    /**
     * Set to the time of every resume in onActivityResumed, so the delay check measures time since
     * the previous resume.
     */
    public long lastBackgroundTime;

    public App app;
    public Activity currentActivity;

    public final void loadAd() {
        // At most one request is in flight, and none is made while an ad is already held. The flag
        // is raised before the request so that a second resume cannot start another load.
        if (!isLoadingAd && appOpenAd == null) {
            isLoadingAd = true;
            final ListCallback listener = new ListCallback(14);
            final AdListenerWrap adListener = new AdListenerWrap(listener);
            // The request uses the app field as context and reads the ad unit id from
            // App.instance's resources.
            g6_2.a(app, App.instance.getString(R.string.admob_app_open_id), adListener, new AppOpenAdLoadCallback(this));
        }
    }

    // ====================== Lifecycle Callbacks ======================

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        long now = System.currentTimeMillis();

        // Only show if we came from background & delay passed
        if (wasInBackground && now - lastBackgroundTime > 500L) {
            Log.e("appOpenAds", "🚪 App returned to foreground → Try showAdIfAvailable");
            if (appOpenAd != null && !isShowingAd) {
                // The ad is shown only if MainActivity exists and its last interstitial is at
                // least 30 s old. For example, an interstitial at 100 000 ms and now at 125 000 ms
                // gives 25 000 ms, so this path is skipped and the loaded ad is kept for a later
                // resume.
                if (MainActivity.instance != null && System.currentTimeMillis() - MainActivity.instance.lastInterstitialTime >= 30000L) {
                    g6_2 ad = appOpenAd;
                    // The full-screen callback is attached before b(currentActivity) shows the ad,
                    // so it gets the show events for this manager.
                    ad.b.x = new AdFullScreenCallback(this);
                    ad.b(currentActivity);
                } else {
                    Log.e("appOpenAds", "⏳ Interval not passed, skipping ad");
                }
            } else {
                // Reached when no ad is held or one is already showing; loadAd does nothing itself
                // while a load is pending.
                loadAd();
            }
        }

        // Cleared on every resume, including plain moves between activities, so only a resume
        // after the count reached zero takes the ad path.
        wasInBackground = false;
        lastBackgroundTime = now;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // When switching activities the new one starts before the old one stops, so the count
        // stays above zero during navigation inside the app.
        startedActivityCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivityCount--;
        if (startedActivityCount == 0) {
            wasInBackground = true;
            Log.e("appOpenAds", "🕳️ App moved to background");
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
