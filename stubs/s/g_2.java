package s;

import android.view.View;

import java.util.ArrayList;

// Stand-in for AppCompat's CascadingMenuPopup under its obfuscated name: b() = isShowing,
// E = the showing menus, L = the anchor (library internals, never reached).
public class g_2 {
    public ArrayList E;
    public View L;

    public boolean b() {
        return false;
    }

    public void dismiss() {
    }
}
