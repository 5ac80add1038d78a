/*
 * Holds one set of general playback timing figures. Native code builds the object through the
 * no-argument constructor and fills it through the @CalledByNative setters. Java callers read the
 * values back through the plain getters or toString. Every field is a package-private int with no
 * checks, so an unset field reads as 0, and negative or out-of-order timestamps are stored exactly
 * as given.
 */
package org.webrtc;

public class ReportGeneralStatsInfo {
    /* 播放时长 */
    int playBackTime;
    /* dns 解析开始和结束的时间戳 */
    int dnsStartMs;
    int dnsEndMs;
    /* 信令交互开始和结束时间点 */
    int signalingStartMs;
    int signalingEndMs;
    /* ICE 开始连通和结束连通的时间戳 */
    int iceCheckingMs;
    int iceConnectedMs;

    /**
     * Native code creates the instance here, and all seven fields stay at 0 until it calls the
     * setters.
     */
    @CalledByNative
    public ReportGeneralStatsInfo() {};

    @CalledByNative
    public void setDnsEndMs(int dnsEndMs) {
        this.dnsEndMs = dnsEndMs;
    }

    @CalledByNative
    public void setDnsStartMs(int dnsStartMs) {
        this.dnsStartMs = dnsStartMs;
    }

    @CalledByNative
    public void setIceCheckingMs(int iceCheckingMs) {
        this.iceCheckingMs = iceCheckingMs;
    }

    @CalledByNative
    public void setIceConnectedMs(int iceConnectedMs) {
        this.iceConnectedMs = iceConnectedMs;
    }

    @CalledByNative
    public void setPlayBackTime(int playBackTime) {
        this.playBackTime = playBackTime;
    }

    @CalledByNative
    public void setSignalingEndMs(int signalingEndMs) {
        this.signalingEndMs = signalingEndMs;
    }

    @CalledByNative
    public void setSignalingStartMs(int signalingStartMs) {
        this.signalingStartMs = signalingStartMs;
    }

    /**
     * Only raw timestamps come back, and no duration is computed here; for example, a DNS end of
     * 180 minus a start of 120 gives 60 ms.
     */
    public int getDnsEndMs() {
        return dnsEndMs;
    }

    public int getDnsStartMs() {
        return dnsStartMs;
    }

    public int getIceCheckingMs() {
        return iceCheckingMs;
    }

    public int getIceConnectedMs() {
        return iceConnectedMs;
    }

    public int getPlayBackTime() {
        return playBackTime;
    }

    public int getSignalingEndMs() {
        return signalingEndMs;
    }

    public int getSignalingStartMs() {
        return signalingStartMs;
    }

    @Override
    public String toString() {
        // Writes all seven fields in declaration order as one line for logging.
        return "ReportGeneralStatsInfo{" +
                "playBackTime=" + playBackTime +
                ", dnsStartMs=" + dnsStartMs +
                ", dnsEndMs=" + dnsEndMs +
                ", signalingStartMs=" + signalingStartMs +
                ", signalingEndMs=" + signalingEndMs +
                ", iceCheckingMs=" + iceCheckingMs +
                ", iceConnectedMs=" + iceConnectedMs +
                '}';
    }
}
