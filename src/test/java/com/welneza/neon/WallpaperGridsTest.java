package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WallpaperListFragment;
import app.prefs.PreferenceStore;
import app.wallpaper.Wallpaper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridsTest {
    static List<String> ids(WallpaperListFragment f) {
        List<String> out = new ArrayList<>();
        for (Object o : f.items) out.add("" + ((Wallpaper) o).id);
        return out;
    }

    @Test
    public void explore() throws Exception {
        TestEnv.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        WallpaperListFragment home = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 1);
        TestEnv.idleUntil(() -> home.items.size() > 0);
        RecyclerView r = home.recyclerView;
        System.out.println("seed " + home.seed + " pref " + PreferenceStore.getInt("seed_for_cat_home") + " ids " + ids(home).subList(0, 5));
        r.scrollToPosition(29);
        TestEnv.idleUntil(() -> home.items.size() > 30);
        System.out.println("items " + home.items.size() + " distinct " + new HashSet<>(ids(home)).size() + " count " + r.getAdapter().getItemCount());
        r.scrollToPosition(59);
        TestEnv.idleUntil(() -> home.items.size() > 60);
        r.scrollToPosition(74);
        shadowOf(Looper.getMainLooper()).idle();
        TestEnv.idleUntil(() -> !home.loading);
        System.out.println("items " + home.items.size() + " end " + home.endReached + " page " + home.page + " distinct " + new HashSet<>(ids(home)).size());
        List<String> before = ids(home).subList(0, 30);
        // swipe
        SwipeRefreshLayout srl = home.refreshLayout;
        java.lang.reflect.Field fl = SwipeRefreshLayout.class.getDeclaredField("mListener");
        fl.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) fl.get(srl)).onRefresh();
        System.out.println("after swipe seed " + home.seed + " pref " + PreferenceStore.getInt("seed_for_cat_home") + " loading " + home.loading + " vis " + srl.getVisibility() + " lv " + home.loadingView.getVisibility());
        TestEnv.idleUntil(() -> !home.loading);
        System.out.println("items " + home.items.size() + " count " + r.getAdapter().getItemCount() + " same order " + before.equals(ids(home)) + " srl " + srl.getVisibility() + " children " + r.getChildCount());
        // FAB
        int s1 = home.seed;
        main.findViewById(R.id.fab).performClick();
        TestEnv.idleUntil(() -> !home.loading);
        System.out.println("fab seed " + s1 + " -> " + home.seed + " items " + home.items.size());
        // latest
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperListFragment latest = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 2);
        TestEnv.idleUntil(() -> latest.items.size() > 0);
        System.out.println("latest " + latest.categoryId + " " + latest.items.size() + " seed " + latest.seed + " enabled " + latest.refreshLayout.isEnabled());
        main.findViewById(R.id.fab).performClick();
        System.out.println("latest fab loading " + latest.loading + " seed " + latest.seed);
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperListFragment trending = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 3);
        TestEnv.idleUntil(() -> trending.items.size() > 0);
        System.out.println("trending " + trending.categoryId + " " + trending.items.size() + " children " + trending.recyclerView.getChildCount());
        // new activity reuses seed
        int stored = home.seed;
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewPager pager2 = main2.findViewById(R.id.viewpager);
        WallpaperListFragment home2 = (WallpaperListFragment) main2.tabAdapter.instantiateItem(pager2, 1);
        TestEnv.idleUntil(() -> home2.items.size() > 0);
        System.out.println("home2 seed " + home2.seed + " stored " + stored + " same " + ids(home2).equals(ids(home)));
    }
}
