package http;

import com.android.volley.VolleyError;

// Stand-in for Volley's Response.ErrorListener as library internals name it (never reached).
public interface ErrorCallback {
    void onError(VolleyError error);
}
