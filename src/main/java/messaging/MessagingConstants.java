/*
 * Three minutes expressed in milliseconds, 180000, computed once via TimeUnit.
 */
package messaging;

import java.util.concurrent.TimeUnit;

public abstract class MessagingConstants {
  public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
