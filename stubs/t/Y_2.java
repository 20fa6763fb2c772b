package t;

import android.content.Context;
import android.view.View;

// Stand-in for AppCompatSpinner under its obfuscated name: C = its popup, whose b() = isShowing
// and l(direction, alignment) = show (library internals, never reached).
public class Y_2 extends View {
    public Popup C;

    public Y_2(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return C;
    }

    public static class Popup {
        public boolean b() {
            return false;
        }

        public void l(int textDirection, int textAlignment) {
        }
    }
}
