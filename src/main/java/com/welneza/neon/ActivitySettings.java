package com.welneza.neon;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.NotificationToggleListener;
import app.callbacks.SettingsClearListener;
import app.prefs.PreferenceStore;

import java.io.File;

/**
 * Clears the cache or all app data; turns notifications on or off.
 */
public class ActivitySettings extends AppCompatActivity {

    /**
     * Deletes everything inside the directory, and the directory itself; true when all is gone.
     */
    public static boolean clearDirectory(File dir) {
        // A plain file skips the loop and is only deleted. The first child that fails to go stops
        // the walk, so the rest stays in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!clearDirectory(new File(dir, child))) {
                    return false;
                }
            }
        }
        // A null dir gives false. A directory is deleted here only after all of its children are
        // gone.
        return dir != null && dir.delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.back_button).setOnClickListener(new SettingsClearListener(this, 0));
        findViewById(R.id.clear_cache_button).setOnClickListener(new SettingsClearListener(this, 1));
        findViewById(R.id.clear_data_button).setOnClickListener(new SettingsClearListener(this, 2));
        CompoundButton notifications = findViewById(R.id.notification_switch);
        // The switch is on unless the key is stored as exactly 1, so any other stored value shows
        // notifications as on.
        notifications.setChecked(PreferenceStore.getInt("notificationDiasbled") != 1);
        notifications.setOnCheckedChangeListener(new NotificationToggleListener());
    }
}
