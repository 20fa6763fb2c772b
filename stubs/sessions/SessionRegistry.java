package sessions;

// Stand-in for the Google Mobile Ads SDK JavaScript session service state (library internals,
// never reached).
public class SessionRegistry {
    public Object sessions;

    public static void startSession(SessionRegistry registry, String sessionId) {
    }
}
