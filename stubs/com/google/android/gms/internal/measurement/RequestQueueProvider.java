package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Stands in, under the name PageLoader uses, for the holder of the app's one Volley request queue:
 * getQueue(Context) = a lazily made Volley.newRequestQueue(applicationContext) singleton.
 */
public final class RequestQueueProvider {
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
