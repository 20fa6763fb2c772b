package core;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the UMP consent-form loader (loadConsentForm, then show if consent is required).
 * The stand-in never requires consent, so no form is loaded or shown.
 */
public class ConsentManager {
    public void loadForm(Activity activity) {
        Log.e("consentForm", "loadForm: no consent form required");
    }
}
