/*
 * Click handler that closes the Dialog passed to its constructor; DelayedDialogTimer attaches kind
 * 0 to its close view.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Both kinds just dismiss the dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Stored and switched on, but every value leads to the same dismiss.
     */
    public final int kind;
    public final Dialog target;

    public DialogDismissClickListener(Dialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                break;
            default:
                this.target.dismiss();
        }
    }
}
