package transition;

import android.view.ViewGroup;

// Smallest declaration for the androidx.transition internal (ViewGroupUtils) that AppUtils calls:
// suppresses or resumes layout of the group.
public final class TransitionGroupHelper {
    public static void setTransitionGroup(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
