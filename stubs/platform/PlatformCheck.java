package platform;

// Stand-in for a platform-version check of library internals (never reached).
public class PlatformCheck {
    public static boolean isSupported() {
        return false;
    }
}
