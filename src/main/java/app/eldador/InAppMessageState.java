/*
 * Holds in-app message state: the id being shown, the current prompt, a paused flag and the last
 * dismissal time. Each field has a plain getter and setter with no checks, so values are stored
 * exactly as given, null included.
 */
package app.eldador;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public final class InAppMessageState {
    /**
     * The boxed Long stays null until set, unlike the primitive paused flag, which starts false.
     */
    private Long lastTimeInAppDismissed;
    private boolean paused;
    private String inAppMessageIdShowing;

    private b_2 currentPrompt;

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final b_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final void setCurrentPrompt(b_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }
}
