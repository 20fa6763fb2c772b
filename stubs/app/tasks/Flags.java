package app.tasks;

// Stand-in for GMS measurement's feature flags as library internals name them (never reached).
public class Flags {
    public static Object EES_DATABASE_FALLBACK;
}
