package app.ui;

import androidx.fragment.app.C_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.m0_2;

import app.gallery.WallpaperItemFragment;
import app.model.Wallpaper;

import java.util.List;

/**
 * One page per wallpaper; a null list gives zero pages.
 */
public final class ListPagerAdapter extends m0_2 {
    public List wallpapers;

    @Override
    public final int c() {
        return this.wallpapers == null ? 0 : this.wallpapers.size();
    }

    @Override
    public final String d(int i) {
        // Page title is the wallpaper title; i must be within the list.
        return ((Wallpaper) this.wallpapers.get(i)).title;
    }

    @Override
    public final C_2 j(int i) {
        Wallpaper wallpaper = (Wallpaper) this.wallpapers.get(i);
        WallpaperItemFragment wallpaperItemFragment = new WallpaperItemFragment();
        // Each page fragment receives its wallpaper directly through a field.
        wallpaperItemFragment.wallpaper = wallpaper;
        return wallpaperItemFragment;
    }

    public ListPagerAdapter(d0_2 manager) {
        super(manager);
    }
}
