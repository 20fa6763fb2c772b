package callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welneza.neon.WallpaperListViewer;

/**
 * Page animation of the wallpaper viewer: pages beside the current one shrink to the viewer's
 * scaleFactor and fade to its dimFactor.
 */
public final class ViewerPagerListener implements ViewPager.PageTransformer {
    public final WallpaperListViewer viewer;

    public ViewerPagerListener(WallpaperListViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void transformPage(View page, float position) {
        // position is 0 for the current page and -1 or 1 for a page one screen away.
        float distance = Math.min(Math.abs(position), 1.0F);
        // Distance is capped at 1, so farther pages keep the minimum. With scaleFactor 0.8,
        // position 0.5 gives 1 - 0.2 × 0.5 = 0.9; position 2 gives 0.8.
        float scale = 1.0F - (1.0F - this.viewer.scaleFactor) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Same curve for alpha: dimFactor one screen away, 1 at the center.
        page.setAlpha(1.0F - (1.0F - this.viewer.dimFactor) * distance);
    }
}
