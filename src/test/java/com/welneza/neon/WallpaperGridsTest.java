package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WallpaperListFragment;
import app.prefs.PreferenceStore;
import app.wallpaper.Wallpaper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Home, Latest and Trending tabs, paged grids from the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperGridsTest {
    private ActivityController<MainActivity> controller;
    private ViewPager pager;

    @After
    public void forgetPlaces() {
        // the saved places are static, as for the app's process: later tests start at the top
        WallpaperListFragment.layoutManagerStates.clear();
    }

    /**
     * The API starts before setup() so it can answer whatever the activity asks for while it comes
     * up.
     */
    @Before
    public void launch() throws Exception {
        TestEnv.startApi();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        pager = controller.get().findViewById(R.id.viewpager);
    }

    /** The tab's fragment once its first page is on screen (a finished swipe: Robolectric draws no smooth scroll). */
    private WallpaperListFragment tab(int position) throws Exception {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperListFragment f = (WallpaperListFragment) controller.get().tabAdapter.instantiateItem(pager, position);
        // Waiting for laid-out rows as well as a finished load lets callers assert on a page that
        // is drawn, not only fetched.
        TestEnv.idleUntil(() -> !f.loading && f.recyclerView.getChildCount() > 0);
        return f;
    }

    private static List<Integer> ids(WallpaperListFragment f) {
        List<Integer> ids = new ArrayList<>();
        for (Object w : f.items) {
            ids.add(((Wallpaper) w).id);
        }
        return ids;
    }

    @Test
    public void homeShowsAPageLoadsTheNextOnScrollAndReshufflesOnRefresh() throws Exception {
        // The pager opens on Home at position 1, with Latest at 2 and Trending at 3.
        assertEquals(1, pager.getCurrentItem());
        WallpaperListFragment home = tab(1);
        assertEquals(30, home.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, home.loadingView.getVisibility());
        assertEquals(View.GONE, home.errorView.getVisibility());
        List<Integer> first = ids(home);

        // A scroll far past the end reaches the last row, which asks for the next page of 30.
        home.recyclerView.scrollBy(0, 100000);
        TestEnv.idleUntil(() -> home.items.size() == 60 && !home.loading);
        // Paging only appends: the first 30 stay in place and all 60 ids differ.
        assertEquals(first, ids(home).subList(0, 30));
        assertEquals(60, new HashSet<>(ids(home)).size());
        assertEquals(60, home.recyclerView.getAdapter().getItemCount());

        // pull to refresh: a new seed, stored for the tab, and a new first page in a new order
        home.recyclerView.scrollToPosition(0);
        // The jump to the top is laid out before the pull, which the refresh layout only takes at
        // the top of the grid.
        shadowOf(Looper.getMainLooper()).idle();
        // The old seed is kept so the wait below can see the refresh replace it.
        int seed = home.seed;
        TestEnv.pull(home.refreshLayout);
        TestEnv.idleUntil(() -> home.seed != seed && !home.loading);
        assertEquals(home.seed, PreferenceStore.getInt("seed_for_cat_home"));
        assertEquals(30, home.items.size());
        assertNotEquals(first, ids(home));
        assertFalse(home.refreshLayout.isRefreshing());

        // the FAB refreshes the tab on screen the same way
        List<Integer> pulled = ids(home);
        controller.get().findViewById(R.id.fab).performClick();
        // while the first page loads, the spinner shows and the error view does not
        assertEquals(View.VISIBLE, home.loadingView.getVisibility());
        assertEquals(View.GONE, home.errorView.getVisibility());
        TestEnv.idleUntil(() -> !home.loading && !ids(home).equals(pulled));
        assertEquals(home.seed, PreferenceStore.getInt("seed_for_cat_home"));
        List<Integer> refreshed = ids(home);

        // a new Home page (the old one is dropped on the far tab) reuses the stored seed and order
        tab(3);
        WallpaperListFragment again = tab(1);
        assertNotSame(home, again);
        // The same stored seed gives the same order on a fresh fragment.
        assertEquals(refreshed, ids(again));
    }

    @Test
    public void latestAndTrendingLoadInTheirFixedOrder() throws Exception {
        WallpaperListFragment latest = tab(2);
        assertEquals("latest", latest.categoryId);
        assertEquals(30, latest.items.size());
        // Fixed-order lists have pull to refresh turned off.
        assertFalse(latest.refreshLayout.isEnabled());
        List<Integer> order = ids(latest);
        controller.get().findViewById(R.id.fab).performClick();
        // On Latest the FAB starts no load: loading is false with no idling and the order is
        // unchanged.
        assertFalse(latest.loading);
        assertEquals(order, ids(latest));

        WallpaperListFragment trending = tab(3);
        assertEquals("trending", trending.categoryId);
        assertEquals(30, trending.items.size());
        assertEquals(0, trending.seed);
        assertFalse(trending.refreshLayout.isEnabled());
    }

    @Test
    public void aFailedFirstPageShowsRetryAndAFailedLaterPageIsAskedAgain() throws Exception {
        WallpaperListFragment home = tab(1);
        // the stand-in answers 404 for a list it does not know: pointing the tab at one makes the server fail
        home.categoryId = "no-such-list";
        controller.get().findViewById(R.id.fab).performClick();
        TestEnv.idleUntil(() -> !home.loading);
        assertEquals(View.VISIBLE, home.errorView.getVisibility());
        // While the error view shows, the grid's refresh layout is hidden.
        assertEquals(View.GONE, home.refreshLayout.getVisibility());

        home.categoryId = "home";
        home.retryButton.performClick();
        TestEnv.idleUntil(() -> !home.loading && home.items.size() == 30);
        assertEquals(View.GONE, home.errorView.getVisibility());
        assertEquals(View.VISIBLE, home.refreshLayout.getVisibility());

        home.categoryId = "no-such-list";
        home.recyclerView.scrollBy(0, 100000);
        TestEnv.idleUntil(() -> !home.loading);
        // The failed second page adds nothing and raises no error view over the 30 rows already
        // shown.
        assertEquals(30, home.items.size());
        assertEquals(View.GONE, home.errorView.getVisibility());
        // a failed later page leaves the grid as it is; the next scroll asks for it again
        home.categoryId = "home";
        // The grid already sits at its end, so it moves away and back to give a new scroll event.
        home.recyclerView.scrollBy(0, -10);
        home.recyclerView.scrollBy(0, 10);
        TestEnv.idleUntil(() -> !home.loading && home.items.size() == 60);
    }

    @Test
    public void returningAndRotatingKeepThePlaceAndLandscapeHasSixColumns() throws Exception {
        WallpaperListFragment home = tab(1);
        // Position 24 is row 8 in three columns, so the saved place is past the top.
        home.recyclerView.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idle();
        GridLayoutManager grid = (GridLayoutManager) home.recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        int place = grid.findFirstVisibleItemPosition();
        assertTrue(place > 0);

        // back from the viewer: the grid is where it was
        home.recyclerView.getChildAt(0).performClick();
        // The lifecycle of leaving for the viewer and coming back, without recreating the
        // activity.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(place, ((GridLayoutManager) home.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        // closed with back and opened again in the same process: the new Home page opens at the same place
        controller.pause().stop().destroy();
        // A new activity in the same process finds the place in the static states cleared only
        // after each test.
        launch();
        home = tab(1);
        assertEquals(place, ((GridLayoutManager) home.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        Configuration land = new Configuration(controller.get().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        shadowOf(Looper.getMainLooper()).idle();
        grid = (GridLayoutManager) home.recyclerView.getLayoutManager();
        assertEquals(6, grid.getSpanCount());
        // Six columns start rows at multiples of 6, so the first visible item can fall back by up
        // to 5: place 21 becomes 18.
        assertTrue(grid.findFirstVisibleItemPosition() >= place - 6);
        assertEquals("home", home.categoryId);
        assertTrue(home.items.size() >= 30);
    }
}
