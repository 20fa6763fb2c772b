package com.welneza.neon;

import android.view.View;

import java.util.List;

import model.Wallpaper;
import pager.PageChangeListener;

/**
 * Page changes in the wallpaper pager. Only selection does any work.
 */
public final class WallpaperPageListener implements PageChangeListener
{
    public final WallpaperListViewer viewer;

    public WallpaperPageListener(WallpaperListViewer viewer)
    {
        this.viewer = viewer;
    }

    @Override
    public final void onPageStart(int i)
    {

    }

    @Override
    public final void onPageScrolled(float v, int i, int innerMargin)
    {

    }

    @Override
    public final void onPageSelected(int position)
    {
        List<Wallpaper> wallpapers = WallpaperListViewer.wallpapers;
        // With no wallpapers loaded, selecting a page changes nothing.
        if (wallpapers != null && wallpapers.size() > 0)
        {
            WallpaperListViewer viewer = this.viewer;
            viewer.bottomBar.setVisibility(View.GONE);
            viewer.expandButton.setVisibility(View.VISIBLE);

            viewer.findViewById(R.id.imageAdView).setVisibility(View.VISIBLE);
            // The page position is used directly as the list index, so pager pages must match list
            // entries one to one.
            viewer.setSelectedWallpaper(WallpaperListViewer.wallpapers.get(position));
        }
    }
}
