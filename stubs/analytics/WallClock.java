package analytics;

// Stand-in for the datatransport WallTimeClock (library internals, never reached).
public class WallClock {
    public WallClock(int kind) {
    }
}
