/*
 * Adds each new instance to a shared static set on construction.
 */
package webview.compat;

import java.util.HashSet;

public final class InstanceTracker {
    public static final HashSet instances = new HashSet();

    public InstanceTracker() {
        instances.add(this);
    }
}
