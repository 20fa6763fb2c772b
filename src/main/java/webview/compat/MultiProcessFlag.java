/*
 * Enabled only when the base check passes, MULTI_PROCESS is supported, and the provider's statics
 * report multi-process mode. If the multi-process feature object is disabled at that point, it
 * throws the unsupported exception instead of returning false.
 */
package webview.compat;

import support.FeatureCheck;

import webview.WebViewPackages;

public final class MultiProcessFlag extends IndexedFeatureFlag {
    public MultiProcessFlag(String str, int i, String str2) {
        super(str, i, str2);
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (!FeatureCheck.isSupported("MULTI_PROCESS")) {
            return false;
        }

        int marker = WebViewPackages.loadMarker;
        if (!Features.multiProcessFeature.isEnabled()) {
            throw Features.unsupported();
        }
        return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
    }
}
