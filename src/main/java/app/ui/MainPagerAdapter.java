package app.ui;

import androidx.fragment.app.C_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.m0_2;

import app.gallery.CategoryListFragment;
import app.gallery.WallpaperListFragment;

import com.welneza.neon.App;

/**
 * Four fixed tabs: categories, home, latest, trending.
 */
public final class MainPagerAdapter extends m0_2 {
    @Override
    public final int c() {
        return 4;
    }

    @Override
    public final String d(int i) {
        // Titles follow the same index order as j; position 3 and above take the last title.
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
    public final C_2 j(int i) {
        if (i == 0) {
            return new CategoryListFragment();
        }
        WallpaperListFragment wallpaperListFragment;
        // Any position beyond 2 yields the trending list, matching the count of 4.
        if (i != 1) {
            if (i != 2) {
                wallpaperListFragment = new WallpaperListFragment();
                wallpaperListFragment.categoryId = "trending";
                wallpaperListFragment.trending = true;
                return wallpaperListFragment;
            }
            wallpaperListFragment = new WallpaperListFragment();
            wallpaperListFragment.categoryId = "latest";
            // The latest tab alone sets restoring; trending alone sets trending.
            wallpaperListFragment.restoring = true;
            return wallpaperListFragment;
        }
        wallpaperListFragment = new WallpaperListFragment();
        wallpaperListFragment.categoryId = "home";
        return wallpaperListFragment;
    }

    public MainPagerAdapter(d0_2 manager) {
        super(manager);
    }
}
