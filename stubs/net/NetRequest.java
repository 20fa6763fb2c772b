package net;

// Stand-in for Volley's Request under the name TaggedWorker uses: delivered = mResponseDelivered
// (library internals, never reached).
public class NetRequest {
    public Object lock;
    public boolean delivered;

    public void addMarker(String tag) {
    }
}
