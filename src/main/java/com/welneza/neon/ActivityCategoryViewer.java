package com.welneza.neon;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CategoryLoadListener;
import app.callbacks.LayoutListener;
import app.callbacks.ToolbarClickListener;
import app.ui.WallpaperAdapter;
import app.wallpaper.Category;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.internal.measurement.RequestQueueProvider;
import webview.compat.MainAction;

/**
 * One category: a paged grid of its wallpapers (30 a page, more on scroll), swipe refresh and a
 * banner. The category is handed over in the static field before the screen starts.
 */
public class ActivityCategoryViewer extends AppCompatActivity {
    /**
     * Read once in onCreate; a later assignment does not change a screen already open.
     */
    public static Category category;
    public Category currentCategory;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public View progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout adContainer;
    public a2.i_2 bannerAd;
    public boolean bannerLoaded;
    public boolean adRequested;
    public boolean loading;
    public boolean endReached;
    public int page = 0;

    /**
     * The back action that runs after the interstitial (MainAction 22).
     */
    public static void onResult(ActivityCategoryViewer viewer) {
        // Goes to the superclass directly, since this class's onBackPressed would show the
        // interstitial again.
        viewer.superOnBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCategory = category;
        // Without a category handed over, the screen closes before any layout is set.
        if (currentCategory == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_category_viewer);
        ((TextView) findViewById(R.id.title)).setText(String.valueOf(currentCategory.title));
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.error_view);
        progressBar = findViewById(R.id.loading_view);
        swipeRefresh = findViewById(R.id.refresh_layout);
        // CategoryLoadListener is also the pull-to-refresh hook: a pull requests the page that is due
        // (the same page again after an error).
        swipeRefresh.setOnRefreshListener(new CategoryLoadListener(this));
        // Kind 0 is back; refresh and retry share kind 1.
        findViewById(R.id.back_button).setOnClickListener(new ToolbarClickListener(this, 0));
        findViewById(R.id.refresh_button).setOnClickListener(new ToolbarClickListener(this, 1));
        findViewById(R.id.retry_button).setOnClickListener(new ToolbarClickListener(this, 1));

        bannerAd = new a2.i_2(this);
        bannerAd.setAdUnitId(getString(2131689520));
        adContainer = findViewById(2131230801);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        // First request, for page 0.
        loadPage();
    }

    /**
     * Requests the next page of the category; CategoryLoadListener takes the answer.
     */
    public final void loadPage() {
        // Set before the request, so loadNextPage starts no second one while this is in flight.
        loading = true;
        // Only the first page shows the full progress view; later pages load behind the list.
        if (page == 0) {
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // For page 2 this ends in "&page=2&pageSize=30&seed=0"; the base comes from a string
        // resource and the action is the category id.
        String url = getString(0x7f0f0002) + "?live=1&action=" + currentCategory.id + "&app=" + getPackageName() + "&page=" + page + "&pageSize=30&seed=0";
        // One listener takes both the answer and the error.
        CategoryLoadListener listener = new CategoryLoadListener(this);
        // The app's one Volley queue, the same that PageLoader uses.
        RequestQueueProvider.getQueue(App.instance).add(new StringRequest(url, listener, listener));
    }

    public final void loadNextPage() {
        // No request while one is in flight, or after an empty page ended the list.
        if (!loading && !endReached) {
            loadPage();
        }
    }

    /**
     * Loads the list again from the first page.
     */
    public final void refreshList() {
        // endReached is cleared so paging can resume after the first page.
        page = 0;
        endReached = false;
        // The list is shown again only once an adapter exists.
        if (adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        loadPage();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the interstitial; MainAction 22 ends in onResult above.
        MainActivity.showInterstitial(new MainAction(22, this));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
