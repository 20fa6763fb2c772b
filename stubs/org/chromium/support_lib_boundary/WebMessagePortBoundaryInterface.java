package org.chromium.support_lib_boundary;

// Stand-in for the androidx.webkit boundary interface of this name (androidx.webkit is not in the build).
public interface WebMessagePortBoundaryInterface {
}
