package app.tasks;

import android.os.Parcelable;

// Stand-in for GMS measurement's trigger-uri parcel (never reached).
public class TriggerUri {
    public static final Parcelable.Creator<TriggerUri> CREATOR = null;
}
