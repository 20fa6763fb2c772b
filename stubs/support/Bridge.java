package support;

import android.widget.EditText;

// Stand-in for an androidx.emoji2 EditText helper, also a Crashlytics holder (core) (library
// internals, never reached).
public class Bridge {
    public Object core;

    public Bridge(EditText text) {
    }
}
