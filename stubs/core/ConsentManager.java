package core;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.TextView;

import app.wallpaper2.ConsentDismissHandler;

/**
 * Stand-in for the UMP consent form: loadForm(activity) = UserMessagingPlatform.loadConsentForm,
 * then show the form while consent is required, with the app's ConsentDismissHandler as the
 * dismiss listener (which loads the form again). required says whether the user still has to
 * answer; it is false by default (a user outside the consent regions), so no form shows. When it is
 * set, a plain dialog plays the form, and dismissing it counts as the answer.
 */
public class ConsentManager {
    public static boolean required;

    public void loadForm(Activity activity) {
        if (!required) {
            Log.e("consentForm", "loadForm: no consent form required");
            return;
        }
        ConsentInfo info = new ConsentInfo();
        info.consentManager = this;
        info.activity = activity;
        final ConsentDismissHandler dismissHandler = new ConsentDismissHandler(info);
        Dialog form = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Consent form (stand-in)");
        text.setPadding(48, 48, 48, 48);
        form.setContentView(text);
        form.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                required = false;
                dismissHandler.onFormDismissed(null);
            }
        });
        form.show();
    }
}
