package app.tasks;

// Stand-in for GMS measurement's component checks (never reached).
public class Components {
    public static void checkInitialized(Object component) {
        throw new UnsupportedOperationException();
    }
}
