package app.client;

// Stand-in for GMS common's Api.ApiOptions as library internals name it (never reached).
public class ApiOptions {
    public static ApiOptions NO_OPTIONS;
}
