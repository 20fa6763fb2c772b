/*
 * Dismisses the Dialog it was built with when clicked. Kinds 0 to 5 only dismiss; any other kind
 * first stores "1" under the alarmRuning key.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.prefs.PreferenceStore;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 5, negative ones included, reaches the default branch and writes
     * the preference.
     */
    public final int kind;
    public final Dialog target;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                break;
            case 1:
                this.target.dismiss();
                break;
            case 2:
                this.target.dismiss();
                break;
            case 3:
                this.target.dismiss();
                break;
            case 4:
                this.target.dismiss();
                break;
            case 5:
                this.target.dismiss();
                break;
            default:
                // Written before dismiss(), so the value is stored even if dismissing triggers
                // other listeners.
                PreferenceStore.putString("alarmRuning", "1");
                this.target.dismiss();
        }
    }
}
