package app.tasks;

// Stand-in for GMS measurement's settings as library internals name them (never reached).
public class MeasurementSettings {
    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
