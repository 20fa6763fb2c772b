/*
 * One-shot broadcast receiver: its first delivery reinitializes every registered AppInstance while
 * holding AppInstance.LOCK, then unregisters itself through the context given at construction.
 */
package app.json2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class InitReceiver extends BroadcastReceiver {
    public static final AtomicReference<InitReceiver> sReceiverRef = new AtomicReference<>();
    public final Context appContext;

    public InitReceiver(Context context) {
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        synchronized (AppInstance.LOCK) {
            for (AppInstance firebaseApp : AppInstance.INSTANCES.values()) {
                firebaseApp.reinitialize();
            }
        }

        // Unregistering stops later deliveries; it throws IllegalArgumentException if this
        // receiver is not registered with that context.
        this.appContext.unregisterReceiver(this);
    }
}
