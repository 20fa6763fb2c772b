/*
 * Task continuation that may replace a finished task with a second delivery attempt through
 * ServiceConnector, using the context, intent and foreground flag captured at construction.
 */
package messaging;

import android.content.Context;
import android.content.Intent;

import exec.InlineExecutor;
import handlers.ResultHandler;
import platform.PlatformCheck;
import tasks.PendingTask;
import tasks.TaskContinuation;

public final class FallbackIntentHandler implements TaskContinuation {
  public final Context context;
  public final Intent intent;
  public final boolean foreground;

  public FallbackIntentHandler(Context context, Intent intent, boolean foreground) {
    this.context = context;
    this.intent = intent;
    this.foreground = foreground;
  }

  /**
   * The result is read only when PlatformCheck.isSupported() is true; it must then be a non-null
   * Integer, or the cast and unboxing throw.
   */
  @Override
  public final Object recover(PendingTask task) {
    // Result code 402 falls back to delivering the intent through the service connection
    if (PlatformCheck.isSupported() && ((Integer) task.getResult()).intValue() == 402) {
      // The chained task, not the original, is returned for callers to continue from.
      return ServiceConnector.send(this.context, this.intent, this.foreground).continueWith(new InlineExecutor(1), new ResultHandler(28));
    }
    return task;
  }
}
