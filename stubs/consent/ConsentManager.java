package consent;

/**
 * Stand-in for the UMP ConsentInformation: requested is set under lock when a consent-info update
 * is requested; component runs the request.
 */
public final class ConsentManager {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentComponent component;

    public ConsentManager(ConsentComponent component) {
        this.component = component;
    }
}
