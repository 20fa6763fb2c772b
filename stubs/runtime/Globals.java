package runtime;

// Stand-in for the GMS ads internal globals as library internals name them (ad SDK not served; never reached).
public class Globals {
    public static Globals instance;
    public Object clock;
    public Reporter reporter;

    public static class Reporter {
        public void report(String tag, Throwable error) {
            throw new UnsupportedOperationException();
        }
    }
}
