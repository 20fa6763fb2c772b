package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.gallery.WallpaperItemFragment;
import app.wallpaper.Wallpaper;

import java.util.List;

/**
 * One page per wallpaper; a null list gives zero pages.
 */
public final class ListPagerAdapter extends FragmentStatePagerAdapter {
    public List wallpapers;

    @Override
    public final int getCount() {
        return this.wallpapers == null ? 0 : this.wallpapers.size();
    }

    @Override
    public final String getPageTitle(int i) {
        // Page title is the wallpaper title; i must be within the list.
        return ((Wallpaper) this.wallpapers.get(i)).title;
    }

    @Override
    public final Fragment getItem(int i) {
        Wallpaper wallpaper = (Wallpaper) this.wallpapers.get(i);
        WallpaperItemFragment wallpaperItemFragment = new WallpaperItemFragment();
        // Each page fragment receives its wallpaper directly through a field.
        wallpaperItemFragment.wallpaper = wallpaper;
        // The place goes with the page, so a page that the system restores after a rotation, with
        // no field set, finds its wallpaper in the recreated viewer's list.
        Bundle arguments = new Bundle();
        arguments.putInt("position", i);
        wallpaperItemFragment.setArguments(arguments);
        return wallpaperItemFragment;
    }

    public ListPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
