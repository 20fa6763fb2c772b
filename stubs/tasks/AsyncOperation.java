package tasks;

// Stand-in for play-services-tasks' Task as MainAction names it (library internals, never
// reached).
public class AsyncOperation {
    public boolean cancelled;

    public Exception getError() {
        return null;
    }

    public Object getValue() {
        return null;
    }
}
