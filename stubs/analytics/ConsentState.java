package analytics;

// Stand-in for a Firebase Analytics consent state (library internals, never reached).
public class ConsentState {
    public static ConsentState UNINITIALIZED;
}
