package transport;

import android.content.Context;

import analytics.UptimeClock;
import analytics.WallClock;

// Stand-in for datatransport's CreationContextFactory (library internals, never reached).
public class ContextFactory {
    public ContextFactory(Context context, WallClock wallClock, UptimeClock uptimeClock) {
    }
}
