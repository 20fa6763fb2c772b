package app.config;

// Stand-in for GMS common's ClientSettings as library internals name it (never reached).
public class ClientSettings {
}
