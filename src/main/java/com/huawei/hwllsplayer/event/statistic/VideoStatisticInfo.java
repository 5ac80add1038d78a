/*
 * Extends the shared media counters with video-only values: picture size, first-frame time, decode
 * and receive frame rates, frame totals by stage and by I, B and P type, big-freeze and
 * render-freeze figures, and frame delay. Like its parent, it only stores what setters write and
 * computes nothing. Its own setters return VideoStatisticInfo for chaining, while inherited ones
 * return the base type, so a chain should set video fields before base fields or cast back.
 */
package com.huawei.hwllsplayer.event.statistic;

public class VideoStatisticInfo extends BaseMediaStatisticInfo {
    private int width;
    private int height;
    private long firstFrameTime;
    /**
     * Both rates are stored as given; no averaging of curDecodeFps happens here, so avgDecodeFps
     * is whatever the caller last set.
     */
    private float curDecodeFps;
    private float avgDecodeFps;
    /**
     * The four frame totals are set independently; nothing checks that they add up or that later
     * stages stay at or below earlier ones.
     */
    private long framesReceived;
    private long framesDecoded;
    private long framesRendered;
    private long framesDropped;
    private float receivedFrameRate;
    /**
     * The lower-case one-letter prefixes produce accessor names such as getiFrameCnt and
     * setiFrameCnt, and callers must use that exact spelling.
     */
    private int iFrameCnt;
    private int bFrameCnt;
    private int pFrameCnt;
    /**
     * Big-freeze time, rate and count mirror the parent's small-freeze trio and are likewise
     * stored separately, not derived from one another.
     */
    private long bigFrozenTime;
    private float bigFrozenRate;
    private int bigFrozenCnt;
    private int frameDelay;
    private long renderFrozenTime;
    private float renderFrozenRate;
    private int renderFrozenCnt;

    public float getAvgDecodeFps() {
        return this.avgDecodeFps;
    }

    public int getBigFrozenCnt() {
        return this.bigFrozenCnt;
    }

    public float getBigFrozenRate() {
        return this.bigFrozenRate;
    }

    public long getBigFrozenTime() {
        return this.bigFrozenTime;
    }

    public float getCurDecodeFps() {
        return this.curDecodeFps;
    }

    public long getFirstFrameTime() {
        return this.firstFrameTime;
    }

    public int getFrameDelay() {
        return this.frameDelay;
    }

    public long getFramesDecoded() {
        return this.framesDecoded;
    }

    public long getFramesDropped() {
        return this.framesDropped;
    }

    public long getFramesReceived() {
        return this.framesReceived;
    }

    public long getFramesRendered() {
        return this.framesRendered;
    }

    public int getHeight() {
        return this.height;
    }

    public float getReceivedFrameRate() {
        return this.receivedFrameRate;
    }

    public int getRenderFrozenCnt() {
        return this.renderFrozenCnt;
    }

    public float getRenderFrozenRate() {
        return this.renderFrozenRate;
    }

    public long getRenderFrozenTime() {
        return this.renderFrozenTime;
    }

    public int getWidth() {
        return this.width;
    }

    public int getbFrameCnt() {
        return this.bFrameCnt;
    }

    public int getiFrameCnt() {
        return this.iFrameCnt;
    }

    public int getpFrameCnt() {
        return this.pFrameCnt;
    }

    /**
     * Video setters return VideoStatisticInfo, so they chain into one another, as in
     * setWidth(1280).setHeight(720).setFrameDelay(40), and a base setter may end the chain.
     */
    public VideoStatisticInfo setAvgDecodeFps(float avgDecodeFps) {
        this.avgDecodeFps = avgDecodeFps;
        return this;
    }

    public VideoStatisticInfo setBigFrozenCnt(int bigFrozenCnt) {
        this.bigFrozenCnt = bigFrozenCnt;
        return this;
    }

    public VideoStatisticInfo setBigFrozenRate(float bigFrozenRate) {
        this.bigFrozenRate = bigFrozenRate;
        return this;
    }

    public VideoStatisticInfo setBigFrozenTime(long bigFrozenTime) {
        this.bigFrozenTime = bigFrozenTime;
        return this;
    }

    public VideoStatisticInfo setCurDecodeFps(float curDecodeFps) {
        this.curDecodeFps = curDecodeFps;
        return this;
    }

    public VideoStatisticInfo setFirstFrameTime(long firstFrameTime) {
        this.firstFrameTime = firstFrameTime;
        return this;
    }

    public VideoStatisticInfo setFrameDelay(int frameDelay) {
        this.frameDelay = frameDelay;
        return this;
    }

    public VideoStatisticInfo setFramesDecoded(long framesDecoded) {
        this.framesDecoded = framesDecoded;
        return this;
    }

    public VideoStatisticInfo setFramesDropped(long framesDropped) {
        this.framesDropped = framesDropped;
        return this;
    }

    public VideoStatisticInfo setFramesReceived(long framesReceived) {
        this.framesReceived = framesReceived;
        return this;
    }

    public VideoStatisticInfo setFramesRendered(long framesRendered) {
        this.framesRendered = framesRendered;
        return this;
    }

    public VideoStatisticInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    public VideoStatisticInfo setReceivedFrameRate(float receivedFrameRate) {
        this.receivedFrameRate = receivedFrameRate;
        return this;
    }

    public VideoStatisticInfo setRenderFrozenCnt(int renderFrozenCnt) {
        this.renderFrozenCnt = renderFrozenCnt;
        return this;
    }

    public VideoStatisticInfo setRenderFrozenRate(float renderFrozenRate) {
        this.renderFrozenRate = renderFrozenRate;
        return this;
    }

    public VideoStatisticInfo setRenderFrozenTime(long renderFrozenTime) {
        this.renderFrozenTime = renderFrozenTime;
        return this;
    }

    public VideoStatisticInfo setWidth(int width) {
        this.width = width;
        return this;
    }

    public VideoStatisticInfo setbFrameCnt(int bFrameCnt) {
        this.bFrameCnt = bFrameCnt;
        return this;
    }

    public VideoStatisticInfo setiFrameCnt(int iFrameCnt) {
        this.iFrameCnt = iFrameCnt;
        return this;
    }

    public VideoStatisticInfo setpFrameCnt(int pFrameCnt) {
        this.pFrameCnt = pFrameCnt;
        return this;
    }

    /**
     * Puts the parent's block first so one string covers both the shared and the video fields; the
     * video part runs from width through frameDelay.
     */
    public String toString() {
        return super.toString() + " VideoStatisticInfo{width=" + this.width + ", height=" + this.height + ", firstFrameTime=" + this.firstFrameTime + ", curDecodeFps=" + this.curDecodeFps + ", avgDecodeFps=" + this.avgDecodeFps + ", framesReceived=" + this.framesReceived + ", framesDecoded=" + this.framesDecoded + ", framesRendered=" + this.framesRendered + ", framesDropped=" + this.framesDropped + ", receivedFrameRate=" + this.receivedFrameRate + ", iFrameCnt=" + this.iFrameCnt + ", bFrameCnt=" + this.bFrameCnt + ", pFrameCnt=" + this.pFrameCnt + ", bigFrozenTime=" + this.bigFrozenTime + ", bigFrozenRate=" + this.bigFrozenRate + ", bigFrozenCnt=" + this.bigFrozenCnt + ", frameDelay=" + this.frameDelay + "}";
    }
}
