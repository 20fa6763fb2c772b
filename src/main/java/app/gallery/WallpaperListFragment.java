package app.gallery;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welneza.neon.R;

import app.tasks.ListCallback;
import app.wallpaper.PageLoader;
import listeners.RefreshListener;
import app.prefs.PreferenceStore;
import app.ui.WallpaperAdapter;
import app.json2.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * A paged grid of the wallpapers in one category.
 */
public class WallpaperListFragment extends BaseFragment {

    // saved layout state for each category, shared across all instances of this fragment
    public static final HashMap layoutManagerStates = new HashMap<>();

    public String categoryId;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public View loadingView;
    public View errorView;
    public View retryButton;
    public WallpaperAdapter adapter;
    public final PageLoader loader = new PageLoader(0);

    // random seed for the ordering, stored per category
    public int seed = 0;

    public int page = 0;

    // Guard flags preventing duplicate concurrent loads and pagination loops
    public boolean loading = false;
    public boolean endReached = false;

    public boolean trendingTab;
    public boolean latestTab;

    // items loaded so far
    public final ArrayList items = new ArrayList<>();

    // a manual refresh picks a new random seed and reloads from the start
    @Override
    public final void refreshData() {
        // The trending and latest tabs keep their fixed order and are not reshuffled.
        if (!trendingTab && !latestTab) {
            seed = new Random().nextInt(99999) + 1;
            // Saved as text under a per-category key so the next view of this category reuses the
            // order.
            PreferenceStore.putString("seed_for_cat_" + categoryId, "" + seed);
            reload();
        }
    }

    public final void loadNextPage() {
        if (!loading && !endReached) {
            // Set before the request so scroll callbacks during the load cannot start another one.
            loading = true;

            // first page: hide the list and the error view, show the loading view while it loads
            if (page == 0) {
                refreshLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
            // Requests 30 items per page at the current page number with the category seed so
            // pages follow one order.
            loader.requestWallpapers(categoryId, page, 30, new ListCallback(16, this), seed);

        }
    }

    // flush old items and reload from the first page
    public final void reload() {
        // endReached is cleared with the page so paging can start again after the list reached its
        // end.
        page = 0;
        endReached = false;
        items.clear();
        if (adapter != null) {
            // The adapter is told before the new load so it never points at removed items.
            adapter.notifyDataSetChanged();
        }
        loadNextPage();
    }

    /**
     * Called when the fragment layout is created, just inflate and show the layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    // Called right after the layout appears, does the real setup
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.errorView = rootView.findViewById(R.id.error_view);

        this.retryButton = rootView.findViewById(R.id.retry_button);

        // keep the saved layout state of this category
        if (savedInstanceState != null && this.categoryId != null) {
            Parcelable state = savedInstanceState.getParcelable("layoutManagerState_" + this.categoryId);
            if (state != null) {
                layoutManagerStates.put(this.categoryId, state);
            }
        }
        this.retryButton.setOnClickListener(new RetryClickListener(this, 1));

        // reuse the stored random seed of this category
        this.seed = PreferenceStore.getInt("seed_for_cat_" + this.categoryId);
        if (this.trendingTab || this.latestTab) {

            // fixed order: reset the seed to 0 and store it
            this.seed = 0;

            PreferenceStore.putString("seed_for_cat_" + this.categoryId, this.seed + "");

            // no swipe to refresh in this mode
            this.refreshLayout.setEnabled(false);
        }
        // swipe to refresh
        this.refreshLayout.setOnRefreshListener(new RefreshListener(13, this));

        // Sets the grid manager before the first load so items arrive into a laid out list.
        updateColumns();

        // always load the first page when the view is shown
        loadNextPage();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColumns();
    }


    @Override
    public final void onResume() {
        super.onResume();
        updateColumns();
    }

    public final void updateColumns() {
        if (recyclerView == null) return;

        final GridLayoutManager layoutManager;

        // 3 columns in portrait, 6 otherwise
        int columns = AppUtils.isPortrait(getActivity()) ? 3 : 6;

        layoutManager = new GridLayoutManager(getActivity(), columns);
        // The new manager starts where the old one was, so a resume or a rotation keeps the place;
        // a new list starts where this category's last list was.
        if (this.recyclerView.getLayoutManager() != null) {
            layoutManager.onRestoreInstanceState(this.recyclerView.getLayoutManager().onSaveInstanceState());
        } else {
            layoutManager.onRestoreInstanceState((Parcelable) layoutManagerStates.get(this.categoryId));
        }
        this.recyclerView.setLayoutManager(layoutManager);
    }


    // Snapping the scroll position when the fragment view is destroyed
    // so it can be restored later
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Skips saving when the list, its manager or the category id is missing, so no entry is
        // stored under a null key.
        if (this.recyclerView == null
                || this.recyclerView.getLayoutManager() == null
                || this.categoryId == null)
            return;
        Parcelable layoutManagerState = this.recyclerView.getLayoutManager().onSaveInstanceState();
        layoutManagerStates.put(this.categoryId, layoutManagerState);
    }

    // stash the scroll position under the category ID key
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.recyclerView == null
                || this.recyclerView.getLayoutManager() == null
                || this.categoryId == null) return;
        // Key includes the category id, matching the lookup in onViewCreated.
        outState.putParcelable("layoutManagerState_" + this.categoryId, this.recyclerView.getLayoutManager().onSaveInstanceState());
    }
}
