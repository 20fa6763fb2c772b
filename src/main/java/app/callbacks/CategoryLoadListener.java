/*
 * Handles paged category responses for ActivityCategoryViewer. onResponse parses the JSON body
 * into a Category, then replaces the list on page 0 or appends to it on later pages;
 * onErrorResponse shows the empty view only for a first page. Both paths clear the viewer's
 * loading flag, hide the progress bar and stop the swipe-refresh spinner, whichever way the
 * request ends. The page counter advances only after a non-empty result, and onRefresh asks the
 * viewer for a page without resetting it.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.PagingScrollListener;
import app.wallpaper.Category;
import app.ui.WallpaperAdapter;
import app.json2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.R;

import org.json.JSONObject;

public final class CategoryLoadListener implements Response.Listener, SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {

    public final ActivityCategoryViewer viewer;

    public CategoryLoadListener(ActivityCategoryViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onResponse(Object o) {
        // The listener type is raw, so the body arrives as Object and is cast here, outside the
        // try; a non-string body throws instead of being logged.
        String response = (String) o;
        ActivityCategoryViewer x = this.viewer;

        Category parsed = null;
        try {
            JSONObject jObj = new JSONObject(response);
            parsed = Category.parseCategoryItem(jObj);
        } catch (Exception e) {
            Log.e("tag1", "error while parseText Ucategory " + e.getMessage());
            e.printStackTrace();
        }

        if (parsed != null && parsed.items != null && !parsed.items.isEmpty()) {
            // Page 0 replaces the items in place when a list already exists, so an adapter built
            // on that same list sees the new contents after notifyDataSetChanged.
            if (x.page == 0) {
                if (x.currentCategory.items == null) {
                    x.currentCategory.items = parsed.items;
                } else {
                    x.currentCategory.items.clear();
                    x.currentCategory.items.addAll(parsed.items);
                }

                // Only the first successful load builds the grid, the adapter, the paging scroll
                // listener and the segments button handler; later page-0 loads just refresh the
                // adapter.
                if (x.adapter == null) {
                    x.recyclerView.setVisibility(View.VISIBLE);
                    x.emptyView.setVisibility(View.GONE);
                    x.progressBar.setVisibility(View.GONE);

                    if (x.adapter == null) {
                        x.adapter = new WallpaperAdapter(x.currentCategory.items, x);
                        // Portrait gets 3 columns, landscape 6.
                        int spanCount = AppUtils.isPortrait(x) ? 3 : 6;
                        GridLayoutManager layoutManager = new GridLayoutManager(x, spanCount);
                        x.recyclerView.setLayoutManager(layoutManager);
                        x.recyclerView.setAdapter(x.adapter);
                        PagingScrollListener scrollListener = new PagingScrollListener(1, x);
                        x.recyclerView.addOnScrollListener(scrollListener);
                        View segmentsBtn = x.findViewById(R.id.btn_segments);
                        segmentsBtn.setOnClickListener(new ToolbarClickListener(x, 2));
                    } else {
                        x.adapter.notifyDataSetChanged();
                    }
                } else {
                    x.adapter.notifyDataSetChanged();
                }
            } else {
                // Appends after the current end: with 30 items shown and 15 parsed, the adapter
                // gets notifyItemRangeInserted(30, 15). Relies on items and adapter set by an
                // earlier page-0 load.
                int start = x.currentCategory.items.size();
                x.currentCategory.items.addAll(parsed.items);
                x.adapter.notifyItemRangeInserted(start, parsed.items.size());
            }
            // page counts non-empty loads, and its value decides replace versus append above.
            x.page++;
        } else {
            if (x.page == 0) {
                x.progressBar.setVisibility(View.GONE);
                x.recyclerView.setVisibility(View.GONE);
                x.emptyView.setVisibility(View.VISIBLE);
            } else {
                // An empty later page marks endReached and keeps what is already shown, instead of
                // switching to the empty view.
                x.endReached = true;
            }
        }
        x.loading = false;
        x.progressBar.setVisibility(View.GONE);
        x.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh calls loadPage with the current page value; page is not reset here.
        viewer.loadPage();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ActivityCategoryViewer x = this.viewer;

        Log.e("API", "Error: " + error.getMessage());
        // A failure on a later page leaves the list visible, and page is not incremented.
        if (x.page == 0) {
            x.progressBar.setVisibility(View.GONE);
            x.recyclerView.setVisibility(View.GONE);
            x.emptyView.setVisibility(View.VISIBLE);
        }
        x.loading = false;
        x.progressBar.setVisibility(View.GONE);
        x.swipeRefresh.setRefreshing(false);
    }

}
