/*
 * Ignores dialog cancel events, because onCancel has an empty body.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
