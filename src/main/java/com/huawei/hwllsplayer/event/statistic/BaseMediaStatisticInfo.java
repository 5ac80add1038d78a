/*
 * Stores the per-stream figures common to audio and video: codec identity, bitrates, packet and
 * byte totals, small-freeze values, feedback counts, jitter-buffer delay and round-trip time. It
 * computes nothing; each field is written by a setter that returns this for chaining and read back
 * by a getter. Numeric fields start at zero, and codecName and codecParam start null until set.
 * Subclasses add their own fields and append their text after this class's toString output.
 */
package com.huawei.hwllsplayer.event.statistic;

import java.util.Map;

public class BaseMediaStatisticInfo {
    private String codecName;
    /**
     * setCodecParam stores the given map reference without copying and the getter returns that
     * same reference, so later changes to the map show up here.
     */
    private Map<String, String> codecParam;
    private int bitrate;
    private int avgBitrate;
    private long firstPacketTime;
    /**
     * packetsReceived and packetsLost are separate totals set independently; nothing here keeps
     * one consistent with the other.
     */
    private long packetsReceived;
    private long packetsLost;
    private long bytesReceived;
    private long smallFrozenTime;
    /**
     * smallFrozenRate is stored as given and is not derived from smallFrozenTime or
     * smallFrozenCnt, so the caller keeps the three consistent.
     */
    private float smallFrozenRate;
    private int smallFrozenCnt;
    private int jitter;
    private long nackCnt;
    private long pliCnt;
    private long firCnt;
    private int jbDelay;
    private int rtt;

    public int getAvgBitrate() {
        return this.avgBitrate;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public long getBytesReceived() {
        return this.bytesReceived;
    }

    public String getCodecName() {
        return this.codecName;
    }

    public Map<String, String> getCodecParam() {
        return this.codecParam;
    }

    public long getFirCnt() {
        return this.firCnt;
    }

    public long getFirstPacketTime() {
        return this.firstPacketTime;
    }

    public int getJbDelay() {
        return this.jbDelay;
    }

    public int getJitter() {
        return this.jitter;
    }

    public long getNackCnt() {
        return this.nackCnt;
    }

    public long getPacketsLost() {
        return this.packetsLost;
    }

    public long getPacketsReceived() {
        return this.packetsReceived;
    }

    public long getPliCnt() {
        return this.pliCnt;
    }

    public int getRtt() {
        return this.rtt;
    }

    public int getSmallFrozenCnt() {
        return this.smallFrozenCnt;
    }

    public float getSmallFrozenRate() {
        return this.smallFrozenRate;
    }

    public long getSmallFrozenTime() {
        return this.smallFrozenTime;
    }

    /**
     * Each setter returns this typed as BaseMediaStatisticInfo, so a chain begun on a subclass
     * loses access to the subclass setters after the first base setter unless the result is cast
     * back.
     */
    public BaseMediaStatisticInfo setAvgBitrate(int avgBitrate) {
        this.avgBitrate = avgBitrate;
        return this;
    }

    public BaseMediaStatisticInfo setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public BaseMediaStatisticInfo setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
        return this;
    }

    public BaseMediaStatisticInfo setCodecName(String codecName) {
        this.codecName = codecName;
        return this;
    }

    /**
     * A null map is accepted and then prints as null in toString.
     */
    public BaseMediaStatisticInfo setCodecParam(Map<String, String> codecParam) {
        this.codecParam = codecParam;
        return this;
    }

    public BaseMediaStatisticInfo setFirCnt(long firCnt) {
        this.firCnt = firCnt;
        return this;
    }

    public BaseMediaStatisticInfo setFirstPacketTime(long firstPacketTime) {
        this.firstPacketTime = firstPacketTime;
        return this;
    }

    public BaseMediaStatisticInfo setJbDelay(int jbDelay) {
        this.jbDelay = jbDelay;
        return this;
    }

    public BaseMediaStatisticInfo setJitter(int jitter) {
        this.jitter = jitter;
        return this;
    }

    public BaseMediaStatisticInfo setNackCnt(long nackCnt) {
        this.nackCnt = nackCnt;
        return this;
    }

    public BaseMediaStatisticInfo setPacketsLost(long packetsLost) {
        this.packetsLost = packetsLost;
        return this;
    }

    public BaseMediaStatisticInfo setPacketsReceived(long packetsReceived) {
        this.packetsReceived = packetsReceived;
        return this;
    }

    public BaseMediaStatisticInfo setPliCnt(long pliCnt) {
        this.pliCnt = pliCnt;
        return this;
    }

    public BaseMediaStatisticInfo setRtt(int rtt) {
        this.rtt = rtt;
        return this;
    }

    public BaseMediaStatisticInfo setSmallFrozenCnt(int smallFrozenCnt) {
        this.smallFrozenCnt = smallFrozenCnt;
        return this;
    }

    public BaseMediaStatisticInfo setSmallFrozenRate(float smallFrozenRate) {
        this.smallFrozenRate = smallFrozenRate;
        return this;
    }

    public BaseMediaStatisticInfo setSmallFrozenTime(long smallFrozenTime) {
        this.smallFrozenTime = smallFrozenTime;
        return this;
    }

    /**
     * Writes every field on one line; codecParam prints through the map's own toString, and
     * subclasses call this first and add their block after it.
     */
    public String toString() {
        return "BaseMediaStatisticInfo{codecName='" + this.codecName + '\''
                + ", codecParam=" + this.codecParam + ", bitrate="
                + this.bitrate + ", avgBitrate=" + this.avgBitrate
                + ", firstPacketTime=" + this.firstPacketTime
                + ", packetsReceived=" + this.packetsReceived
                + ", packetsLost=" + this.packetsLost
                + ", bytesReceived=" + this.bytesReceived
                + ", smallFrozenTime=" + this.smallFrozenTime
                + ", smallFrozenRate=" + this.smallFrozenRate
                + ", smallFrozenCnt=" + this.smallFrozenCnt
                + ", jitter=" + this.jitter + ", nackCnt="
                + this.nackCnt + ", firCnt=" + this.firCnt
                + ", pliCnt=" + this.pliCnt + ", jbDelay="
                + this.jbDelay + ", rtt=" + this.rtt + "}";
    }
}
