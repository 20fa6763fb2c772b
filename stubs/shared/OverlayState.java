package shared;

import java.util.HashMap;

// Stand-in for a Google Mobile Ads SDK overlay state (library internals, never reached).
public class OverlayState {
    public String pendingMessage;
    public Object pendingData;
    public boolean open;

    public void notifyEvent(String event, HashMap params) {
    }
}
