package app.tasks;

import android.content.Context;

// Stand-in for GMS measurement's component host interface (never reached).
public interface ComponentHost {
    Object clock();

    EventLogger logger();

    Context context();
}
