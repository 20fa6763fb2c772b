package app.core;

import android.os.Bundle;

import connection.ConnectionStatus;

// Stand-in for GMS common's connection callbacks as MainAction implements them (library
// internals, never reached).
public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionStatus status);

    void onSuspended(int cause);
}
