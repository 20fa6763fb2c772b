/*
 * Logs a thread's uncaught exception to the owning scheduler host's error channel, using the name
 * given at construction as the message.
 */
package app.tasks;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final Scheduler owner;

    public ExceptionLogger(Scheduler scheduler, String message) {
        this.owner = scheduler;
        this.threadName = message;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        EventLogger logger = ((MeasurementHost) this.owner.host).logger;
        MeasurementHost.checkInitialized(logger);
        logger.errors.logArg(throwable, this.threadName);
    }
}
