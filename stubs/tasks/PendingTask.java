package tasks;

import java.util.concurrent.Executor;

// Stand-in for the GMS Task type as library internals name it (never reached).
public interface PendingTask {
    Object getResult();

    PendingTask continueWith(Executor executor, Object continuation);

    PendingTask addListener(Executor executor, Object listener);
}
