package Y0;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.result.ResultCallback;

/**
 * Error listener of PageLoader.requestWallpapers: a failed request (network error, HTTP error
 * status) is reported to the callback as error -1.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final String action;
    public final ResultCallback callback;
    /**
     * kind and flag are stored only; onErrorResponse reads neither.
     */
    public final int kind;
    public final boolean flag;

    public ErrorListener(String action, ResultCallback callback, int kind, boolean flag) {
        this.action = action;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("UApi", "request failed for " + this.action + " : " + error);
        // Always -1 whatever the cause, so the callback cannot tell a network failure from a bad
        // body in AppSetListener.
        this.callback.onError(-1);
    }
}
