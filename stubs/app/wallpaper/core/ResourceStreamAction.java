package app.wallpaper.core;

import java.security.PrivilegedExceptionAction;

// Stand-in for JavaBeans Activation's privileged getResourceAsStream action (library internals,
// never reached).
public class ResourceStreamAction implements PrivilegedExceptionAction<Object> {
    public ResourceStreamAction(int kind, Class type, String name) {
    }

    @Override
    public Object run() {
        return null;
    }
}
