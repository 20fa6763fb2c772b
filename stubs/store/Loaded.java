package store;

// Stand-in for androidx.datastore's Data (library internals, never reached).
public class Loaded extends CacheState {
}
