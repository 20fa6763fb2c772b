package com.google.android.gms.common;

// Stand-in for the R class of play-services-basement (GMS not served; never reached).
public final class R_2 {
    public static final class string {
        public static int common_google_play_services_unknown_issue;
    }
}
