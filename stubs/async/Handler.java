package async;

// Stand-in for the GMS Continuation type as library internals name it (never reached).
public interface Handler {
    Object handleResult(Request request);
}
