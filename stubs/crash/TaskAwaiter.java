package crash;

import tasks.AsyncOperation;

// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (library internals, never reached).
public class TaskAwaiter {
    public static Object await(AsyncOperation operation) throws Exception {
        // Gives null at once, unlike Crashlytics, which waits for the task's result.
        return null;
    }
}
