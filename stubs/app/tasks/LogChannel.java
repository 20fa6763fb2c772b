package app.tasks;

// Stand-in for one GMS measurement log level as library internals name it (never reached).
public class LogChannel {
    public void logArg(Object arg, String message) {
        throw new UnsupportedOperationException();
    }

    public void logArgs(Object arg1, Object arg2, String message) {
        throw new UnsupportedOperationException();
    }

    public void logMessage(String message, Object arg1, Object arg2, Object arg3) {
        throw new UnsupportedOperationException();
    }
}
