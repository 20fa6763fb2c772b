package app.calls;

import app.common.Feature;

// Stand-in for GMS TaskApiCall.Builder as library internals name it (never reached).
public class TaskApiCallBuilder {
    public Feature[] features;
    public Object callback;
    public boolean autoResolve;
    public int featureId;

    public TaskApiCallBuilder() {
    }

    public TaskApiCallBuilder(TaskApiCallBuilder builder, Feature[] features, boolean autoResolve, int featureId) {
    }
}
