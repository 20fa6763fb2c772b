/*
 * Holds an intent together with a TaskSource created fresh for each instance.
 */
package messaging;

import android.content.Intent;

import tasks.TaskSource;

public final class IntentTask {

  public final Intent intent;
  public final TaskSource task = new TaskSource();

  public IntentTask(Intent intent) {
    this.intent = intent;
  }
}
