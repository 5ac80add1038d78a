/*
 * Holds one snapshot of audio statistics that native code builds. Native code calls the
 * no-argument constructor, fills each field through the CalledByNative setters, and hands the
 * object to Java, for example as the result of ReportCenter.getAudioStatsInfo. Java callers then
 * read the values through the plain getters. Because data flows out of native code here, the
 * setters are the native-facing side and return void instead of this. Fields left unset keep their
 * Java defaults of 0, 0.0 or null.
 */
package org.webrtc;

import java.util.Map;

public class ReportAudioStatsInfo {
    /**
     * Fields are package-private, so other classes in org.webrtc can read or write them directly
     * without going through the accessors.
     */
    String codec;
    /**
     * A raw Map with no type arguments. setCodecParam stores the given reference and getCodecParam
     * returns that same reference, so a change made through either is seen by both.
     */
    Map codecParam;
    int bitrate;
    long packetRecv;
    int packetLost;
    long bytesRecv;
    int smallFrozenCnt;
    int smallFrozenTimeMs;
    float smallFrozenRate;
    int jitter;
    int nackCnt;
    int firCnt;
    int pliCnt;
    int JBDelayMs;
    int avgBitrate;
    int RTT;
    int sampleRate;

    /**
     * This must stay a public no-argument constructor because native code creates the instance
     * before calling the setters. The empty body leaves every field at its default.
     */
    @CalledByNative
    public ReportAudioStatsInfo() {
    }

    public int getAvgBitrate() {
        return avgBitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public long getBytesRecv() {
        return bytesRecv;
    }

    public String getCodec() {
        return codec;
    }

    public Map getCodecParam() {
        return codecParam;
    }

    public int getFirCnt() {
        return firCnt;
    }

    public int getJBDelayMs() {
        return JBDelayMs;
    }

    public int getJitter() {
        return jitter;
    }

    public int getNackCnt() {
        return nackCnt;
    }

    public int getPacketLost() {
        return packetLost;
    }

    public long getPacketRecv() {
        return packetRecv;
    }

    public int getPliCnt() {
        return pliCnt;
    }

    public int getRTT() {
        return RTT;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSmallFrozenCnt() {
        return smallFrozenCnt;
    }

    public float getSmallFrozenRate() {
        return smallFrozenRate;
    }

    public int getSmallFrozenTimeMs() {
        return smallFrozenTimeMs;
    }

    /**
     * Each setter only assigns its field. There is no range or sign check, so a negative count or
     * rate is kept exactly as native code passes it.
     */
    @CalledByNative
    public void setAvgBitrate(int avgBitrate) {
        this.avgBitrate = avgBitrate;
    }

    @CalledByNative
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @CalledByNative
    public void setBytesRecv(long bytesRecv) {
        this.bytesRecv = bytesRecv;
    }

    @CalledByNative
    public void setCodec(String codec) {
        this.codec = codec;
    }

    @CalledByNative
    public void setCodecParam(Map codecParam) {
        this.codecParam = codecParam;
    }

    @CalledByNative
    public void setFirCnt(int firCnt) {
        this.firCnt = firCnt;
    }

    @CalledByNative
    public void setJBDelayMs(int JBDelayMs) {
        this.JBDelayMs = JBDelayMs;
    }

    @CalledByNative
    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    @CalledByNative
    public void setNackCnt(int nackCnt) {
        this.nackCnt = nackCnt;
    }

    @CalledByNative
    public void setPacketLost(int packetLost) {
        this.packetLost = packetLost;
    }

    @CalledByNative
    public void setPacketRecv(long packetRecv) {
        this.packetRecv = packetRecv;
    }

    @CalledByNative
    public void setPliCnt(int pliCnt) {
        this.pliCnt = pliCnt;
    }

    @CalledByNative
    public void setRTT(int RTT) {
        this.RTT = RTT;
    }

    @CalledByNative
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @CalledByNative
    public void setSmallFrozenCnt(int smallFrozenCnt) {
        this.smallFrozenCnt = smallFrozenCnt;
    }

    @CalledByNative
    public void setSmallFrozenRate(float smallFrozenRate) {
        this.smallFrozenRate = smallFrozenRate;
    }

    @CalledByNative
    public void setSmallFrozenTimeMs(int smallFrozenTimeMs) {
        this.smallFrozenTimeMs = smallFrozenTimeMs;
    }

    @Override
    public String toString() {
        // avgBitrate has a getter and a setter but is not included in this string.
        return "ReportAudioStatsInfo{" +
                "codec='" + codec + '\'' +
                ", codecParam=" + codecParam +
                ", bitrate=" + bitrate +
                ", packetRecv=" + packetRecv +
                ", packetLost=" + packetLost +
                ", bytesRecv=" + bytesRecv +
                ", smallFrozenCnt=" + smallFrozenCnt +
                ", smallFrozenTimeMs=" + smallFrozenTimeMs +
                ", smallFrozenRate=" + smallFrozenRate +
                ", jitter=" + jitter +
                ", nackCnt=" + nackCnt +
                ", firCnt=" + firCnt +
                ", pliCnt=" + pliCnt +
                ", JBDelayMs=" + JBDelayMs +
                ", RTT=" + RTT +
                ", sampleRate=" + sampleRate +
                '}';
    }

}
