/*
 * Snapshot of receive-side video statistics built by native code. Native code calls the
 * @CalledByNative constructor and then one setter per value, and Java code reads the result
 * through the getters or toString. Nothing here computes, checks or relates the values, so every
 * figure is exactly what native code passed. Any field it skips keeps Java's default of 0, 0.0 or
 * null. The fields are package-private, so other org.webrtc classes can read or change them
 * without going through the accessors.
 */
package org.webrtc;

import java.util.Map;

public class ReportVideoStatsInfo {
    /* 视频编码格式 */
    String codec;
    /**
     * This is a raw Map with no type parameters, so keys and values are Object, and callers must
     * cast whatever native code put in.
     */
    Map codecParam;
    /* 码率(视频收包的比特率) */
    int bitrate;
    /* 收包数 */
    long packetRecv;
    /* 丢包数 */
    int packetLost;
    /* 收到的视频字节数 */
    long bytesRecv;
    /*===卡顿统计，渲染端的统计===*/
    int renderFrozenCnt;  //总卡顿次数
    /**
     * The total, small and big freeze figures are independent values. Nothing checks that small
     * plus big matches the render totals, so 3 small and 1 big freeze with a renderFrozenCnt of 5
     * are stored as given.
     */
    int renderFrozenTimeMs;   // 总卡顿时间
    /**
     * Each rate is a float passed in directly; none is derived here from the matching count or
     * time.
     */
    float renderFrozenRate;   // 卡顿率
    /* 小卡顿 */
    int smallFrozenCnt;
    int smallFrozenTimeMs;
    float smallFrozenRate;
    /* 大卡顿 */
    int bigFrozenCnt;
    int bigFrozenTimeMs;
    float bigFrozenRate;
    int jitter;
    int nackCnt;        //重传次数
    int firCnt;         //fir关键帧请求次数
    int pliCnt;         //pli关键帧请求次数
    int JBDelayMs;      //视频接收端jitterBuffer的延迟
    int RTT;            //音视频网络往返时间
    int width;          //拉流视频宽度
    int height;         //拉流视频高度
    /**
     * Frame counters are taken as reported, and no ordering such as frameRendered <= frameDecoded
     * <= frameRecv is enforced.
     */
    int frameRecv;      //总接收帧数
    int frameDrop;      //总drop帧数
    int frameDelayMs;   //帧延迟
    int frameDecoded;   //解码总帧数
    int frameRendered;  //渲染总帧数
    /**
     * The per-sample and average fps values arrive through separate setters, and this class never
     * averages anything itself.
     */
    float decodedFps;
    float renderedFps;
    float avgDecodedFps;
    float avgRenderedFps;
    float recvFps;       //网络层收到的fps
    /**
     * The I, P and B frame counts are set separately, and their sum is not checked against
     * frameRecv or frameDecoded.
     */
    int IFrameCnt;
    int PFrameCnt;
    int BFrameCnt;
    /* 平均码率 */
    int avgBitrate;

    /**
     * Every field stays at its default until the setters run, so an object read earlier shows
     * zeros and a null codec.
     */
    @CalledByNative
    public ReportVideoStatsInfo() {};

    @CalledByNative
    public void setBFrameCnt(int BFrameCnt) {
        this.BFrameCnt = BFrameCnt;
    }

    /**
     * Despite the parameter name, this writes avgBitrate; setBitrate is the one that writes
     * bitrate.
     */
    @CalledByNative
    public void setAvgBitrate(int bitrate) {
        this.avgBitrate = bitrate;
    }

    @CalledByNative
    public void setAvgDecodedFps(float avgDecodedFps) {
        this.avgDecodedFps = avgDecodedFps;
    }

    @CalledByNative
    public void setAvgRenderedFps(float avgRenderedFps) {
        this.avgRenderedFps = avgRenderedFps;
    }

    @CalledByNative
    public void setBigFrozenCnt(int bigFrozenCnt) {
        this.bigFrozenCnt = bigFrozenCnt;
    }

    @CalledByNative
    public void setBigFrozenRate(float bigFrozenRate) {
        this.bigFrozenRate = bigFrozenRate;
    }

    @CalledByNative
    public void setBigFrozenTimeMs(int bigFrozenTimeMs) {
        this.bigFrozenTimeMs = bigFrozenTimeMs;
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

    /**
     * Stores the reference it is given, and getCodecParam returns that same reference, so a change
     * to the map is visible through this object.
     */
    @CalledByNative
    public void setCodecParam(Map codecParam) {
        this.codecParam = codecParam;
    }

    @CalledByNative
    public void setDecodedFps(float decodedFps) {
        this.decodedFps = decodedFps;
    }

    @CalledByNative
    public void setFirCnt(int firCnt) {
        this.firCnt = firCnt;
    }

    @CalledByNative
    public void setFrameDecoded(int frameDecoded) {
        this.frameDecoded = frameDecoded;
    }

    @CalledByNative
    public void setFrameDelayMs(int frameDelayMs) {
        this.frameDelayMs = frameDelayMs;
    }

    @CalledByNative
    public void setFrameDrop(int frameDrop) {
        this.frameDrop = frameDrop;
    }

    @CalledByNative
    public void setFrameRecv(int frameRecv) {
        this.frameRecv = frameRecv;
    }

    @CalledByNative
    public void setFrameRendered(int frameRendered) {
        this.frameRendered = frameRendered;
    }

    @CalledByNative
    public void setHeight(int height) {
        this.height = height;
    }

    @CalledByNative
    public void setIFrameCnt(int IFrameCnt) {
        this.IFrameCnt = IFrameCnt;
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
    public void setPFrameCnt(int PFrameCnt) {
        this.PFrameCnt = PFrameCnt;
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
    public void setRecvFps(float recvFps) {
        this.recvFps = recvFps;
    }

    @CalledByNative
    public void setRenderFrozenCnt(int renderFrozenCnt) {
        this.renderFrozenCnt = renderFrozenCnt;
    }

    @CalledByNative
    public void setRenderFrozenRate(float renderFrozenRate) {
        this.renderFrozenRate = renderFrozenRate;
    }

    @CalledByNative
    public void setRenderFrozenTimeMs(int renderFrozenTimeMs) {
        this.renderFrozenTimeMs = renderFrozenTimeMs;
    }

    @CalledByNative
    public void setRenderedFps(float renderedFps) {
        this.renderedFps = renderedFps;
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

    @CalledByNative
    public void setWidth(int width) {
        this.width = width;
    }

    public int getAvgBitrate() {
        return avgBitrate;
    }

    public float getAvgDecodedFps() {
        return avgDecodedFps;
    }

    public float getAvgRenderedFps() {
        return avgRenderedFps;
    }

    public int getBFrameCnt() {
        return BFrameCnt;
    }

    public int getBigFrozenCnt() {
        return bigFrozenCnt;
    }

    public float getBigFrozenRate() {
        return bigFrozenRate;
    }

    public int getBigFrozenTimeMs() {
        return bigFrozenTimeMs;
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

    public float getDecodedFps() {
        return decodedFps;
    }

    public int getFirCnt() {
        return firCnt;
    }

    public int getFrameDecoded() {
        return frameDecoded;
    }

    public int getFrameDelayMs() {
        return frameDelayMs;
    }

    public int getFrameDrop() {
        return frameDrop;
    }

    public int getFrameRecv() {
        return frameRecv;
    }

    public int getFrameRendered() {
        return frameRendered;
    }

    public int getHeight() {
        return height;
    }

    public int getIFrameCnt() {
        return IFrameCnt;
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

    public int getPFrameCnt() {
        return PFrameCnt;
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

    public float getRecvFps() {
        return recvFps;
    }

    public int getRenderFrozenCnt() {
        return renderFrozenCnt;
    }

    public float getRenderFrozenRate() {
        return renderFrozenRate;
    }

    public int getRenderFrozenTimeMs() {
        return renderFrozenTimeMs;
    }

    public float getRenderedFps() {
        return renderedFps;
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

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // Builds a one-line log text. codecParam prints through the map's own toString, and a null
        // codec prints as 'null' inside the quotes.
        return "ReportVideoStatsInfo{" +
                "codec='" + codec + '\'' +
                ", codecParam=" + codecParam +
                ", bitrate=" + bitrate +
                ", packetRecv=" + packetRecv +
                ", packetLost=" + packetLost +
                ", bytesRecv=" + bytesRecv +
                ", renderFrozenCnt=" + renderFrozenCnt +
                ", renderFrozenTimeMs=" + renderFrozenTimeMs +
                ", renderFrozenRate=" + renderFrozenRate +
                ", smallFrozenCnt=" + smallFrozenCnt +
                ", smallFrozenTimeMs=" + smallFrozenTimeMs +
                ", smallFrozenRate=" + smallFrozenRate +
                ", bigFrozenCnt=" + bigFrozenCnt +
                ", bigFrozenTimeMs=" + bigFrozenTimeMs +
                ", bigFrozenRate=" + bigFrozenRate +
                ", jitter=" + jitter +
                ", nackCnt=" + nackCnt +
                ", firCnt=" + firCnt +
                ", pliCnt=" + pliCnt +
                ", JBDelayMs=" + JBDelayMs +
                ", RTT=" + RTT +
                ", width=" + width +
                ", height=" + height +
                ", frameRecv=" + frameRecv +
                ", frameDrop=" + frameDrop +
                ", frameDecoded=" + frameDecoded +
                ", decodedFps=" + decodedFps +
                ", recvFps=" + recvFps +
                ", IFrameCnt=" + IFrameCnt +
                ", BFrameCnt=" + BFrameCnt +
                ", PFrameCnt=" + PFrameCnt
                + '}';
    }
}
