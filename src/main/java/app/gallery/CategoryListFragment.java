package app.gallery;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welneza.neon.R;

import app.wallpaper.core.TaggedWorker;
import app.wallpaper.CategoryList;
import app.wallpaper.PageLoader;
import app.ui.CategoryAdapter;
import app.json2.AppUtils;

import java.util.ArrayList;

/**
 * Displays the list of wallpaper categories in a grid.
 */
public class CategoryListFragment extends BaseFragment {

    /**
     * Stays null until a load delivers data; loadCategories returns early while it or its list is
     * null.
     */
    public CategoryList categoryData;
    public View loadingView;
    public View errorView;
    public View retryButton;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public View rootView;
    /**
     * Created with the fragment, so one loader serves every retry and refresh of this page.
     */
    public final PageLoader loader = new PageLoader(0);

    @Override
    public final void refreshData() {
        loadCategories();
    }

    // Called when the fragment layout is created — just inflate and show it
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    // Called right after the layout appears, does the real setup here
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Store the root so we can hide/show loading vs content later
        this.rootView = rootView;

        // These lookups must run before anything reads the views, since updateColumns and
        // loadCategories use recyclerView without creating it.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);

        // Disable pull-to-refresh here, categories dont reload on swipe
        this.refreshLayout.setEnabled(false);

        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.errorView = rootView.findViewById(R.id.error_view);
        this.retryButton = rootView.findViewById(R.id.retry_button);

        // Tapped retry
        this.retryButton.setOnClickListener(new RetryClickListener(this, 0));

        // go fetch the categories immediately — don't wait for the user
        this.loader.requestWallpapers("categories", 0, 100, new TaggedWorker(17, this), 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the grid so the column count follows the new orientation.
        updateColumns();
    }

    /**
     * Re-applies the column count when the fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Orientation may have changed while paused, so the column count is applied again on
        // return.
        updateColumns();
    }

    public final void updateColumns() {
        // Can run before onViewCreated, when no list exists yet; skip in that case.
        if (recyclerView == null) return;

        // 2 columns in portrait, 4 otherwise
        int columns = AppUtils.isPortrait(getActivity()) ? 2 : 4;

        // A fresh manager is set rather than changing the span count of the old one; it starts
        // where the old one was, so a resume or a rotation keeps the place.
        final GridLayoutManager layoutManager =
                new GridLayoutManager(getActivity(), columns);
        if (this.recyclerView.getLayoutManager() != null) {
            layoutManager.onRestoreInstanceState(this.recyclerView.getLayoutManager().onSaveInstanceState());
        }
        this.recyclerView.setLayoutManager(layoutManager);
    }


    // This is where the loading → content swap happens
    public final void loadCategories() {
        // Nothing to show until a load has filled categoryData; a refresh before that is ignored.
        if (this.categoryData == null || this.categoryData.contents == null) return;

        // The adapter gets its own copy, so later changes to categoryData do not alter the shown
        // list.
        ArrayList categories = new ArrayList<>();
        categories.addAll(this.categoryData.contents);

        FragmentActivity activity = getActivity();
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.categories = categories;
        categoryAdapter.activity = activity;
        this.adapter = categoryAdapter;

        // 2 columns in portrait, 4 otherwise
        int columns = !AppUtils.isPortrait(getActivity())
                ? 4
                : 2;

        // Reapplies the same 2 or 4 column rule as updateColumns so the new adapter starts with
        // the right grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        this.recyclerView.setAdapter(this.adapter);
    }
}
