package pickers;

import android.view.View;
import android.widget.TextView;

import app.prefs.PreferenceStore;

/**
 * Shows the auto-change interval (kind 4) in its text view. A changed value brings up the save
 * button while the auto change runs; the first value shown keeps it hidden.
 */
public final class ValuePicker {
    public final int kind;
    public final TextView valueView;
    public final View saveButton;

    public ValuePicker(int kind, View valueView, View saveButton) {
        this.kind = kind;
        this.valueView = (TextView) valueView;
        this.saveButton = saveButton;
    }

    /**
     * Values under 60 and values that are not whole hours, such as 90, stay in minutes.
     */
    public final void setValue(int minutes, boolean initial) {
        // Whole hours are shown in hours, e.g. 120 gives "2 h" and 15 gives "15 min".
        if (minutes >= 60 && minutes % 60 == 0) {
            this.valueView.setText((minutes / 60) + " h");
        } else {
            this.valueView.setText(minutes + " min");
        }
        // This never hides the button. A change made while the auto change is stopped leaves it as
        // it was.
        if (!initial && PreferenceStore.getInt("alarmRuning") == 1) {
            this.saveButton.setVisibility(View.VISIBLE);
        }
    }
}
