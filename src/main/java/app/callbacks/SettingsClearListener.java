/*
 * Click handler for ActivitySettings. Kind 0 goes back. Kind 1 clears the cache directory, and any
 * other kind erases all app data through ActivityManager. After a clear, it shows a toast, starts
 * MainActivity and finishes the settings screen.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welneza.neon.ActivitySettings;
import com.welneza.neon.MainActivity;

public final class SettingsClearListener implements View.OnClickListener {
    public final int kind;
    public final ActivitySettings target;

    public SettingsClearListener(ActivitySettings target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.onBackPressed();
                break;
            case 1:
                ActivitySettings activitySettings = this.target;
                // A failed cache clear is swallowed, so the toast and restart still run even if
                // some files remain.
                try {
                    ActivitySettings.clearDirectory(activitySettings.getCacheDir());
                } catch (Exception ignored) {
                }
                // A separate try block, so a failure here cannot undo the clear already done.
                try {
                    Toast.makeText(activitySettings, "App cache is cleared", Toast.LENGTH_SHORT).show();
                    activitySettings.startActivity(new Intent(activitySettings, MainActivity.class));
                    activitySettings.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    ((ActivityManager) this.target.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                    Toast.makeText(this.target, "App data is cleared", Toast.LENGTH_SHORT).show();
                    this.target.startActivity(new Intent(this.target, MainActivity.class));
                    this.target.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
