package l5;

/**
 * Stand-in for the OneSignal INotificationClickEvent: getResult() = the click result (the action id
 * of the tapped button, or null for a tap on the notification itself).
 */
public class g_2 {
    public final String notificationId;
    public final String result;

    public g_2(String notificationId, String result) {
        this.notificationId = notificationId;
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
