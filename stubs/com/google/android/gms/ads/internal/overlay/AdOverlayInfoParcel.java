package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.AdEventHandler;

import g2.ClickListener;
import i2.AdConfig;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the overlay description.
public class AdOverlayInfoParcel implements Parcelable {
    public int overlayType;
    public Object overlayListener;
    public ClickListener clickListener;
    public AdEventHandler eventHandler;
    public WebViewHolder webView;
    public AdConfig launcherInfo;
    public Object delegate;
    public String eventId;
    public VersionInfo versionInfo;

    public static class WebViewHolder {
        public Activity getActivity() {
            return null;
        }
    }

    public static class VersionInfo {
        public boolean useClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
