package handlers;

import android.os.Handler;
import android.os.Looper;

// Stand-in for a merged Handler of library internals (never reached).
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
