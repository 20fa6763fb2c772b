package app.tasks;

// Stand-in for GMS measurement's service proxy as library internals name it (never reached).
public class ServiceProxy {
    public Owner owner;

    public static class Owner {
        public DataStore dataStore;

        public void verify() {
            throw new UnsupportedOperationException();
        }
    }
}
