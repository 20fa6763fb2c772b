package app.json2;

// Stand-in for a firebase-common background-state listener entry (never reached).
public class ListenerEntry {
    public AppInstance owner;
}
