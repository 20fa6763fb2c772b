package app.core;

// Stand-in for GMS common's connection callbacks listener (library internals, never reached).
public interface ConnectionStateListener {
    void onConnectionSuspended(int cause);
}
