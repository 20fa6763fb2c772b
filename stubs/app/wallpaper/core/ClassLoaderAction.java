package app.wallpaper.core;

import java.security.PrivilegedAction;

// Stand-in for JavaBeans Activation's SecuritySupport context-class-loader action (never reached).
public class ClassLoaderAction implements PrivilegedAction {
    public ClassLoaderAction(int kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException();
    }
}
