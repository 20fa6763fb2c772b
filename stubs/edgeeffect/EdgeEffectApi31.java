package edgeeffect;

import android.widget.EdgeEffect;

// Smallest declaration for the androidx.core EdgeEffectCompat API 31 helper that AppUtils calls.
public final class EdgeEffectApi31 {
    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
