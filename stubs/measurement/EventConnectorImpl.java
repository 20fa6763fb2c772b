package measurement;

import android.os.Bundle;

// Stand-in for Firebase Analytics' AnalyticsConnectorImpl (library internals, never reached).
public class EventConnectorImpl {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
