package store;

// Stand-in for androidx.datastore's Final (library internals, never reached).
public class Closed extends CacheState {
}
