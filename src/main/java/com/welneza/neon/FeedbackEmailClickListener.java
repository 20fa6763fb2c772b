/*
 * Sends the text typed into a dialog as a feedback mail when the button is clicked, then closes
 * the dialog. Empty text only shows a toast and leaves the dialog open. The click fills the
 * library's mail object field by field, runs checks that throw IllegalArgumentException, then
 * hands the object to SendMailTask, which works in the background.
 */
package com.welneza.neon;

import mailstatus.FailedCallback;
import mailstatus.SentCallback;
import mail.SendMailTask;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final TextView messageView;
    public final Context context;
    public final Dialog dialog;

    public FeedbackEmailClickListener(TextView messageView, Context context, Dialog dialog) {
        this.messageView = messageView;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the length is read first; an empty message skips everything below and falls through
        // to the toast at the end.
        int length = messageView.getText().length();
        if (length > 0) {
            String body = messageView.getText().toString();
            MainActivity activity = MainActivity.instance;
            ArrayList attachments = new ArrayList<>();
            // The three status texts come from the mail library's own string resources.
            String sendingText = context.getString(com.creativityapps.gmailbackgroundlibrary.R.string.msg_sending_email);
            String sentText = context.getString(com.creativityapps.gmailbackgroundlibrary.R.string.msg_email_sent_successfully);
            String errorText = context.getString(com.creativityapps.gmailbackgroundlibrary.R.string.msg_error_sending_email);
            // The subject is a fixed prefix followed by a string resource of this app.
            String subject = "Feedback from app :" + context.getString(2131689524);
            SentCallback sentCallback = new SentCallback(29);
            FailedCallback errorCallback = new FailedCallback(28);
            com.creativityapps.gmailbackgroundlibrary.a_2 mail = new com.creativityapps.gmailbackgroundlibrary.a_2();
            new ArrayList<>();
            // All settings are written straight into fields of the mail object before the task
            // receives it; nothing is read back afterwards.
            mail.j = context;
            mail.i = attachments;
            mail.a = "sender@mail.example";
            mail.b = "feedback@mail.example";
            mail.c = subject;
            mail.d = body;
            mail.e = "text/plain";
            mail.f = sendingText;
            mail.g = sentText;
            mail.h = errorText;
            mail.k = sentCallback;
            mail.l = errorCallback;
            // Any failed check throws out of onClick. In that case no task starts and the dialog
            // stays open.
            if (TextUtils.isEmpty("sender@mail.example")) {
                throw new IllegalArgumentException("You didn't set a Gmail username");
            }
            if (TextUtils.isEmpty("YOUR_GMAIL_PASSWORD")) {
                throw new IllegalArgumentException("You didn't set a Gmail password");
            }
            if (TextUtils.isEmpty("feedback@mail.example")) {
                throw new IllegalArgumentException("You didn't set a Gmail recipient");
            }
            if (TextUtils.isEmpty(body)) {
                throw new IllegalArgumentException("You didn't set a body");
            }
            if (TextUtils.isEmpty(subject)) {
                throw new IllegalArgumentException("You didn't set a subject");
            }
            // Without an active network this only logs; the task still starts and the dialog still
            // closes.
            if (((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() == null) {
                Log.d("BackgroundMail", "you need internet connection to send the email");
            }
            // The task gets an empty argument array because the mail object carries every input.
            new SendMailTask(mail).execute(new String[0]);
            // The dialog closes right after the task starts, before the send has finished.
            dialog.dismiss();
            return;
        }
        // The dialog is left open so the user can still type a message.
        Toast.makeText(context, context.getString(2131689597), Toast.LENGTH_SHORT).show();
    }
}
