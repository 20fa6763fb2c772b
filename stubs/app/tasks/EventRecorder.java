package app.tasks;

import android.os.Bundle;

// Stand-in for GMS measurement's event recorder (library internals, never reached).
public class EventRecorder {
    public Object service;

    public void recordEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long time) {
    }
}
