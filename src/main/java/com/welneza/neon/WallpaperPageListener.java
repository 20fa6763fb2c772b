/*
 * Updates the wallpaper viewer when a page is selected. It hides the bottom bar, shows the expand
 * button and the image ad view, and makes that page's wallpaper the selected one. Scroll callbacks
 * do nothing.
 */
package com.welneza.neon;

import android.view.View;

import java.util.List;

import androidx.viewpager.widget.ViewPager;
import app.wallpaper.Wallpaper;

public final class WallpaperPageListener implements ViewPager.OnPageChangeListener
{
    public final WallpaperListViewer viewer;

    public WallpaperPageListener(WallpaperListViewer viewer)
    {
        this.viewer = viewer;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public final void onPageSelected(int position)
    {
        List<Wallpaper> wallpapers = WallpaperListViewer.wallpapers;
        // A null or empty list leaves the screen as it is.
        if (wallpapers != null && wallpapers.size() > 0)
        {
            viewer.bottomBar.setVisibility(View.GONE);
            viewer.expandButton.setVisibility(View.VISIBLE);

            viewer.findViewById(R.id.imageAdView).setVisibility(View.VISIBLE);
            // The position must index the static list, or get throws.
            viewer.setSelectedWallpaper(wallpapers.get(position));
        }
    }
}
