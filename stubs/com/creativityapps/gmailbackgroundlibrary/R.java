package com.creativityapps.gmailbackgroundlibrary;

/**
 * Stand-in for the R class of the Gmail background-mail library: its three messages are the app's
 * own strings of the same names.
 */
public final class R {
    public static final class string {
        public static final int msg_sending_email = com.welneza.neon.R.string.msg_sending_email;
        public static final int msg_email_sent_successfully = com.welneza.neon.R.string.msg_email_sent_successfully;
        public static final int msg_error_sending_email = com.welneza.neon.R.string.msg_error_sending_email;
    }
}
