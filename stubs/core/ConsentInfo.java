package core;

/**
 * Stand-in for the UMP-side holder read by ConsentDismissHandler: the ConsentInformation
 * (consentManager) and the activity that shows the form.
 */
public final class ConsentInfo {
    public Object consentManager;
    public Object activity;
}
