/*
 * Compresses a video file using a QualityPreset. It reads the source dimensions, rotation,
 * duration and bitrate with MediaMetadataRetriever, then scales the display-oriented size so the
 * longer side equals the preset side and the shorter side is even, keeping the aspect ratio. The
 * work is passed to a VideoTranscoder held by a lazily created shared instance. findTrack is a
 * helper that picks the first audio or video track of an extractor.
 */
package com.zennovio.videocompression.videocompression;

import android.annotation.SuppressLint;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

@SuppressLint("NewApi")
public class VideoCompressor {
    public static final String VIDEO_MIME = "video/avc";
    public static final String AUDIO_MIME = "audio/mp4a-latm";
    public static final int TIMEOUT_US = 2500;
    private static volatile VideoCompressor instance;
    public String sourcePath;
    private VideoTranscoder transcoder = new VideoTranscoder();

    /**
     * Returns the index of the first track whose MIME type starts with "audio/" or "video/" as
     * requested, or -5 if no such track exists.
     */
    public static int findTrack(MediaExtractor extractor, boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (audio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return i;
                }
            }
        }
        return -5;
    }

    /**
     * Double-checked locking: the volatile field is read once into a local on the fast path, and
     * is checked again under the lock so only one instance is created.
     */
    public static VideoCompressor getInstance() {
        VideoCompressor localInstance = instance;
        if (localInstance == null) {
            synchronized (VideoCompressor.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new VideoCompressor();
                }
            }
        }
        return localInstance;
    }

    public File compress(String inputVideoPath, String outputPath, QualityPreset preset) {

        // each compression mode has corresponding bitrate, size and frame rate defined in advance
        int newFrameRate = preset.baseFps;
        int newSize = preset.baseSide;
        int newBitrate = preset.baseBitrate;

        File file = new File(inputVideoPath);
        File outFile = new File(outputPath);
        // The output file is deleted and recreated before the input is checked, so it exists, and
        // is empty, even when null is returned.
        if (outFile.exists()) {
            outFile.delete();
        }
        try {
            outFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!file.canRead()) {
            return null;
        }

        // get video metadata through MediaMetadataRetriever
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(inputVideoPath);

        int originalWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int originalHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int rotationValue = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

        int resultWidth;
        int resultHeight;
        // For 90 or 270 degree rotation, width and height are swapped to the displayed
        // orientation. For example, 1920×1080 at rotation 90 becomes 1080 wide and 1920 tall.
        if (rotationValue == 90 || rotationValue == 270) {
            //noinspection SuspiciousNameCombination
            resultHeight = originalWidth;
            //noinspection SuspiciousNameCombination
            resultWidth = originalHeight;
        } else {
            resultWidth = originalWidth;
            resultHeight = originalHeight;
        }

        // Duration is in milliseconds and bitrate in bits per second, as reported by
        // MediaMetadataRetriever.
        long time = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

        try {
            retriever.close();
        } catch (IOException e) {
            // ignore
        }

        // calculate video resolution based on selected quality mode proportionally so that ratio does not change
        int scaledWidth;
        int scaledHeight;
        // The longer side always becomes baseSide, even for smaller sources, and a square source
        // takes the else branch. With MEDIUM (1280), 1920×1080 gives 1280×720. With LOW (640),
        // 1000×562 gives 640×562/1000 = 359, which is odd, so the height rounds up to 360.
        if (resultWidth > resultHeight) {
            int height = newSize * resultHeight / resultWidth;
            scaledHeight = height % 2 != 0 ? height + 1 : height;
            scaledWidth = newSize;
        } else {
            int width = newSize * resultWidth / resultHeight;
            scaledWidth = width % 2 != 0 ? width + 1 : width;
            scaledHeight = newSize;
        }

        // The result is whatever VideoTranscoder.transcode returns for the source and scaled
        // sizes, the rotation, the source bitrate and duration, and the preset frame rate and
        // bitrate.
        return transcoder.transcode(file, outFile, resultWidth, resultHeight, bitrate, rotationValue, scaledWidth, scaledHeight, newFrameRate, -1, -1L, time, newBitrate);
    }
}
