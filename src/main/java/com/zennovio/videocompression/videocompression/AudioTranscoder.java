/*
 * Decodes one compressed audio track from a MediaExtractor and re-encodes the raw audio as AAC at
 * 64 kbit/s, handing the encoded samples to a Muxer. The constructor creates and starts both
 * codecs. The caller then calls transcodeStep repeatedly, and each call moves every stage forward
 * at most once: extractor to decoder, decoder output, decoded data copied into the encoder, and
 * encoder output to the muxer. End of stream travels as flags from the extractor to the decoder to
 * the encoder, and transcodeStep returns true once the encoder reports it. release frees both
 * codecs and the extractor afterwards.
 */
package com.zennovio.videocompression.videocompression;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Transcodes one audio track (decode → encode to AAC) and feeds samples to {@link Muxer}
 * via {@link Muxer#writeSampleData} using the muxer track index for AAC output.
 */
public class AudioTranscoder {
    public final MediaFormat outputFormat;
    private final MediaExtractor extractor;
    private final int trackIndex;
    private final MediaCodec decoder;
    private final MediaCodec encoder;
    /**
     * Buffer arrays are re-read when a codec reports INFO_OUTPUT_BUFFERS_CHANGED, so indices
     * returned by dequeue calls stay valid against them.
     */
    private ByteBuffer[] decoderInputBuffers, decoderOutputBuffers;
    private ByteBuffer[] encoderInputBuffers, encoderOutputBuffers;
    /**
     * Describes the decoded buffer. While pendingDecodedIndex is set, the decoder output is not
     * dequeued again, so this info still matches that buffer when it is copied into the encoder.
     */
    private final MediaCodec.BufferInfo outInfo = new MediaCodec.BufferInfo();
    private final MediaCodec.BufferInfo encInfo = new MediaCodec.BufferInfo();
    /**
     * Each dequeue waits at most 2.5 ms, so one transcodeStep call can block for roughly four such
     * waits.
     */
    private final int timeoutUs = 2500;
    /**
     * Three separate flags let each stage stop on its own while the later stages keep draining.
     */
    private boolean inputEos = false, decodeDone = false, encodeDone = false;
    /**
     * Holds the index of a decoded buffer waiting for a free encoder input slot. -1 means none is
     * pending.
     */
    private int pendingDecodedIndex = -1;
    /**
     * endTimeUs of 0 disables the cutoff in transcodeStep.
     */
    public long startTimeUs = 0, endTimeUs = 0;

    /**
     * readSampleData reads only selected tracks, so trackIndex must already be selected on the
     * extractor; release unselects it.
     */
    public AudioTranscoder(MediaFormat inputFormat, MediaExtractor extractor, int trackIndex) throws IOException {
        this.extractor = extractor;
        this.trackIndex = trackIndex;

        decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        decoder.configure(inputFormat, null, null, 0);
        decoder.start();

        encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
        // Sample rate and channel count are copied from the source, so decoded audio can be fed to
        // the encoder unchanged.
        outputFormat = MediaFormat.createAudioFormat(
                "audio/mp4a-latm",
                inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        );
        // 65536 bits per second is 64 × 1024.
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 65536);
        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();

        decoderInputBuffers = decoder.getInputBuffers();
        decoderOutputBuffers = decoder.getOutputBuffers();
        encoderInputBuffers = encoder.getInputBuffers();
        encoderOutputBuffers = encoder.getOutputBuffers();
    }

    /**
     * Stopping happens inside try, and releasing happens in finally, so the codecs and the
     * extractor are freed even if stop or unselectTrack throws. The caller must not use the
     * extractor afterwards.
     */
    public void release() {
        try {
            encoder.stop();
            decoder.stop();
            extractor.unselectTrack(trackIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            encoder.release();
            decoder.release();
            extractor.release();
        }
    }

    /**
     * @return true when audio encoding has finished
     */
    public boolean transcodeStep(Muxer trackMuxer, int audioTrackIndex) throws Exception {
        // Feed decoder input
        if (!inputEos) {
            // Only INFO_TRY_AGAIN_LATER is checked, so any other result is treated as a valid
            // buffer index.
            int inputBufIndex = decoder.dequeueInputBuffer(timeoutUs);
            if (inputBufIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                ByteBuffer buffer = decoder.getInputBuffer(inputBufIndex);
                int sampleSize = extractor.readSampleData(buffer, 0);
                long presentationTimeUs = extractor.getSampleTime();
                // Reaching endTimeUs, or the end of the source, sends an empty end-of-stream
                // marker to the decoder in this buffer, so the remaining audio is still drained.
                if (sampleSize < 0 || (endTimeUs > 0 && presentationTimeUs >= endTimeUs)) {
                    decoder.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEos = true;
                } else {
                    decoder.queueInputBuffer(inputBufIndex, 0, sampleSize, extractor.getSampleTime(), extractor.getSampleFlags());
                    extractor.advance();
                }
            }
        }

        // Get decoded audio
        if (!decodeDone && pendingDecodedIndex == -1) {
            // Skipped while a decoded buffer is pending, so outInfo is not overwritten before that
            // buffer is copied.
            int res = decoder.dequeueOutputBuffer(outInfo, timeoutUs);
            if (res != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    decoderOutputBuffers = decoder.getOutputBuffers();
                } else if (res != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Codec-config data from the decoder is not audio, so it is released without
                    // reaching the encoder.
                    if ((outInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        decoder.releaseOutputBuffer(res, false);
                    } else {
                        pendingDecodedIndex = res;
                    }
                }
            }
        }

        // Re-encode audio samples
        if (pendingDecodedIndex != -1) {
            // If no encoder slot is free, the decoded buffer stays pending and is retried on the
            // next call.
            int inputBufIndex = encoder.dequeueInputBuffer(timeoutUs);
            if (inputBufIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                ByteBuffer dst = encoderInputBuffers[inputBufIndex];
                int srcSize = outInfo.size;
                long pts = outInfo.presentationTimeUs;
                // A zero-size end-of-stream buffer still passes this check, so its EOS flag is
                // queued to the encoder.
                if (srcSize >= 0) {
                    // The copy works on a duplicate, so the codec's own buffer keeps its position
                    // and limit. The offset and size window selects only the valid bytes.
                    ByteBuffer src = decoderOutputBuffers[pendingDecodedIndex].duplicate();
                    src.position(outInfo.offset);
                    src.limit(outInfo.offset + srcSize);
                    dst.position(0);
                    dst.put(src);
                    encoder.queueInputBuffer(inputBufIndex, 0, srcSize, pts, outInfo.flags);
                }
                // The decoder buffer is returned only after its bytes are copied into the encoder
                // input.
                decoder.releaseOutputBuffer(pendingDecodedIndex, false);
                pendingDecodedIndex = -1;
                if ((outInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    decodeDone = true;
                }
            }
        }

        // Get encoded AAC output
        if (!encodeDone) {
            int res = encoder.dequeueOutputBuffer(encInfo, timeoutUs);
            if (res != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    encoderOutputBuffers = encoder.getOutputBuffers();
                } else if (res != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    ByteBuffer buf = encoderOutputBuffers[res];
                    // Codec-config output is dropped rather than written as a sample.
                    if ((encInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        encoder.releaseOutputBuffer(res, false);
                    } else {
                        // A zero-size buffer, such as a bare end-of-stream marker, is not written,
                        // but its flags are still checked below.
                        if (encInfo.size != 0) {
                            trackMuxer.writeSampleData(audioTrackIndex, buf, encInfo, false);
                        }
                        if ((encInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encodeDone = true;
                        }
                        encoder.releaseOutputBuffer(res, false);
                    }
                }
            }
        }

        // The result becomes true only after the encoder emits a buffer with the EOS flag. Earlier
        // calls return false even when no work was possible.
        return encodeDone;
    }
}
