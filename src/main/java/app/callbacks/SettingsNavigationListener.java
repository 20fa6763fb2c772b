/*
 * Click handler for ActivitySettings2. Kind 0 sends a click to a screen or dialog chosen by the
 * view's id, and any other kind goes back. Kind 0 ignores clicks that arrive within 300 ms of the
 * last accepted one. The time is kept on the activity, so every kind-0 button on that screen
 * shares one window.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welneza.neon.ActivityAbout;
import com.welneza.neon.ActivityFavoriteViewer;
import com.welneza.neon.ActivitySettings;
import com.welneza.neon.ActivitySettings2;
import com.welneza.neon.MainActivity;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;

public final class SettingsNavigationListener implements View.OnClickListener {
    public final int kind;
    public final ActivitySettings2 target;

    public SettingsNavigationListener(ActivitySettings2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Read first, but used only after the click passes the time check.
                int id = view.getId();
                ActivitySettings2 activitySettings2 = this.target;
                // Ignore clicks that follow the previous one too quickly
                if (System.currentTimeMillis() - activitySettings2.lastClickTime < 300) {
                    return;
                }

                // Stamped only for accepted clicks, so the window counts from the last accepted
                // one. Example: taps at 0, 200 and 350 ms; the 200 ms tap is dropped (200 < 300),
                // and the 350 ms tap opens (350 ≥ 300).
                activitySettings2.lastClickTime = System.currentTimeMillis();
                // An id not listed here opens nothing, but it still counts as an accepted click
                // and updates lastClickTime.
                if (id == R.id.wallpapersBtn) {
                    Intent intent = new Intent(activitySettings2, ActivityFavoriteViewer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitySettings2.startActivity(intent);
                } else if (id == R.id.rateBtn) {
                    // MainActivity.instance is static and must be non-null here, or this throws
                    // NullPointerException; the same holds for shareApp below.
                    MainActivity.instance.showRatingDialog(activitySettings2);
                } else if (id == R.id.fabView) {
                    // The auto-change dialog is a static helper of WallpaperListViewer, shown over
                    // this settings screen.
                    WallpaperListViewer.showAutoChangeDialog(activitySettings2);
                } else if (id == R.id.shareBtn) {
                    MainActivity.instance.shareApp();
                } else if (id == R.id.infoBtn) {
                    // The info dialog is a static helper and needs no MainActivity instance,
                    // unlike rating and sharing.
                    MainActivity.showInfoDialog(activitySettings2);
                } else if (id == R.id.settingsBtn) {
                    Intent settingsIntent = new Intent(activitySettings2, ActivitySettings.class);
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitySettings2.startActivity(settingsIntent);
                } else if (id == R.id.imgTerms) {
                    Intent aboutIntent = new Intent(activitySettings2, ActivityAbout.class);
                    aboutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitySettings2.startActivity(aboutIntent);
                }
                break;
            default:
                // Kinds other than 0 only go back and skip the time check.
                this.target.onBackPressed();
                break;
        }
    }
}
