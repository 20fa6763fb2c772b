package tasks;

import java.util.concurrent.Executor;

// Smallest declaration for the GMS Task as AppUtils.awaitTask (Task.await()) uses it.
public abstract class Task {
    public boolean cancelled;

    public abstract boolean isComplete();

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Task addOnCompleteListener(Executor executor, Object listener);
}
