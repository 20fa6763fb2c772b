/*
 * Holds three audio offload flags, set directly, copied from an OffloadSupport, or left false by
 * the empty constructor. isOffloadSupported combines the flags. build checks that the secondary
 * flags are consistent with primarySupported and only then passes this object to the NE
 * constructor.
 */
package app.settings;

import app.audio.OffloadSupport;

import com.google.android.gms.internal.ads.NE;

public final class OffloadCapabilities {
    public boolean gaplessOffload;
    public boolean primarySupported;
    public boolean secondaryOffload;

    public OffloadCapabilities() {
    }

    /**
     * Needs primarySupported plus at least one of the other two flags. For example, primary true,
     * secondary true and gapless false gives true, while primary false gives false whatever the
     * others are.
     */
    public boolean isOffloadSupported() {
        return (this.gaplessOffload || this.secondaryOffload) && this.primarySupported;
    }

    public final NE build() {
        // With primarySupported false, build accepts the flags only when both secondaryOffload and
        // gaplessOffload are false. If either is true, it throws.
        if (this.primarySupported || (!this.secondaryOffload && !this.gaplessOffload)) {
            return new NE(this);
        }
        throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
    }

    /**
     * Arguments come in the order primary, secondary, gapless, which differs from the order the
     * fields are declared in.
     */
    public OffloadCapabilities(boolean primarySupported, boolean secondaryOffload, boolean gaplessOffload) {
        this.primarySupported = primarySupported;
        this.secondaryOffload = secondaryOffload;
        this.gaplessOffload = gaplessOffload;
    }

    public OffloadCapabilities(OffloadSupport support) {
        this.primarySupported = support.primarySupported;
        this.secondaryOffload = support.secondaryOffload;
        this.gaplessOffload = support.gaplessOffload;
    }
}
