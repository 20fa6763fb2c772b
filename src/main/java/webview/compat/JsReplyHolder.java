/*
 * Mutable box for a JavaScript reply proxy, filled by CallableTask kind 0.
 */
package webview.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyHolder {
    public JsReplyProxyBoundaryInterface bridge;
}
