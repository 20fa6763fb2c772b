package store;

// Stand-in for androidx.datastore's UnInitialized (library internals, never reached).
public class NotLoaded extends CacheState {
    /**
     * Never set, so null, unlike Kotlin's object.
     */
    public static NotLoaded INSTANCE;
}
