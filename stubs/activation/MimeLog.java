package activation;

// Stand-in for JavaBeans Activation's LogSupport under the name TaggedWorker uses (library
// internals, never reached).
public class MimeLog {
    public static boolean isEnabled() {
        return false;
    }

    public static void debug(String message) {
    }

    public static void debug(String message, Throwable error) {
    }
}
