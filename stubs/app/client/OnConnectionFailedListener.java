package app.client;

// Stand-in for GMS common's OnConnectionFailedListener as library internals name it (never reached).
public interface OnConnectionFailedListener {
}
