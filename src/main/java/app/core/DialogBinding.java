package app.core;

import android.app.AlertDialog;

public final class DialogBinding extends tasks.Base {
    public final DialogOwner owner;
    public final AlertDialog dialog;

    public DialogBinding(DialogOwner dialogOwner, AlertDialog alertDialog) {
        super(0);
        this.owner = dialogOwner;
        this.dialog = alertDialog;
    }

    @Override // tasks.Base
    public final void execute() {
        // Always throws NullPointerException.
        throw null;
    }
}
