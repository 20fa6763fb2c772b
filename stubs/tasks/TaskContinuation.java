package tasks;

// Stand-in for the GMS Continuation type as library internals name it (never reached).
public interface TaskContinuation {
    Object recover(PendingTask task);
}
