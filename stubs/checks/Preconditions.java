package checks;

// Stand-in for argument checks of library internals (GMS Preconditions style).
public class Preconditions {
    public static void requireNotEmpty(String value) {
        throw new UnsupportedOperationException();
    }

    public static void requireNonNull(Object value) {
        throw new UnsupportedOperationException();
    }

    public static void requireNonNull(Object value, String name) {
        throw new UnsupportedOperationException();
    }
}
