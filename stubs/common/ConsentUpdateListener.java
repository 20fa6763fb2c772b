package common;

import android.util.Log;

/**
 * Stand-in for the UMP OnConsentInfoUpdateSuccessListener that MainActivity passes (kind 11, with
 * its ConsentState and the activity). The stand-in request always ends with "no form needed", so
 * success only logs.
 */
public final class ConsentUpdateListener {
    public final int kind;
    public final ConsentState state;
    public final Object activity;

    public ConsentUpdateListener(int kind, ConsentState state, Object activity) {
        this.kind = kind;
        this.state = state;
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        Log.e("consentForm", "onConsentInfoUpdateSuccess: no consent form required");
    }
}
