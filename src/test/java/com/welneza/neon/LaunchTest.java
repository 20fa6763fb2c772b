package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsFourTabsOnHomeAndTheFirstOpenHint() throws Exception {
        TestEnv.startApi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        System.out.println("current " + pager.getCurrentItem() + " tabs " + activity.fragmentList.size());
        for (Object o : activity.fragmentList) {
            TextView t = ((View) o).findViewById(R.id.theText);
            ImageView i = ((View) o).findViewById(R.id.theImage);
            System.out.println(t.getText() + " " + t.getVisibility() + " " + i.getDrawable());
        }
        System.out.println("fab " + activity.fabView.getVisibility() + " banner " + activity.bannerAd.getVisibility());
        Toolbar tb = activity.findViewById(R.id.toolbar);
        System.out.println("menu " + tb.getMenu().size() + " title " + tb.getTitle());
        System.out.println("perm " + shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(35, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        System.out.println("dialog " + ShadowDialog.getLatestDialog() + " " + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TestEnv.idleUntil(() -> {
            View v = pager.findViewById(R.id.recycler_view);
            return false;
        });
    }
}
