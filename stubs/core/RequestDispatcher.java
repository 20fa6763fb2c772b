package core;

// Stand-in for Volley's RequestQueue as library internals name it (never reached).
public class RequestDispatcher {
    public Object currentRequests;
    public Object finishedListeners;

    public void notifyFinished() {
        throw new UnsupportedOperationException();
    }
}
