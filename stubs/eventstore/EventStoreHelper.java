package eventstore;

import android.content.Context;

// Stand-in for datatransport's SchemaManager (library internals, never reached).
public class EventStoreHelper {
    public static int SCHEMA_VERSION;

    public EventStoreHelper(int version, Context context, String name) {
    }
}
