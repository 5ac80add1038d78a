package com.zennovio.videocompression.videocompression;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes the compressed tracks into an MP4 file (over {@link MediaMuxer}). Tracks are added before
 * {@link #start()}; an AAC track whose format carries no codec config gets one built from its
 * sample rate and channel count, as the MP4 writer needs it.
 */
public class Muxer {
    private static final int[] AAC_SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private final MediaMuxer muxer;
    private boolean started;

    public Muxer(File output) throws IOException {
        muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void setOrientationHint(int degrees) {
        muxer.setOrientationHint(degrees);
    }

    public int addTrack(MediaFormat format, boolean isAudio) {
        if (isAudio && !format.containsKey("csd-0")) {
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int rateIndex = 4;
            for (int i = 0; i < AAC_SAMPLE_RATES.length; i++) if (AAC_SAMPLE_RATES[i] == rate) rateIndex = i;
            // AudioSpecificConfig: object type 2 (AAC LC), the rate's index, the channel count.
            int config = (2 << 11) | (rateIndex << 7) | (channels << 3);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{(byte) (config >> 8), (byte) config}));
        }
        return muxer.addTrack(format);
    }

    public void start() {
        muxer.start();
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Writes one encoded sample of a track (isAudio tells which kind the track is). */
    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean isAudio) {
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        muxer.writeSampleData(trackIndex, buffer, info);
    }

    public void finish() {
        try {
            if (started) muxer.stop();
        } finally {
            muxer.release();
        }
    }
}
