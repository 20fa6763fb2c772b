package com.creativityapps.gmailbackgroundlibrary;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Gmail background-mail library's BackgroundMail (com.github.yesidlazaro:
 * GmailBackground): a = username (sender), b = mailto, c = subject, d = body, e = type (MIME type of
 * the body), f = sending message, g = sent message, h = error message, i = attachments (file paths),
 * j = context, k = success callback, l = failure callback. mail.SendMailTask sends it.
 */
public class a_2 {
    /** BackgroundMail.OnSuccessCallback. */
    public interface OnSuccessCallback {
        void onSuccess();
    }

    /** BackgroundMail.OnFailCallback. */
    public interface OnFailCallback {
        void onFail();
    }

    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public ArrayList i;
    public Context j;
    public OnSuccessCallback k;
    public OnFailCallback l;
}
