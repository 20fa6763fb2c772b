package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the Google Mobile Ads SDK signal generator (library internals, never reached).
public class SignalGenerator {
    public Object reporter;
    public AtomicInteger retryCount;
    public AtomicBoolean initialized;

    public void retryInitialization() {
    }
}
