package n;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

// Stand-in for AppCompat's AlertController under its obfuscated name: f = a dialog button,
// v = the button handler, b = the dialog (library internals, never reached).
public class f_2 {
    public Button f;
    public Handler v;
    public DialogInterface b;
}
