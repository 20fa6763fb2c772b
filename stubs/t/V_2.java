package t;

import android.graphics.Rect;
import android.view.View;

// Stand-in for AppCompatSpinner's DropdownPopup under its obfuscated name: d0 = the spinner,
// b0 = its visible rect, s() = computeContentWidth, c() = show (library internals, never reached).
public class V_2 {
    public View d0;
    public Rect b0;

    public void s() {
    }

    public void c() {
    }

    public void dismiss() {
    }
}
