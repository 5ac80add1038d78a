/*
 * Runs four stages in one polling loop. The extractor feeds the decoder, a kept decoded frame
 * waits in pending until the encoder has an input buffer, encoder output goes to the muxer, and
 * the audio transcoder takes a step once the muxer has started. The muxer starts only when the
 * encoder reports its output format, since both tracks must be added first. The extractor, codecs,
 * audio transcoder and muxer are released in finally whatever the outcome.
 */
package com.zennovio.videocompression.videocompression;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Re-encodes a video for sending: the picture track is decoded, each kept frame (at most the given
 * frames a second) is scaled to the new size in memory and encoded to H.264 at the new bit rate; the
 * audio track goes through {@link AudioTranscoder}; {@link Muxer} writes both. Times in
 * milliseconds; a start or end of 0 or less means the whole video.
 */
public class VideoTranscoder {

    /** Returns the output file, or null when the source has no picture track or a codec fails. */
    public File transcode(File input, File output, int sourceWidth, int sourceHeight, int sourceBitrate, int rotation,
                          int resultWidth, int resultHeight, int frameRate, int startTimeMs, long endTimeMs,
                          long durationMs, int bitrate) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null, encoder = null;
        AudioTranscoder audio = null;
        Muxer muxer = null;
        try {
            extractor.setDataSource(input.getPath());
            // A negative index means there is no picture track, and nothing is transcoded.
            int videoTrack = VideoCompressor.findTrack(extractor, false);
            if (videoTrack < 0) return null;
            extractor.selectTrack(videoTrack);
            // Milliseconds to microseconds: 1500 ms gives 1,500,000 µs.
            long startUs = startTimeMs > 0 ? startTimeMs * 1000L : 0, endUs = endTimeMs > 0 ? endTimeMs * 1000L : 0;
            // Decoding must begin at a sync frame, so the seek lands at or before the start;
            // frames before it are dropped later because nextFrameUs starts at startUs.
            if (startUs > 0) extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

            // The encoder works in the stored orientation; the muxer's hint turns the picture as the source did.
            boolean turned = rotation == 90 || rotation == 270;
            // For example, 720x1280 at rotation 90 gives a 1280x720 encoder.
            int width = turned ? resultHeight : resultWidth, height = turned ? resultWidth : resultHeight;
            MediaFormat outputFormat = MediaFormat.createVideoFormat(VideoCompressor.VIDEO_MIME, width, height);
            // Flexible YUV on both codecs lets getInputImage and getOutputImage hand scale
            // plane-based Images.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(VideoCompressor.VIDEO_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            MediaFormat inputFormat = extractor.getTrackFormat(videoTrack);
            inputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inputFormat, null, null, 0);
            decoder.start();

            // A second extractor reads the audio track so it advances independently of the picture
            // track.
            MediaExtractor audioExtractor = new MediaExtractor();
            audioExtractor.setDataSource(input.getPath());
            int audioTrack = VideoCompressor.findTrack(audioExtractor, true);
            if (audioTrack >= 0) {
                audioExtractor.selectTrack(audioTrack);
                if (startUs > 0) audioExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                audio = new AudioTranscoder(audioExtractor.getTrackFormat(audioTrack), audioExtractor, audioTrack);
                audio.startTimeUs = startUs;
                audio.endTimeUs = endUs;
            } else {
                // With no audio track the second extractor is released at once; otherwise it goes
                // to AudioTranscoder.
                audioExtractor.release();
            }

            muxer = new Muxer(output);
            // MediaMuxer takes the hint only before start.
            muxer.setOrientationHint(rotation);
            MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo(), encoded = new MediaCodec.BufferInfo();
            // Without audio, audioDone starts true, so the loop ends on the video alone.
            boolean inputDone = false, decodeDone = false, videoDone = false, audioDone = audio == null;
            // pending holds the decoder output index of a kept frame until an encoder input buffer
            // frees; -1 means none.
            int pending = -1, videoIndex = -1, audioIndex = -1;
            // A frameRate of 30 gives 33,333 µs; Math.max keeps a rate of 0 or less from dividing
            // by zero.
            long frameUs = 1_000_000L / Math.max(frameRate, 1), nextFrameUs = startUs;
            while (!videoDone || !audioDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(VideoCompressor.TIMEOUT_US);
                    if (index >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        long time = extractor.getSampleTime();
                        // When the source is exhausted or a sample reaches the end bound, an empty
                        // end-of-stream buffer lets the decoder drain.
                        if (size < 0 || (endUs > 0 && time >= endUs)) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, time, extractor.getSampleFlags());
                            extractor.advance();
                        }
                    }
                }
                // A new decoded frame is taken only while none is pending, so at most one decoder
                // output is held.
                if (!decodeDone && pending < 0) {
                    int index = decoder.dequeueOutputBuffer(decoded, VideoCompressor.TIMEOUT_US);
                    if (index >= 0) {
                        // A 60 fps source at frameRate 30: after a frame at 0 µs nextFrameUs is
                        // 33,333, so the frame at 16,667 is released unrendered and the one at
                        // 33,333 is kept.
                        boolean end = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // A frame earlier than the next one the frame rate allows is dropped.
                        if (end || (decoded.size > 0 && decoded.presentationTimeUs >= nextFrameUs)) pending = index;
                        else decoder.releaseOutputBuffer(index, false);
                    }
                }
                // With no free encoder buffer the frame stays pending and this step runs again on
                // the next pass.
                if (pending >= 0) {
                    int index = encoder.dequeueInputBuffer(VideoCompressor.TIMEOUT_US);
                    if (index >= 0) {
                        boolean end = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        int size = 0;
                        // An end-of-stream buffer with no picture passes only the flag, with size
                        // 0.
                        if (decoded.size > 0) {
                            scale(decoder.getOutputImage(pending), encoder.getInputImage(index));
                            // YUV 4:2:0 size: 1280x720 gives 1,382,400 bytes.
                            size = width * height * 3 / 2;
                            // Counting from this frame's own time keeps kept frames at least
                            // frameUs apart even when the source skips.
                            nextFrameUs = decoded.presentationTimeUs + frameUs;
                        }
                        encoder.queueInputBuffer(index, 0, size, decoded.presentationTimeUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // Released only after scale has read its Image; with no surface, nothing
                        // is rendered.
                        decoder.releaseOutputBuffer(pending, false);
                        pending = -1;
                        decodeDone = end;
                    }
                }
                if (!videoDone) {
                    int index = encoder.dequeueOutputBuffer(encoded, VideoCompressor.TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // Both tracks go in before the muxer starts; the audio format is known from the start.
                        videoIndex = muxer.addTrack(encoder.getOutputFormat(), false);
                        if (audio != null) audioIndex = muxer.addTrack(audio.outputFormat, true);
                        muxer.start();
                    } else if (index >= 0) {
                        // Codec config buffers are skipped, as the output format added as the
                        // track already carries them.
                        if ((encoded.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && encoded.size > 0) {
                            muxer.writeSampleData(videoIndex, encoder.getOutputBuffer(index), encoded, false);
                        }
                        videoDone = (encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        encoder.releaseOutputBuffer(index, false);
                    }
                }
                // Audio waits for muxer start because its track must be added first; a true result
                // from transcodeStep ends it.
                if (!audioDone && muxer.isStarted()) audioDone = audio.transcodeStep(muxer, audioIndex);
            }
            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            extractor.release();
            if (decoder != null) decoder.release();
            if (encoder != null) encoder.release();
            if (audio != null) audio.release();
            if (muxer != null) {
                try {
                    // Its exception is caught so it cannot replace the value already being
                    // returned.
                    muxer.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Copies a YUV 4:2:0 picture into another of a different size (nearest pixel), plane by plane. */
    private static void scale(Image source, Image target) {
        // An Image is null when a codec does not give flexible YUV.
        if (source == null || target == null) throw new IllegalStateException("the codecs give no YUV pictures");
        for (int p = 0; p < 3; p++) {
            Image.Plane from = source.getPlanes()[p], to = target.getPlanes()[p];
            // Chroma planes are half width and half height in 4:2:0, hence the shift of 1.
            int shift = p == 0 ? 0 : 1;
            int sourceW = source.getWidth() >> shift, sourceH = source.getHeight() >> shift;
            int targetW = target.getWidth() >> shift, targetH = target.getHeight() >> shift;
            ByteBuffer in = from.getBuffer(), out = to.getBuffer();
            for (int y = 0; y < targetH; y++) {
                // Nearest pixel: scaling 1920 to 1280 wide maps target x 2 to source x 3; each
                // plane's own row and pixel strides are used, so interleaved chroma with pixel
                // stride 2 is read by stride.
                int sourceRow = (y * sourceH / targetH) * from.getRowStride();
                for (int x = 0; x < targetW; x++) {
                    out.put(y * to.getRowStride() + x * to.getPixelStride(), in.get(sourceRow + (x * sourceW / targetW) * from.getPixelStride()));
                }
            }
        }
    }
}
