package app.core;

import android.view.ContextThemeWrapper;

// Stand-in for appcompat's AlertController.AlertParams as library internals name it (never reached).
public class DialogParams {
    public Object context;
    public Object customTitle;
    public Object title;
    public Object icon;
    public Object adapter;
    public Object inflater;
    public boolean singleChoice;
    public int checkedItem;
    public Object clickListener;
    public Object keyListener;

    public DialogParams(ContextThemeWrapper context) {
    }
}
