package common;

/**
 * Stand-in for the UMP-side holder that MainActivity builds for its consent request (kind 12):
 * listener and the ConsentInformation (consentManager).
 */
public final class ConsentState {
    public final int kind;
    public Object listener;
    public Object consentManager;

    public ConsentState(int kind) {
        this.kind = kind;
    }
}
