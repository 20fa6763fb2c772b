package shared;

// Stand-in for Crashlytics' CrashlyticsController under the name TaggedWorker uses (library
// internals, never reached).
public class ReportManager {
    public Uploader uploader;
    public Session session;
    public Signal sendSignal;

    public static void prepare(ReportManager manager) {
    }

    public static class Uploader {
        public void upload(String sessionId, Object settings) {
        }
    }

    public static class Session {
        public String id;
    }

    public static class Signal {
        public void complete(Object result) {
        }
    }
}
