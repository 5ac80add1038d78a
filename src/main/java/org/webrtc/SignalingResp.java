/*
 * Result of one signaling exchange, filled in by native code. Native code builds the object
 * through the @CalledByNative no-argument constructor and stores each value through the matching
 * setter, while Java callers only read through the getters. The ints and the three timestamps
 * start at 0 and the strings start null. A field native code never sets therefore looks the same
 * as a real zero or an absent value. SignalingSender.sendSignaling hands instances built by
 * nativeSendSignaling back to Java.
 */
package org.webrtc;

public class SignalingResp {
    private int httpCode;
    private int errCode;
    /**
     * Both times are longs, and no elapsed time is computed here; a start of 1500 and an end of
     * 1620 would mean 120 ms.
     */
    private long startTimeMs;
    private long endTimeMs;
    private long agsServerTimeMs;
    private String errMessage;
    private String svrsig;
    private String svrsid;
    private String clientaddr;
    private String streamUid;
    private String remoteSdp;
    private String type;

    /**
     * Leaves every field at its default so that only the setters native code calls change the
     * object.
     */
    @CalledByNative
    public SignalingResp() {};

    public long getAgsServerTimeMs() {
        return agsServerTimeMs;
    }

    public String getClientaddr() {
        return clientaddr;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getRemoteSdp() {
        return remoteSdp;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public String getStreamUid() {
        return streamUid;
    }

    public String getSvrsid() {
        return svrsid;
    }

    public String getSvrsig() {
        return svrsig;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters take long for the three time fields and int for the two codes. Native code finds
     * them by JNI signature, so a type change breaks the lookup.
     */
    @CalledByNative
    public void setAgsServerTimeMs(long agsServerTimeMs) {
        this.agsServerTimeMs = agsServerTimeMs;
    }

    @CalledByNative
    public void setClientaddr(String clientaddr) {
        this.clientaddr = clientaddr;
    }

    @CalledByNative
    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    @CalledByNative
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    @CalledByNative
    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    @CalledByNative
    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    @CalledByNative
    public void setRemoteSdp(String remoteSdp) {
        this.remoteSdp = remoteSdp;
    }

    @CalledByNative
    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    @CalledByNative
    public void setStreamUid(String streamUid) {
        this.streamUid = streamUid;
    }

    @CalledByNative
    public void setSvrsid(String svrsid) {
        this.svrsid = svrsid;
    }

    @CalledByNative
    public void setSvrsig(String svrsig) {
        this.svrsig = svrsig;
    }

    @CalledByNative
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Includes remoteSdp and the other strings in full and quotes each one, so a null string
        // prints as 'null'.
        return "SignalingResp{" +
                "httpCode=" + httpCode +
                ", errCode=" + errCode +
                ", startTimeMs=" + startTimeMs +
                ", endTimeMs=" + endTimeMs +
                ", agsServerTimeMs=" + agsServerTimeMs +
                ", errMessage='" + errMessage + '\'' +
                ", svrsig='" + svrsig + '\'' +
                ", svrsid='" + svrsid + '\'' +
                ", clientaddr='" + clientaddr + '\'' +
                ", streamUid='" + streamUid + '\'' +
                ", remoteSdp='" + remoteSdp + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
