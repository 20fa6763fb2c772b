package app.wallpaper.core;

import java.net.URL;
import java.security.PrivilegedExceptionAction;

// Stand-in for JavaBeans Activation's SecuritySupport openStream action (never reached).
public class OpenStreamAction implements PrivilegedExceptionAction {
    public OpenStreamAction(URL url) {
    }

    @Override
    public Object run() throws Exception {
        throw new UnsupportedOperationException();
    }
}
