package tasks;

// Stand-in for the GMS TaskCompletionSource as library internals name it (never reached).
public class TaskSource {
    public PendingTask task;
}
