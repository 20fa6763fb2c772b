package http;

// Stand-in for Volley's Response.Listener as library internals name it (never reached).
public interface RetryCallback {
}
