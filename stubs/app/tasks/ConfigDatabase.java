package app.tasks;

import records.ValuePair;

// Stand-in for GMS measurement's database as library internals name it (never reached).
public class ConfigDatabase {
    public ValuePair queryConfig(String appId) {
        return null;
    }
}
