package dialogs;

import android.app.Dialog;

/**
 * Shows a dialog when run (kind 10, posted to the UI thread by the wallpaper viewer).
 */
public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public DialogRunnable(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // This must run on the UI thread, as Dialog.show() requires. Kind and owner do not change
        // what it does.
        this.dialog.show();
    }
}
