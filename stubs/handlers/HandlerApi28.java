package handlers;

import android.os.Handler;
import android.os.Looper;

// Stand-in for androidx.core's HandlerCompat API 28 helper (library internals, never reached).
public class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
