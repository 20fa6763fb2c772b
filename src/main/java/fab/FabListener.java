/*
 * Applies a stored visibility value to a BaseActionBar or a plain view when an animation starts,
 * and on end lets an action bar reset its visibility. If suppressEvents is called before the
 * start, that start does nothing. onAnimationEnd clears the flag, so each suppression covers one
 * animation cycle.
 */
package fab;

import anim.AnimatorCallback;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import widget.BaseActionBar;

public final class FabListener implements AnimatorCallback {
    public final View view;
    /**
     * While true, onAnimationStart does nothing; of the listener's callbacks, only onAnimationEnd
     * sets it back to false.
     */
    public boolean ignoreEvents;
    /**
     * Passed to setVisibility or applyVisibility; stays 0, View.VISIBLE, unless a caller changes
     * it.
     */
    public int state;

    public FabListener(BaseActionBar view) {
        this.view = view;
        this.ignoreEvents = false;
    }

    public FabListener(FloatingActionButton view) {
        this.ignoreEvents = false;
        this.state = 0;
        this.view = view;
    }

    @Override
    public void onAnimationStart() {
        // Applies the stored visibility unless events are suppressed
        if (!this.ignoreEvents) {
            // A floating action button takes it directly.
            if (!(this.view instanceof BaseActionBar)) {
                this.view.setVisibility(this.state);
                return;
            }
            BaseActionBar actionBar = (BaseActionBar)this.view;
            actionBar.visibilityAnimator = null;
            BaseActionBar.applyVisibility(actionBar, this.state);
        }

    }

    @Override
    public void onAnimationEnd() {
        if (this.view instanceof BaseActionBar) {
            BaseActionBar.resetVisibility((BaseActionBar)this.view);
        }
        this.ignoreEvents = false;
    }

    @Override
    public void suppressEvents() {
        this.ignoreEvents = true;
    }
}
