package config;

// Stand-in for the Google Mobile Ads SDK flag registry (library internals, never reached).
public class AdConfig {
    public static AdConfig instance;
    public Flags flags;

    public static class Flags {
        public Object get(Object flag) {
            return null;
        }
    }
}
