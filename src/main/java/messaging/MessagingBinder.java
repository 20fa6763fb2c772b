/*
 * Binder that accepts intents only from callers with this app's UID. For each call it queues a
 * job, built from the IntentDispatchService held by the TaskDispatcher, the intent and a fresh
 * TaskSource, on that service's executor. It then adds a RefreshListener carrying the original
 * IntentTask to that source's task.
 */
package messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import listeners.RefreshListener;
import exec.InlineExecutor;
import tasks.TaskSource;

public final class MessagingBinder extends Binder {
  public final TaskDispatcher service;

  public MessagingBinder(TaskDispatcher service) {
    this.service = service;
  }

  public final void dispatchIntent(final IntentTask intentTask) {
    // A call made inside this process, not through a binder transaction, reports this process's
    // own UID and passes.
    if (Binder.getCallingUid() != Process.myUid()) {
      throw new SecurityException("Binding only allowed within app");
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging", "service received new intent via bind strategy");
    }
    final Intent intent = intentTask.intent;
    IntentDispatchService data = (IntentDispatchService) service.data;

    TaskSource taskSource = new TaskSource();
    com.onesignal.core.internal.application.impl.a_2 task = new com.onesignal.core.internal.application.impl.a_2(data, intent, taskSource, 2);
    data.executor.execute(task);

    InlineExecutor successCallback = new InlineExecutor(1);
    RefreshListener refreshListener = new RefreshListener(18, intentTask);
    taskSource.task.addListener(successCallback, refreshListener);
  }
}
