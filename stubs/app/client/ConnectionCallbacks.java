package app.client;

// Stand-in for GMS common's ConnectionCallbacks as library internals name it (never reached).
public interface ConnectionCallbacks {
}
