package checks;

// Stand-in for null checks of library internals (never reached).
public class Checks {
    public static void notNull(Object value) {
        throw new UnsupportedOperationException();
    }
}
