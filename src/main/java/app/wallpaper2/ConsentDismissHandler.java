/*
 * Handles dismissal of the consent form by logging any error code and message. Whether or not an
 * error was reported, it then asks the ConsentManager held in consentInfo to load the form again
 * for its MainActivity.
 */
package app.wallpaper2;

import core.ConsentInfo;
import core.ConsentManager;

import android.util.Log;

import com.welneza.neon.MainActivity;

import consent.ConsentError;

public final class ConsentDismissHandler {
  public final ConsentInfo consentInfo;

  public ConsentDismissHandler(ConsentInfo consentInfo) {
    super();
    this.consentInfo = consentInfo;
  }

  public final void onFormDismissed(ConsentError error) {
    if (error == null) {
      Log.e("consentForm", "onConsentFormDismissed no error");
    } else {
      Log.e("consentForm", "onConsentFormDismissed with error " + error.errorCode + "/" + error.errorMessage);
    }
    Log.e("consentForm", "onConsentFormDismissed call loadForm ");
    ConsentInfo info = this.consentInfo;
    ((ConsentManager)info.consentManager).loadForm((MainActivity)info.activity);
  }
}
