package app.callbacks;

import android.widget.CompoundButton;

/**
 * Stores the inverse of the switch: checked writes "0" to notificationDiasbled, unchecked writes
 * "1".
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Y0.f_2.b("notificationDiasbled", checked ? "0" : "1");
    }
}
