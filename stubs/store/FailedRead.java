package store;

// Stand-in for androidx.datastore's ReadException (library internals, never reached).
public class FailedRead extends CacheState {
}
