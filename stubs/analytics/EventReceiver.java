package analytics;

import android.os.Bundle;

// Stand-in for Firebase Analytics' event listener as Crashlytics registers it (library internals,
// never reached).
public interface EventReceiver {
    void onEvent(Bundle bundle);
}
