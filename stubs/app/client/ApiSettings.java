package app.client;

// Stand-in for GMS common's GoogleApi.Settings as library internals name it (never reached).
public class ApiSettings {
    public static ApiSettings DEFAULT_SETTINGS;
}
