package reflection;

import java.lang.reflect.InvocationHandler;

// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (library internals, never
// reached).
public class ProxyUtil {
    public static Object castTo(Class type, InvocationHandler handler) {
        return null;
    }
}
