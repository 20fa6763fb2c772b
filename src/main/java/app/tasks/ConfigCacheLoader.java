/*
 * Loads an app's config into a cache on a miss, using the key as an app id string. When the
 * database-fallback flag is on, it reads the stored record, parses its bytes and applies the
 * result to the store. Otherwise it reuses a parsed config already held in the store's configs
 * map. Both paths return whatever the store's cache snapshot then holds for that id, or null when
 * nothing was found.
 */
package app.tasks;

import android.text.TextUtils;

import caching.BoundedCache;
import checks.Preconditions;
import collections.SimpleMap;
import records.ValuePair;

public final class ConfigCacheLoader extends BoundedCache {
    /**
     * The store supplies the flag check, the database, the held parsed configs and the cache that
     * the result is read back from.
     */
    public final ConfigStore service;

    public ConfigCacheLoader(ConfigStore store) {
        super(20);
        this.service = store;
    }

    @Override
    public final Object create(Object key) {
        // The key must be a String app id, so any other key type fails this cast.
        String str = (String) key;
        ConfigStore store = this.service;
        Preconditions.requireNotEmpty(str);
        // On a cache miss the config is read back from the database when this flag is on.
        if (((MeasurementHost) store.host).settings.isEnabled((String) null, Flags.EES_DATABASE_FALLBACK)) {
            store.checkState();
            Preconditions.requireNotEmpty(str);
            ConfigDatabase database = store.owner.database;
            Components.checkInitialized(database);
            ValuePair record = database.queryConfig(str);
            // With no stored record for the id, nothing is parsed or applied and the miss stays
            // null.
            if (record == null) {
                return null;
            }
            EventLogger logger = ((MeasurementHost) store.host).logger;
            MeasurementHost.checkInitialized(logger);
            LogChannel channel = logger.verbose;
            channel.logArg(str, "Populate EES config from database on cache miss. appId");
            // The record's second element holds the raw bytes. The return value depends on what
            // applyConfig leaves in the store's cache under this id, which is why the lookup comes
            // after applying.
            com.google.android.gms.internal.measurement.F0_2 config = store.parseConfig(str, (byte[]) record.second);
            store.applyConfig(str, config);
            return (com.google.android.gms.internal.measurement.D_2) store.cache.snapshot().get(str);
        }
        store.checkState();
        Preconditions.requireNotEmpty(str);
        if (!TextUtils.isEmpty(str)) {
            SimpleMap configs = store.configs;
            com.google.android.gms.internal.measurement.F0_2 cached = (com.google.android.gms.internal.measurement.F0_2) configs.get(str);
            if (cached != null) {
                // A held config whose n() is 0 yields null without being applied.
                if (cached.n() == 0) {
                    return null;
                }
                if (configs.containsKey(str) && cached != null) {
                    store.applyConfig(str, (com.google.android.gms.internal.measurement.F0_2) configs.get(str));
                } else {
                    store.loadFromStorage(str);
                }
                return (com.google.android.gms.internal.measurement.D_2) store.cache.snapshot().get(str);
            }
            // On this path the database is never consulted, so an id with no held parsed config
            // just misses.
            return null;
        }
        return null;
    }
}
