package analytics;

// Stand-in for the Firebase Analytics consent-code table (library internals, never reached).
public class ConsentCodes {
    public static ConsentState fromChar(char code) {
        return null;
    }
}
