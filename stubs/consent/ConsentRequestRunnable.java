package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import common.ConsentUpdateListener;
import handlers.ConsentErrorHandler;

/**
 * Stand-in for the UMP consent-info update request (requestConsentInfoUpdate). Run on the consent
 * executor, it finds that no consent form is needed and reports success to the success listener
 * on the main looper; the failure listener is never called.
 */
public final class ConsentRequestRunnable implements Runnable {
    public final ConsentComponent component;
    public final Activity activity;
    public final Object params;
    public final ConsentUpdateListener successListener;
    public final ConsentErrorHandler failureListener;
    public final int kind;

    public ConsentRequestRunnable(ConsentComponent component, Activity activity, Object params,
            ConsentUpdateListener successListener, ConsentErrorHandler failureListener, int kind) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Unlike UMP, no server is asked, and the request parameters are ignored.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                successListener.onConsentInfoUpdateSuccess();
            }
        });
    }
}
