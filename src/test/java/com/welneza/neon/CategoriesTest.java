package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.CategoryAdapter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Categories tab and the category screen, from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private MainActivity main;
    private View page;

    /** Launches the app and taps the Categories tab; returns its grid. */
    private RecyclerView openCategoriesTab() throws Exception {
        TestEnv.startApi();
        // setup() runs create, start and resume, so the tab views exist before the tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        ((View) main.tabViews.get(0)).performClick();
        // The tab click may change the page later; wait for page 0 before looking for its
        // fragment.
        TestEnv.idleUntil(() -> pager.getCurrentItem() == 0);
        // The fragment is found by type, not by pager position; get() throws if no such fragment
        // is attached.
        page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.gallery.CategoryListFragment).findFirst().get().getView();
        return page.findViewById(R.id.recycler_view);
    }

    /**
     * Only laid-out children are searched, so a title scrolled out of view is not found and the
     * AssertionError is thrown.
     */
    private static View tile(RecyclerView grid, String title) {
        // Scrolls to the last item so the tiles near the end of the grid are bound; an empty
        // adapter would give position -1 here.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // The scroll lays out new children only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(title)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void gridOpensAPagedCategoryScreen() throws Exception {
        RecyclerView grid = openCategoriesTab();
        // Waits for both the adapter and a first bound child; the item count alone could be read
        // before any tile exists.
        TestEnv.idleUntil(() -> grid.getAdapter() instanceof CategoryAdapter && grid.getChildCount() > 0);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View nature = grid.getChildAt(0);
        assertEquals("Nature", ((TextView) nature.findViewById(R.id.title)).getText().toString());
        assertEquals(View.INVISIBLE, nature.findViewById(0x7f080056).getVisibility()); // no link badge
        TestEnv.idleUntil(() -> nature.findViewById(0x7f080103).getVisibility() == View.GONE); // image in, spinner gone

        // Drops earlier starts so the next started activity is the one this click makes.
        shadowOf(main).clearNextStartedActivities();
        nature.performClick();
        ActivityCategoryViewer viewer = TestEnv.follow(main, ActivityCategoryViewer.class);
        assertEquals("Nature", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        TestEnv.idleUntil(() -> viewer.adapter != null && viewer.recyclerView.getChildCount() > 0);
        assertEquals(30, viewer.adapter.getItemCount()); // category 1 has 40 wallpapers: pages of 30 and 10
        assertEquals(3, ((GridLayoutManager) viewer.recyclerView.getLayoutManager()).getSpanCount());

        // A scroll far past the end reaches the last row, which asks for the next page.
        viewer.recyclerView.scrollBy(0, 100000);
        // Both conditions matter: the count reaches 40 before the loading flag is cleared.
        TestEnv.idleUntil(() -> viewer.adapter.getItemCount() == 40 && !viewer.loading);
        // A short page of 10 does not mark the end; only the empty page loaded below does.
        assertFalse(viewer.endReached);

        // A pull loads the page that is due (empty here).
        viewer.recyclerView.scrollToPosition(0);
        // Lets the scroll to the top settle before the pull.
        shadowOf(Looper.getMainLooper()).idle();
        TestEnv.pull(viewer.swipeRefresh);
        TestEnv.idleUntil(() -> !viewer.swipeRefresh.isRefreshing());
        assertTrue(viewer.endReached);
        assertEquals(40, viewer.adapter.getItemCount());

        viewer.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void offlineShowsRetryAndRetryLoads() throws Exception {
        // Kept so the finally block can put the network back even when an assertion fails, keeping
        // later tests online.
        ProxySelector online = ProxySelector.getDefault();
        goOffline();
        try {
            RecyclerView grid = openCategoriesTab();
            View error = page.findViewById(R.id.error_view);
            TestEnv.idleUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, grid.getVisibility());

            // Back online before the retry, so the retry is the load that succeeds.
            ProxySelector.setDefault(online);
            page.findViewById(R.id.retry_button).performClick();
            TestEnv.idleUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0);
            assertEquals(View.GONE, error.getVisibility());
            assertEquals(8, grid.getAdapter().getItemCount());

            // The category screen offline, then its retry online.
            goOffline();
            // Clears earlier starts so follow() sees the start made by this tap.
            shadowOf(main).clearNextStartedActivities();
            tile(grid, "Animals").performClick(); // a json_link category opens like any other, by its id
            ActivityCategoryViewer viewer = TestEnv.follow(main, ActivityCategoryViewer.class);
            TestEnv.idleUntil(() -> viewer.emptyView.getVisibility() == View.VISIBLE);
            // A failed first load leaves the adapter unset.
            assertNull(viewer.adapter);

            ProxySelector.setDefault(online);
            viewer.findViewById(R.id.retry_button).performClick();
            TestEnv.idleUntil(() -> viewer.adapter != null && viewer.recyclerView.getChildCount() > 0);
            assertEquals(30, viewer.adapter.getItemCount());
            assertEquals(View.GONE, viewer.emptyView.getVisibility());
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    @Test
    public void linkCategoryOpensHttpOrToasts() throws Exception {
        RecyclerView grid = openCategoriesTab();
        TestEnv.idleUntil(() -> grid.getAdapter() instanceof CategoryAdapter && grid.getChildCount() > 0);

        View https = tile(grid, "More Apps");
        assertEquals(View.VISIBLE, https.findViewById(0x7f080056).getVisibility()); // "Link" badge
        shadowOf(main).clearNextStartedActivities();
        https.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/more-apps", view.getDataString());

        tile(grid, "Rate Us").performClick(); // market://...
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());
        // Drains every start from the market tap; none of them may be a view intent.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, next.getAction());
        }
    }

    /** No network: every HTTP connection goes to a local port nobody listens on. */
    private static void goOffline() throws IOException {
        // A port taken from a socket that is then closed, so it is free when the connections are
        // made.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // Every URI gets this one proxy, so every HTTP connection fails.
        List<Proxy> dead = List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed)));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return dead;
            }

            // Failures are ignored so the selector keeps returning the same unreachable proxy.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }
}
