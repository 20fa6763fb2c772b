package consent;

/**
 * Stand-in for the UMP provider of the ConsentInformation (ConsentManager) singleton.
 */
public final class ServiceProvider {
    private final Object value;

    public ServiceProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
