package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.EdgeInsets;
import app.callbacks.EdgeToEdgeInsetsApplier;
import app.gallery.WallpaperListFragment;

/**
 * Kind 13: pull to refresh of a wallpaper grid. Kind 14: gives a view's side margins the system
 * bar insets through the applier it holds.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;
    // The margins the view had before the first insets arrived.
    private int[] margins;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used with kind 13, whose target is the grid fragment.
     */
    @Override
    public void onRefresh() {
        ((WallpaperListFragment) target).refreshData();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The margins are captured once, so each later insets call adds the bars to the first
        // margins, not to margins already grown by earlier insets.
        if (margins == null) {
            margins = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        }
        Insets bars = insets.getInsets(647);
        ((EdgeToEdgeInsetsApplier) target).invoke(params, new EdgeInsets(bars.left, bars.top, bars.right, bars.bottom,
                margins[0], margins[1], margins[2], margins[3]));
        // Setting the params back is what makes the changed margins take effect on the next
        // layout.
        view.setLayoutParams(params);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
