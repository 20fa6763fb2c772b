package com.google.android.gms.internal.measurement;

import app.async.Task;

// Stand-in for a GMS internal Tasks helper (GMS not served; never reached).
public class B1_2 {
    public static Task l(Exception e) {
        throw new UnsupportedOperationException();
    }

    // Tasks.forResult as Crashlytics uses it (TaggedWorker).
    public static app.wallpaper.core.PendingResult m(Object result) {
        // Gives null, unlike Tasks.forResult, which returns a completed task.
        return null;
    }
}
