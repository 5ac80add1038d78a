/*
 * Fixed compression targets: each preset gives the longer output side in pixels, the video bitrate
 * in bits per second, and the frame rate.
 */
package com.zennovio.videocompression.videocompression;

public enum QualityPreset {

    HIGH(1920, 6800000, 30),
    MEDIUM(1280, 2621440, 30),
    LOW(640, 1000000, 30);

    public final int baseBitrate;
    public final int baseSide;
    public final int baseFps;

    QualityPreset(int baseSide, int baseBitrate, int baseFps) {
        this.baseBitrate = baseBitrate;
        this.baseSide = baseSide;
        this.baseFps = baseFps;
    }
}
