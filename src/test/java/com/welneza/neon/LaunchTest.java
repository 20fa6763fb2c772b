package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app starts from its launcher intent and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private static MainActivity launch() {
        // Launched fresh each time; setup() takes it through to resumed.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static void answerPrompt(MainActivity activity, int result) {
        // The last prompt must be the notification permission before it is answered.
        assertEquals(NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Answers with the prompt's own request code, as the system would.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{NOTIFICATIONS}, new int[]{result});
        // Runs main-looper tasks posted up to one second ahead, such as the dialog shown after the
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launchShowsFourTabsOnHomeAndTheFirstOpenHint() throws Exception {
        TestEnv.startApi();
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Launch opens on Home, page 1, not on the first tab.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size());
        String[] titles = {"Categories", "Home", "Latest", "Trending"};
        assertEquals(4, activity.tabViews.size());
        for (int i = 0; i < 4; i++) {
            View tab = (View) activity.tabViews.get(i);
            TextView label = tab.findViewById(R.id.theText);
            assertEquals(titles[i], label.getText().toString());
            // Only the selected tab shows its label.
            assertEquals(i == 1, label.getVisibility() == View.VISIBLE);
            assertNotNull(((ImageView) tab.findViewById(R.id.theImage)).getDrawable());
        }
        assertEquals(View.VISIBLE, activity.fabView.getVisibility());

        // 0 is PERMISSION_GRANTED; the second test answers -1, PERMISSION_DENIED.
        answerPrompt(activity, 0);
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.ad_blocker_ok).performClick();
        assertFalse(hint.isShowing());

        ((View) activity.tabViews.get(2)).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The floating button shows only on Home.
        assertEquals(View.GONE, activity.fabView.getVisibility());
        assertEquals(View.GONE, ((View) activity.tabViews.get(1)).findViewById(R.id.theText).getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.tabViews.get(2)).findViewById(R.id.theText).getVisibility());
    }

    @Test
    public void aRefusedPromptToastsAndOnlyTheFirstOpenShowsTheHint() {
        answerPrompt(launch(), -1);
        assertEquals("Please accept permisions to use this app", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cleared so a dialog seen below can only come from the second launch.
        ShadowDialog.reset();

        // With the permission already granted, the second launch asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first-open hint is not shown again on a later launch.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
