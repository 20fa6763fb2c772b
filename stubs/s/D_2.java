package s;

import android.view.View;

// Stand-in for AppCompat's StandardMenuPopup under its obfuscated name: b() = isShowing,
// E = its popup window, J = the anchor (library internals, never reached).
public class D_2 {
    public t.K0_2 E;
    public View J;

    public boolean b() {
        return false;
    }

    public void dismiss() {
    }
}
