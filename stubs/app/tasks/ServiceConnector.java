package app.tasks;

// Stand-in for GMS measurement's service connection as library internals name it (never reached).
public class ServiceConnector {
    public Object host;
    public RemoteService remote;

    public void onCallCompleted() {
        throw new UnsupportedOperationException();
    }
}
