package app.tasks;

import java.util.List;

// Stand-in for GMS measurement's ITriggerUrisCallback (never reached).
public interface TriggerUrisCallback {
    void onTriggerUris(List list);
}
