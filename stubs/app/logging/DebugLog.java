package app.logging;

// Stand-in for JavaBeans Activation's LogSupport as library internals name it (never reached).
public class DebugLog {
    public static void log(String message) {
        throw new UnsupportedOperationException();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logException(String message, Throwable t) {
        throw new UnsupportedOperationException();
    }
}
