package app.tasks;

// Stand-in for GMS measurement's data store as library internals name it (never reached).
public class DataStore {
    public void checkReady() {
        throw new UnsupportedOperationException();
    }
}
