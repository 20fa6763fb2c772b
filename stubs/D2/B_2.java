package D2;

/**
 * Stand-in for the GMS Preconditions: d(message) = checkMainThread (no check here).
 */
public final class B_2 {
    /**
     * No check here, unlike GMS checkMainThread, which throws off the main thread.
     */
    public static void d(String message) {
    }
}
