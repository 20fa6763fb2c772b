package edgeeffect;

import android.widget.EdgeEffect;

// Smallest declaration for the androidx.core EdgeEffectCompat pre-31 helper that AppUtils calls.
public final class EdgeEffectLegacy {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
