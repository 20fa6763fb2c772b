/*
 * Binder callback stub that receives a list of trigger URIs and publishes it into a shared
 * AtomicReference. V accepts only transaction code 2: it reads a typed TriggerUri list from the
 * parcel and passes it to onTriggerUris, and every other code returns false.
 */
package app.tasks;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends com.google.android.gms.internal.measurement.x_2 implements TriggerUrisCallback {
    public final AtomicReference result;

    public TriggerUrisCallbackStub(AtomicReference reference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.result = reference;
    }

    @Override
    public final boolean V(int i, Parcel parcel, Parcel reply) {
        // Returning false for other codes reports that the transaction was not handled here.
        if (i != 2) {
            return false;
        }
        ArrayList uris = parcel.createTypedArrayList(TriggerUri.CREATOR);
        com.google.android.gms.internal.measurement.y_2.b(parcel);
        onTriggerUris(uris);
        return true;
    }

    @Override
    public final void onTriggerUris(List list) {
        AtomicReference reference = this.result;
        synchronized (reference) {
            // The set and notifyAll happen under the reference's monitor, so every thread waiting
            // on it wakes and sees the list.
            reference.set(list);
            reference.notifyAll();
        }
    }
}
