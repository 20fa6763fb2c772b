package analytics;

// Stand-in for the datatransport UptimeClock (library internals, never reached).
public class UptimeClock {
    public UptimeClock(int kind) {
    }
}
