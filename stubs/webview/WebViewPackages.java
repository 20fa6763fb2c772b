package webview;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

// Stand-in for androidx.webkit's WebViewCompat package lookup as library internals name it (never reached).
public class WebViewPackages {
    public static int loadMarker;

    public static PackageInfo getLoadedWebViewPackage()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        throw new UnsupportedOperationException();
    }
}
