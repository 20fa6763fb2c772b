package executors;

import java.util.concurrent.Executor;

// Smallest declaration for kotlinx.coroutines.tasks' DirectExecutor as AppUtils.awaitTask uses it.
public final class ExecutorHolder {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
