/*
 * Saves the notification switch in inverted form: checked writes "0" and unchecked writes "1"
 * under notificationDiasbled.
 */
package app.callbacks;

import android.widget.CompoundButton;

import app.prefs.PreferenceStore;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceStore.putString("notificationDiasbled", checked ? "0" : "1");
    }
}
