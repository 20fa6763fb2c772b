package handlers;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a screen started for a result (kind 15, the wallpaper viewer's launcher); the result
 * is only logged. Kind 28 is the slot the messaging library code passes as a task continuation.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ResultHandler(int kind) {
        this(kind, null);
    }

    @Override
    public final void onActivityResult(Object result) {
        Log.d("ResultHandler", "result " + result);
    }
}
