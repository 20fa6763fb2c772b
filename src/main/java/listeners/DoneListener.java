package listeners;

/**
 * Carries on after a step (an ad, a download, a choice) has ended; the value is often null.
 */
public interface DoneListener {
    /**
     * Implementations must accept null, since callers often pass no value.
     */
    void onDone(Integer value);
}
