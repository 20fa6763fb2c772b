package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.prefs.PreferenceStore;

/** Settings screens, rate dialog, feedback mail and the drawer, from the launched MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRateFeedbackTest {
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // Starts the API server once per JVM; later tests reuse it.
        TestEnv.startApi();
        // setup() runs create, start and resume, so the launch's own activity starts are already
        // queued.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the permission prompt of the launch
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    private ActivitySettings2 openSettings() {
        ((Toolbar) main.findViewById(2131231168)).getMenu().performIdentifierAction(2131231080, 0);
        return TestEnv.follow(main, ActivitySettings2.class);
    }

    private void click(ActivitySettings2 settings, int id) {
        // Resets the activity's debounce time so this tap is never ignored, however quickly it
        // follows the last.
        settings.lastClickTime = 0;
        settings.findViewById(id).performClick();
    }

    @Test
    public void settingsButtonsOpenWhatTheyName() throws Exception {
        ActivitySettings2 settings = openSettings();
        click(settings, R.id.wallpapersBtn);
        TestEnv.follow(settings, ActivityFavoriteViewer.class);
        click(settings, R.id.shareBtn);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share button starts a chooser; the intent wrapped in it is a SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(settings, R.id.rateBtn);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(2131231043));
        click(settings, R.id.infoBtn);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(2131231135));
        click(settings, R.id.fabView);
        assertEquals("Download some Wallpaper first!", ShadowToast.getTextOfLatestToast());
        // a second tap within 300 ms is ignored
        click(settings, R.id.settingsBtn);
        // This tap skips the reset in click(), so it comes within 300 ms of the one before and
        // must start nothing.
        settings.findViewById(R.id.imgTerms).performClick();
        ActivitySettings clear = TestEnv.follow(settings, ActivitySettings.class);
        // Only ActivitySettings was started; the ignored tap left the queue empty.
        assertNull(shadowOf(settings).getNextStartedActivity());

        CompoundButton notifications = clear.findViewById(R.id.notification_switch);
        assertTrue(notifications.isChecked());
        notifications.performClick();
        // The switch starts checked; one tap stores 1 under this key, spelled as the app spells
        // it.
        assertEquals(1, PreferenceStore.getInt("notificationDiasbled"));

        File cached = new File(clear.getCacheDir(), "x.tmp");
        assertTrue(cached.createNewFile());
        clear.findViewById(R.id.clear_cache_button).performClick();
        // Clearing removes files in the cache directory, so the file made above must be gone.
        assertFalse(cached.exists());
        // After clearing, the screen starts MainActivity and finishes itself.
        TestEnv.follow(clear, MainActivity.class);
        assertTrue(clear.isFinishing());

        click(settings, R.id.imgTerms);
        ActivityAbout about = TestEnv.follow(settings, ActivityAbout.class);
        about.findViewById(R.id.back_button).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void fiveStarsOpenTheStoreAndTwoStarsAskForFeedback() {
        ActivitySettings2 settings = openSettings();
        click(settings, R.id.rateBtn);
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(2131231043)).setRating(5f);
        // Setting 5 stars starts the store at once; the listener fires with no submit button.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.welneza.neon"), store.getData());
        assertFalse(rate.isShowing());
        // After a store visit the prompt is marked as never to show again.
        assertEquals(1, PreferenceStore.getInt("rateUsNever"));

        // no store app: the web page instead
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.welneza.neon"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent resolves, so the fallback is the one that starts.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(settings, R.id.rateBtn);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(2131231043)).setRating(5f);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());

        click(settings, R.id.rateBtn);
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(2131231043)).setRating(2f);
        // Two stars close the rating dialog, show this toast and open a dialog with a text field.
        assertEquals(main.getString(R.string.leave_suggestion), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
        // That text field has the same id as the feedback field of the info dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(2131231135) instanceof EditText);

        click(settings, R.id.rateBtn);
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(2131230960).performClick();
        // Tapping this view closes the dialog and sets confirmed at once.
        assertFalse(rate.isShowing());
        assertTrue(main.confirmed);
        // adBlocked is set only by work posted to the main looper, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.adBlocked);
    }

    @Test
    public void feedbackArrivesAtTheSmtpServer() throws Exception {
        GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
        // GreenMail's SMTP test setup; the test passes only if the app sends to this server.
        smtp.start();
        try {
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_info, 0);
            Dialog info = ShadowDialog.getLatestDialog();
            info.findViewById(2131231035).performClick();
            // Sending with an empty field shows this toast and leaves the dialog open.
            assertEquals(main.getString(2131689597), ShadowToast.getTextOfLatestToast());
            assertTrue(info.isShowing());

            ((EditText) info.findViewById(2131231135)).setText("Love the neon set");
            info.findViewById(2131231035).performClick();
            assertFalse(info.isShowing());
            // The mail is sent off the main thread, so the test waits for it instead of checking
            // at once.
            TestEnv.idleUntil(() -> smtp.getReceivedMessages().length == 1);
            // Trimmed because the received body can carry trailing line breaks.
            assertEquals("Love the neon set", GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).trim());
            TestEnv.idleUntil(() -> main.getString(R.string.msg_email_sent_successfully).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Stopped even when an assertion fails, so the port is free for the next test.
            smtp.stop();
        }
    }

    @Test
    public void eachDrawerItemRunsItsBranch() {
        android.view.Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.drawer_favorite, 0);
        TestEnv.follow(main, ActivityFavoriteViewer.class);
        drawer.performIdentifierAction(R.id.drawer_rated, 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(2131231043));
        drawer.performIdentifierAction(R.id.drawer_download, 0);
        assertEquals("Download some Wallpaper first!", ShadowToast.getTextOfLatestToast());
        drawer.performIdentifierAction(R.id.drawer_share, 0);
        // Unlike the settings button, only the chooser's own action is checked here.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        drawer.performIdentifierAction(R.id.drawer_info, 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(2131231135));
        drawer.performIdentifierAction(R.id.drawer_license, 0);
        TestEnv.follow(main, ActivitySettings.class);
        drawer.performIdentifierAction(R.id.drawer_about, 0);
        TestEnv.follow(main, ActivityAbout.class);
    }
}
