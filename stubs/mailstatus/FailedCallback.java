package mailstatus;

import android.util.Log;

import com.creativityapps.gmailbackgroundlibrary.a_2;

/**
 * Stand-in for the failure callback handed to the Gmail background-mail library
 * (BackgroundMail.OnFailCallback, kind 28 in FeedbackEmailClickListener); the library itself shows
 * the error toast, so this only logs.
 */
public final class FailedCallback implements a_2.OnFailCallback {
    public final int kind;

    public FailedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFail() {
        Log.d("BackgroundMail", "feedback mail failed");
    }
}
