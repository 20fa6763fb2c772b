package events;

// Stand-in for Firebase Messaging's MessagingClientEventExtension (never reached).
public class ClientEventExtension {
    public Object event;
}
