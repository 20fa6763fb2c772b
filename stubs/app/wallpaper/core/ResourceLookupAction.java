package app.wallpaper.core;

import java.security.PrivilegedAction;

// Stand-in for JavaBeans Activation's SecuritySupport getResources action (never reached).
public class ResourceLookupAction implements PrivilegedAction {
    public ResourceLookupAction(ClassLoader loader, String name, int kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException();
    }
}
