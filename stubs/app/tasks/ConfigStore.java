package app.tasks;

import androidx.collection.LruCache;

import collections.SimpleMap;

// Stand-in for GMS measurement's config store as library internals name it (never reached).
public class ConfigStore {
    public Object host;
    public Owner owner;
    public SimpleMap configs;
    public LruCache cache;

    public static class Owner {
        public ConfigDatabase database;
    }

    public void checkState() {
        throw new UnsupportedOperationException();
    }

    public com.google.android.gms.internal.measurement.F0_2 parseConfig(String appId, byte[] data) {
        throw new UnsupportedOperationException();
    }

    public void applyConfig(String appId, com.google.android.gms.internal.measurement.F0_2 config) {
        throw new UnsupportedOperationException();
    }

    public void loadFromStorage(String appId) {
        throw new UnsupportedOperationException();
    }
}
