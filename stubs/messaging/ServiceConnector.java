package messaging;

import android.content.Context;
import android.content.Intent;

import tasks.PendingTask;

// Stand-in for Firebase Messaging's service connection as library internals name it (never reached).
public class ServiceConnector {
    public static PendingTask send(Context context, Intent intent, boolean foreground) {
        throw new UnsupportedOperationException();
    }
}
