/*
 * Groups a time value, a media format, offload capabilities, and a latitude, longitude and
 * accuracy, each set once in the constructor.
 */
package app.settings;

import app.media.MediaFormat;

public final class PlaybackSnapshot {
    public final int accuracy;
    public final MediaFormat format;
    public final double latitude;

    public final double longitude;
    public final OffloadCapabilities offloadCapabilities;
    public final long timeUs;

    /**
     * Values are stored exactly as given, without checks or copies, so the OffloadCapabilities it
     * refers to can still change.
     */
    public PlaybackSnapshot(long timeUs, MediaFormat format, OffloadCapabilities offloadCapabilities, double latitude, double longitude, int accuracy) {
        this.timeUs = timeUs;
        this.format = format;
        this.offloadCapabilities = offloadCapabilities;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
