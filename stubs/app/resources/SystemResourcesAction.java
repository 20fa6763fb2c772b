package app.resources;

import java.security.PrivilegedAction;

// Stand-in for JavaBeans Activation's SecuritySupport system-resources action (never reached).
public class SystemResourcesAction implements PrivilegedAction {
    public SystemResourcesAction(int kind, String name) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException();
    }
}
