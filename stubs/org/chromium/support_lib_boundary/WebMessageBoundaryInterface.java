package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

// Stand-in for the androidx.webkit boundary interface of this name (androidx.webkit is not in the build).
public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
