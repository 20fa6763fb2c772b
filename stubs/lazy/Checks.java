package lazy;

// Stand-in for a library argument check (library internals, never reached).
public class Checks {
    public static void check(Object value) {
    }
}
