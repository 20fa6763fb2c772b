/*
 * Scroll callback for three kinds of target, chosen by kind. Kind 0 pages a WallpaperListFragment,
 * kind 1 pages an ActivityCategoryViewer, and any other kind recomputes the thumbs of a
 * ScrollbarDrawer. For the two paging kinds, each scroll event checks the target's loading and
 * endReached flags. It calls loadNextPage once the visible window comes within three items of the
 * adapter's end. The target is cast according to kind, so the two must match or the cast throws.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneza.neon.ActivityCategoryViewer;

import recycler.ScrollbarDrawer;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public PagingScrollListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                WallpaperListFragment fragment = (WallpaperListFragment) this.target;
                // No request is made while one is in flight or after the last page; loadNextPage
                // repeats the same guard and sets loading itself, so a burst of scroll events does
                // not stack requests.
                if (!fragment.loading && !fragment.endReached) {
                    int visibleCount = layoutManager.getChildCount();
                    RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                    int count = adapter != null ? adapter.getItemCount() : 0;
                    View firstChild = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                    // Falls back to -1 when no view sits at the first visible position, which
                    // still lets an empty list pass the check: count 0 gives -1 + 0 >= -3.
                    int firstVisible = firstChild == null ? -1 : layoutManager.getPosition(firstChild);

                    // 3-item margin start pre-fetching next page before user hits bottom
                    int preFetch = count - 3;

                    // trigger load if first visible + visible >= pre-fetch threshold
                    if (firstVisible + visibleCount >= preFetch) {
                        // Example: 30 items give a threshold of 27; with the first visible item at
                        // 18 and 9 children laid out, 18 + 9 = 27 triggers the next page.
                        fragment.loadNextPage();
                    }
                } else {
                    return;
                }
                break;
            case 1:
                GridLayoutManager gridManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (gridManager == null) return;

                ActivityCategoryViewer activityCategoryViewer = (ActivityCategoryViewer) this.target;
                // Same guard and threshold as kind 0, applied to the activity's flags.
                if (activityCategoryViewer.loading || activityCategoryViewer.endReached) return;

                int visibleCount = gridManager.getChildCount();
                RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                int count = adapter != null ? adapter.getItemCount() : 0;
                View firstChild = gridManager.findViewByPosition(gridManager.findFirstVisibleItemPosition());
                int firstVisible = firstChild == null ? -1 : gridManager.getPosition(firstChild);

                // 3-item margin start pre-fetching next page before user hits bottom
                int preFetch = count - 3;

                // trigger load if first visible + visible >= pre-fetch threshold
                if (firstVisible + visibleCount >= preFetch) {
                    activityCategoryViewer.loadNextPage();
                }
                break;
            default:
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                ScrollbarDrawer scrollbar = (ScrollbarDrawer) this.target;
                int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();
                int height = scrollbar.viewHeight;
                int minimumRange = scrollbar.minimumRange;
                // A bar is needed only when the content extends past the view and the view is at
                // least minimumRange long on that axis.
                scrollbar.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();
                int width = scrollbar.viewWidth;
                scrollbar.needHorizontalScrollbar = horizontalRange - width > 0 && width >= minimumRange;
                boolean needVertical = scrollbar.needVerticalScrollbar;
                if (!needVertical && !scrollbar.needHorizontalScrollbar) {
                    // setState(0) is called only when the state actually changes, not on every
                    // scroll event.
                    if (scrollbar.state != 0) {
                        scrollbar.setState(0);
                    }
                } else {
                    if (needVertical) {
                        float heightF = height;
                        // The thumb centre is the view's midpoint plus the scroll offset, scaled
                        // by view size over content size; height 1000, range 4000 and offset 0
                        // give (500 + 0) * 1000 / 4000 = 125.
                        scrollbar.verticalThumbCenterY = (int) (((heightF / 2.0f) + verticalOffset) * heightF / verticalRange);
                        // The thumb length is the visible fraction of the view, capped at the view
                        // size: 1000 * 1000 / 4000 = 250.
                        scrollbar.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scrollbar.needHorizontalScrollbar) {
                        float widthF = width;
                        scrollbar.horizontalThumbCenterX = (int) (((widthF / 2.0f) + horizontalOffset) * widthF / horizontalRange);
                        scrollbar.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scrollbar.state;
                    // The state moves to 1 only from 0 or 1; any other state is left as it is.
                    if (state == 0 || state == 1) {
                        scrollbar.setState(1);
                    }
                }
                break;
        }
    }
}
