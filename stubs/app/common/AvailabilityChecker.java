package app.common;

import android.content.Context;

// Stand-in for GMS common's GoogleApiAvailabilityLight as library internals name it (never reached).
public class AvailabilityChecker {
    public int checkAvailability(Context context, int minApkVersion) {
        return 0;
    }
}
