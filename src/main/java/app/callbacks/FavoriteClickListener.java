/*
 * Dispatches favorites-screen clicks by kind: 0 goes back, 1 finishes the activity, and 2 shuffles
 * the favorites and redraws. Any other value opens WallpaperListViewer's auto-change dialog for
 * this screen.
 */
package app.callbacks;

import android.view.View;

import com.welneza.neon.ActivityFavoriteViewer;
import com.welneza.neon.WallpaperListViewer;

import java.util.Collections;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind; // 0,1,2,3
    public final ActivityFavoriteViewer viewer;

    public FavoriteClickListener(ActivityFavoriteViewer v, int which) {
        this.kind = which;
        this.viewer = v;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                viewer.onBackPressed();
                break;
            case 1:
                viewer.finish();
                break;
            case 2:
                ActivityFavoriteViewer w = viewer;
                // The shuffle runs only when the adapter and its wallpaper list exist; favorites
                // is reordered in place before refreshList redraws.
                if (w.adapter != null && w.adapter.wallpapers != null) {
                    Collections.shuffle(w.favorites);
                    w.refreshList();
                }
                break;
            default:
                WallpaperListViewer.showAutoChangeDialog(viewer);
        }
    }
}
