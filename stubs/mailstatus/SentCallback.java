package mailstatus;

import android.util.Log;

import com.creativityapps.gmailbackgroundlibrary.a_2;

/**
 * Stand-in for the success callback handed to the Gmail background-mail library
 * (BackgroundMail.OnSuccessCallback, kind 29 in FeedbackEmailClickListener); the library itself
 * shows the "sent" toast, so this only logs.
 */
public final class SentCallback implements a_2.OnSuccessCallback {
    public final int kind;

    public SentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        Log.d("BackgroundMail", "feedback mail sent");
    }
}
