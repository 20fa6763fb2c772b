package adsconfig;

// Stand-in for the Google Mobile Ads SDK flag registry under the name TaggedWorker uses (library
// internals, never reached).
public class FlagRegistry {
    public static FlagRegistry instance;
    public Flags flags;

    public static class Flags {
        public Object read(Object flag) {
            return null;
        }
    }
}
