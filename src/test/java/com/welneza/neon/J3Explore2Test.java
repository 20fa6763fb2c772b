package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WallpaperListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class J3Explore2Test {
    @Test
    public void explore() throws Exception {
        TestEnv.startApi();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity main = c.get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        WallpaperListFragment home = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 1);
        TestEnv.idleUntil(() -> home.items.size() > 0);
        home.recyclerView.scrollToPosition(29);
        TestEnv.idleUntil(() -> home.items.size() > 30);
        home.recyclerView.scrollToPosition(45);
        shadowOf(Looper.getMainLooper()).idle();
        GridLayoutManager lm = (GridLayoutManager) home.recyclerView.getLayoutManager();
        System.out.println("first visible " + lm.findFirstVisibleItemPosition());
        home.recyclerView.getChildAt(0).performClick();
        System.out.println("started " + shadowOf(main).getNextStartedActivity());
        c.pause().stop();
        c.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        lm = (GridLayoutManager) home.recyclerView.getLayoutManager();
        System.out.println("after resume first visible " + lm.findFirstVisibleItemPosition() + " items " + home.items.size());
        // rotate
        RuntimeEnvironment.setQualifiers("+land");
        Configuration conf = new Configuration(main.getResources().getConfiguration());
        conf.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(conf);
        MainActivity main2 = c.get();
        System.out.println("same activity " + (main2 == main));
        ViewPager pager2 = main2.findViewById(R.id.viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperListFragment home2 = (WallpaperListFragment) main2.tabAdapter.instantiateItem(pager2, 1);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("home2 " + home2.categoryId + " items " + home2.items.size() + " err " + home2.contentView.getVisibility() + " span " + ((GridLayoutManager) home2.recyclerView.getLayoutManager()).getSpanCount());
    }
}
