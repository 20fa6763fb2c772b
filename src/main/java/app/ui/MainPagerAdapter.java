/*
 * Supplies the four fixed pages of the main pager: a category list first, then wallpaper lists for
 * home, latest and trending. Each page takes its title from string resources.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.gallery.CategoryListFragment;
import app.gallery.WallpaperListFragment;

import com.welneza.neon.App;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public final int getCount() {
        // getItem and getPageTitle handle indexes 0 to 3, so this count must change along with
        // them.
        return 4;
    }

    @Override
    public final String getPageTitle(int i) {
        // Titles follow the same index order as getItem; position 3 and above take the last title.
        if (i == 0) {
            return App.instance.getString(2131689542);
        }
        if (i == 1) {
            return App.instance.getString(2131689610);
        }
        if (i != 2) {
            return App.instance.getString(2131689704);
        }
        return App.instance.getString(2131689615);
    }

    @Override
    public final Fragment getItem(int i) {
        if (i == 0) {
            return new CategoryListFragment();
        }
        WallpaperListFragment wallpaperListFragment;
        // Index 2 selects the latest list. Index 3 and any higher index fall through to trending,
        // which sets its own flag besides the category id.
        if (i != 1) {
            if (i != 2) {
                wallpaperListFragment = new WallpaperListFragment();
                wallpaperListFragment.categoryId = "trending";
                wallpaperListFragment.trendingTab = true;
                return wallpaperListFragment;
            }
            wallpaperListFragment = new WallpaperListFragment();
            wallpaperListFragment.categoryId = "latest";
            wallpaperListFragment.latestTab = true;
            return wallpaperListFragment;
        }
        // Index 1 sets only the id, leaving both tab flags at their defaults.
        wallpaperListFragment = new WallpaperListFragment();
        wallpaperListFragment.categoryId = "home";
        return wallpaperListFragment;
    }

    public MainPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
