/*
 * Handles the three buttons of a dialog tied to a ResultCallback. Kind 0 stores "1" under
 * NeverAskToDownload and reports success, kind 1 requests an interstitial with a follow-up tagged
 * 20, and any other kind reports error code 1.
 */
package app.callbacks;

import android.view.View;

import app.prefs.PreferenceStore;
import app.result.ResultCallback;
import app.tasks.ListCallback;
import com.welneza.neon.MainActivity;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;
    public final android.app.Dialog dialog;

    public ChoiceClickListener(ResultCallback callback, android.app.Dialog d, int which) {
        this.kind = which;
        this.callback = callback;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The preference is written before onSuccess, so the stored choice is already in
                // place whatever the callback does.
                PreferenceStore.putString("NeverAskToDownload", "1");
                callback.onSuccess(null);
                dialog.dismiss();
                break;
            case 1:
                // This branch leaves the dialog open; the follow-up holds this listener and
                // through it the dialog and callback.
                MainActivity.showInterstitial(new ListCallback(20, this));
                break;
            default:
                callback.onError(1);
                dialog.dismiss();
                break;
        }
    }
}
