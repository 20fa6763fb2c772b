package app.tasks;

import android.os.Bundle;

// Stand-in for GMS measurement's log-event runnable (library internals, never reached).
public class LogEventTask implements Runnable {
    public LogEventTask(Object owner, String appId, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
