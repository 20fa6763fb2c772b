/*
 * Reacts to app background changes by walking, under AppInstance.LOCK, a snapshot of every
 * registered AppInstance. For each started instance it visits every ListenerEntry and, on a move
 * to the foreground, releases the component holder of that entry's owner.
 */
package app.json2;

import app.core.BackgroundCallback;

import components.ComponentHolder;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundCallback {
    public static final AtomicReference<BackgroundStateListener> sInstanceRef =
            new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        synchronized (AppInstance.LOCK) {
            for (AppInstance firebaseApp : new ArrayList<>(AppInstance.INSTANCES.values())) {
                if (firebaseApp.started.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) firebaseApp.listeners) {
                        AppInstance app = listenerEntry.owner;
                        // Going to the background does nothing; release runs once per entry, so an
                        // owner shared by several entries is released several times.
                        if (!isBackground) {
                            ((ComponentHolder) app.components.get()).release();
                        }
                    }
                }
            }
        }
    }
}
