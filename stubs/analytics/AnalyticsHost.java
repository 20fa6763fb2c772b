package analytics;

import android.os.Bundle;

// Stand-in for the Firebase Analytics (measurement) service host under the name TaggedWorker uses
// (library internals, never reached).
public class AnalyticsHost {
    public Prefs prefs;
    public Log log;
    public Events events;

    public static void checkPrefs(Object prefs) {
    }

    public static void checkLog(Object log) {
    }

    public static void checkEvents(Object events) {
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionHelper sessionHelper() {
        return null;
    }

    public static class Prefs {
        public BooleanPref sessionPending;
        public LongPref lastActivityTime;
        public LongPref sessionIdStore;
        public StringPref referrer;

        public boolean isSessionExpired(long time) {
            return false;
        }
    }

    public static class BooleanPref {
        public boolean get() {
            return false;
        }

        public void set(boolean value) {
        }
    }

    public static class LongPref {
        public void set(long value) {
        }
    }

    public static class StringPref {
        public String get() {
            return null;
        }
    }

    public static class Log {
        public Channel debug;
    }

    public static class Channel {
        public void log(String message) {
        }

        public void log(Object value, String message) {
        }
    }

    public static class Events {
        public void setProperty(long time, Object value, String origin, String name) {
        }

        public void logEvent(long time, Bundle params, String origin, String name) {
        }
    }

    public static class SessionHelper {
        public void reset() {
        }
    }
}
