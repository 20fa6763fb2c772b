package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Push clicks; banners, interstitial, app-open ad and consent (through the stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsAndAdsTest {
    private static int currentPage(Intent intent) {
        // Each call builds a new activity from the given intent and reports the page it opens on.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void aPushClickOpensTheAppOnLatestOnce() {
        OneSignal.deliverClick("n1", null);
        // The push click starts the main activity through the application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, currentPage(started));
        // A plain launch afterwards opens on Home again: the push's page is not kept.
        assertEquals(1, currentPage(new Intent(Intent.ACTION_MAIN)));
    }

    @Test
    public void showInterstitialRunsTheActionAfterTheAdOrAtOnceWithin30s() {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = MainActivity.instance;
        List<Integer> runs = new ArrayList<>();
        MainActivity.showInterstitial(value -> runs.add(1));
        // The first call waits for the ad, whose dismissal comes through the main looper.
        assertEquals(0, runs.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.size());
        assertNotNull(main.interstitialAd);

        MainActivity.showInterstitial(value -> runs.add(2));
        // Within 30 s of the last ad the action runs at once, with no ad.
        assertEquals(2, runs.size());
        // the app measures wall-clock time: as if 30 s had passed since the ad
        main.lastInterstitialTime -= 30000;
        MainActivity.showInterstitial(value -> runs.add(3));
        // Once 30 s have passed, the ad shows again and the action waits for it.
        assertEquals(2, runs.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, runs.size());
    }

    @Test
    public void theAppOpenAdShowsOnceOnReturnFromTheBackground() {
        List<String> events = new ArrayList<>();
        IntentFilter filter = new IntentFilter("com.ACTION_APP_OPEN_SHOWN");
        filter.addAction("com.ACTION_APP_OPEN_HIDDEN");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Drops the 20 characters of "com.ACTION_APP_OPEN_", leaving "SHOWN" or "HIDDEN".
                events.add(intent.getAction().substring(20));
            }
        }, filter);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        backgroundAndReturn(controller);
        // One return from the background shows the ad and then hides it; the banner is visible
        // afterwards.
        assertEquals(List.of("SHOWN", "HIDDEN"), events);
        assertEquals(View.VISIBLE, controller.get().bannerAd.getVisibility());

        backgroundAndReturn(controller);
        // A second return sends no new events: the ad shows once.
        assertEquals(2, events.size());
    }

    @Test
    public void bannersShowOnTheViewerFavoritesAndCategoryScreens() throws Exception {
        TestEnv.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals(View.VISIBLE, TestEnv.tapHomeTile(main, 0).adView.getVisibility());
        shadowOf(main).clickMenuItem(2131230902);
        assertEquals(View.VISIBLE, TestEnv.follow(main, ActivityFavoriteViewer.class).adView.getVisibility());
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Selects the Categories page so its grid gets laid out.
        pager.setCurrentItem(0);
        categoriesGrid(main, pager).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, TestEnv.follow(main, ActivityCategoryViewer.class).bannerAd.getVisibility());
    }

    @Test
    public void aRequiredConsentFormShowsAtStartAndNotAgainOnceAnswered() throws Exception {
        // A static flag: the finally block resets it even when an assertion fails, so later tests
        // do not see the form.
        core.ConsentManager.required = true;
        try {
            Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog form = ShadowDialog.getLatestDialog();
            form.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            // No second form appears after dismissal.
            assertSame(form, ShadowDialog.getLatestDialog());
            // Answering the form clears the flag.
            assertFalse(core.ConsentManager.required);
        } finally {
            core.ConsentManager.required = false;
        }
    }

    private static RecyclerView categoriesGrid(MainActivity main, ViewPager pager) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The page's fragment is taken from the tab adapter instead of searched for by type.
        View root = ((Fragment) main.tabAdapter.instantiateItem(pager, 0)).getView();
        RecyclerView grid = root.findViewById(R.id.recycler_view);
        // Tiles are bound only after the category list has loaded.
        TestEnv.idleUntil(() -> grid.getChildCount() > 0);
        return grid;
    }

    private static void backgroundAndReturn(ActivityController<MainActivity> controller) {
        // Pause then stop, as when the app goes to the background.
        controller.pause().stop();
        // the manager measures wall-clock time: as if the app had stayed 1 s in the background
        AppOpenAdManager.instance.lastBackgroundTime -= 1000;
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
