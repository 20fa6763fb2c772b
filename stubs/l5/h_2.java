package l5;

/**
 * Stand-in for the OneSignal INotificationClickListener: onClick(INotificationClickEvent).
 */
public interface h_2 {
    void onClick(g_2 event);
}
