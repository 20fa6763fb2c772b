package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

// Stand-in for the androidx.webkit boundary interface of this name (androidx.webkit is not in the build).
public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
