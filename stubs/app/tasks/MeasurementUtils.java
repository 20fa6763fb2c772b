package app.tasks;

import android.os.Bundle;

// Stand-in for GMS measurement's utils as library internals name them (never reached).
public class MeasurementUtils {
    public void sendBundle(Object callback, Bundle bundle) {
        throw new UnsupportedOperationException();
    }
}
