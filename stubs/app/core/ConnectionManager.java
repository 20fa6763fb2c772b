package app.core;

import connection.ConnectionStatus;

// Stand-in for GMS common's CompositeGoogleApiClient (zaaa) state (library internals, never
// reached).
public class ConnectionManager {
    public Object lock;
    public ConnectionStatus connectionResult;
    public boolean suspended;
    public Object callbacks;

    public static void onConnectionUpdate(ConnectionManager manager) {
    }

    public static void notifySuspended(ConnectionManager manager, int cause) {
    }
}
