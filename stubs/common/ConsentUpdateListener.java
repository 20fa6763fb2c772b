package common;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the UMP OnConsentInfoUpdateSuccessListener that MainActivity passes (kind 11, with
 * its ConsentState and the activity): once the consent information is known, the form is loaded
 * (and shown while consent is required, see core.ConsentManager).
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
        Log.e("consentForm", "onConsentInfoUpdateSuccess");
        new core.ConsentManager().loadForm((Activity) activity);
    }
}
