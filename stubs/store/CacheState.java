package store;

// Stand-in for androidx.datastore's State under the name TaggedWorker uses (library internals,
// never reached).
public abstract class CacheState {
    public int version;
}
