/*
 * Base for work posted to the main thread after a delay. Subclasses supply runTask, and the
 * DelegatingRunnable built in the constructor is what gets posted and removed. schedule always
 * cancels any pending post first, so at most one post per instance is queued through these
 * methods. Every instance shares one lazily created handler on the main looper.
 */
package app.tasks;

import android.os.Handler;

import checks.Preconditions;
import handlers.LooperHandler;
import runnables.DelegatingRunnable;

public abstract class DelayedTask {
    public static volatile LooperHandler mainHandler;
    public final DelegatingRunnable task;
    /**
     * 0 means not scheduled; otherwise it holds the wall-clock time of the last accepted schedule
     * call.
     */
    public volatile long scheduledTime;
    public final ComponentHost appComponent;

    public DelayedTask(ComponentHost host) {
        Preconditions.requireNonNull(host);
        this.appComponent = host;
        this.task = new DelegatingRunnable(this, host, 20, false);
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public abstract void runTask();

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the task cancelled, with nothing posted.
        if (delay >= 0) {
            ComponentHost host = this.appComponent;
            host.clock().getClass();
            this.scheduledTime = System.currentTimeMillis();
            // When posting fails the failure is only logged, and scheduledTime keeps the time just
            // recorded.
            if (!getHandler().postDelayed(this.task, delay)) {
                host.logger().errors.logArg(Long.valueOf(delay), "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        LooperHandler handler;
        // Double-checked locking on the volatile static field: only the first caller under the
        // class lock creates the handler, and later calls return it without locking.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.appComponent.context().getMainLooper(), 5);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
