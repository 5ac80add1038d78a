/*
 * Carries the outcome of one stream pull to native code. Java fills it with chained setters, and
 * native code reads the three fields through the @CalledByNative getters, so an unset field
 * reaches native code as 0.
 */
package org.webrtc;

public class ReportPullResultExtData {
    /* 媒体类型 */
    private int streamType;
    /* 拉流结果 */
    private int result;
    /* 首帧渲染时间 */
    private long firstFrameTimeMs;

    @CalledByNative
    public long getFirstFrameTimeMs() {
        return firstFrameTimeMs;
    }

    @CalledByNative
    public int getResult() {
        return result;
    }

    @CalledByNative
    public int getStreamType() {
        return streamType;
    }

    /**
     * Returns this so calls can chain, as in new
     * ReportPullResultExtData().setStreamType(t).setResult(r).
     */
    public ReportPullResultExtData setFirstFrameTimeMs(long firstFrameTimeMs) {
        this.firstFrameTimeMs = firstFrameTimeMs;
        return this;
    }

    public ReportPullResultExtData setResult(int result) {
        this.result = result;
        return this;
    }

    public ReportPullResultExtData setStreamType(int streamType) {
        this.streamType = streamType;
        return this;
    }

    @Override
    public String toString() {
        return "ReportPullSuccessRateExtData{" +
                "streamType=" + streamType +
                "result=" + result +
                ", firstFrameTimeMs=" + firstFrameTimeMs +
                '}';
    }
}
