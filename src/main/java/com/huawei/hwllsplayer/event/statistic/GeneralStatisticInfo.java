/*
 * Holds session-wide timing values: playback time plus start and end points for DNS resolution,
 * TCP connection and ICE checking through connected. It only stores what the setters write and
 * never derives a duration, so a caller subtracts a start from its end, for example
 * tcpConnectEndTime 1250 minus tcpConnectStartTime 1200 gives 50. Every field starts at 0, so a
 * field that was never set cannot be told apart from one set to 0.
 */
package com.huawei.hwllsplayer.event.statistic;

public class GeneralStatisticInfo {
    private long playbackTime;
    private long dnsParseStartTime;
    private long dnsParseEndTime;
    private long tcpConnectStartTime;
    private long tcpConnectEndTime;
    private long iceCheckingTime;
    private long iceConnectedTime;

    public long getDnsParseEndTime() {
        return this.dnsParseEndTime;
    }

    public long getDnsParseStartTime() {
        return this.dnsParseStartTime;
    }

    public long getIceCheckingTime() {
        return this.iceCheckingTime;
    }

    public long getIceConnectedTime() {
        return this.iceConnectedTime;
    }

    public long getPlaybackTime() {
        return this.playbackTime;
    }

    public long getTcpConnectEndTime() {
        return this.tcpConnectEndTime;
    }

    public long getTcpConnectStartTime() {
        return this.tcpConnectStartTime;
    }

    /**
     * Setters return this, so a whole snapshot can be filled in one chained expression.
     */
    public GeneralStatisticInfo setDnsParseEndTime(long dnsParseEndTime) {
        this.dnsParseEndTime = dnsParseEndTime;
        return this;
    }

    public GeneralStatisticInfo setDnsParseStartTime(long dnsParseStartTime) {
        this.dnsParseStartTime = dnsParseStartTime;
        return this;
    }

    public GeneralStatisticInfo setIceCheckingTime(long iceCheckingTime) {
        this.iceCheckingTime = iceCheckingTime;
        return this;
    }

    public GeneralStatisticInfo setIceConnectedTime(long iceConnectedTime) {
        this.iceConnectedTime = iceConnectedTime;
        return this;
    }

    public GeneralStatisticInfo setPlaybackTime(long playbackTime) {
        this.playbackTime = playbackTime;
        return this;
    }

    public GeneralStatisticInfo setTcpConnectEndTime(long tcpConnectEndTime) {
        this.tcpConnectEndTime = tcpConnectEndTime;
        return this;
    }

    public GeneralStatisticInfo setTcpConnectStartTime(long tcpConnectStartTime) {
        this.tcpConnectStartTime = tcpConnectStartTime;
        return this;
    }

    /**
     * Prints the raw stored numbers in field order, with no durations computed.
     */
    public String toString() {
        return "GeneralStatisticInfo{playbackTime=" + this.playbackTime + ", dnsParseStartTime=" + this.dnsParseStartTime + ", dnsParseEndTime=" + this.dnsParseEndTime + ", tcpConnectStartTime=" + this.tcpConnectStartTime + ", tcpConnectEndTime=" + this.tcpConnectEndTime + ", iceCheckingTime=" + this.iceCheckingTime + ", iceConnectedTime=" + this.iceConnectedTime + "}";
    }
}
