package app.tasks;

// Stand-in for GMS measurement's zzhy (the measurement host) as library internals name it (never reached).
public class MeasurementHost {
    public EventLogger logger;
    public MeasurementSettings settings;
    public MeasurementUtils utils;

    public static void checkInitialized(Object component) {
        throw new UnsupportedOperationException();
    }

    public static void checkPresent(Object component) {
        throw new UnsupportedOperationException();
    }
}
