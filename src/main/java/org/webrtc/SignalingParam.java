/*
 * Input for one signaling request. Java code fills it through the plain setters, and native code
 * reads every field through the @CalledByNative getters, as when SignalingSender passes it to
 * nativeCreateSignalingSender. Only Java defaults apply, so signalingType starts null, port starts
 * at 0, the flags start false and the strings start null unless set.
 */
package org.webrtc;

public class SignalingParam {
    /**
     * Native code receives the enum object itself through getSignalingType, so renaming a constant
     * or changing the order can alter what native code reads.
     */
    public enum SignalingType {
        ST_HTTP,
        ST_HTTPS,
        ST_MINISDP,
        ST_INVALID,
    }

    private SignalingType signalingType;
    /**
     * Port is a signed short, so a port above 32767 must be cast and is stored negative; for
     * example, 40000 becomes -25536.
     */
    private short port;
    private boolean isIPv6;
    private boolean isStop;
    private String domain;
    private String hostIp;
    private String streamUrl;
    private String localSdp;
    private String svrsig;

    @CalledByNative
    public String getDomain() {
        return domain;
    }

    @CalledByNative
    public String getHostIp() {
        return hostIp;
    }

    @CalledByNative
    public boolean getIsIPv6() {
        return isIPv6;
    }

    @CalledByNative
    public boolean getIsStop() {
        return isStop;
    }

    @CalledByNative
    public String getLocalSdp() {
        return localSdp;
    }

    @CalledByNative
    public short getPort() {
        return port;
    }

    @CalledByNative
    public SignalingType getSignalingType() {
        return signalingType;
    }

    @CalledByNative
    public String getStreamUrl() {
        return streamUrl;
    }

    @CalledByNative
    public String getSvrsig() {
        return svrsig;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public void setIsIPv6(boolean IPv6) {
        isIPv6 = IPv6;
    }

    public void setIsStop(boolean stop) {
        isStop = stop;
    }

    public void setLocalSdp(String localSdp) {
        this.localSdp = localSdp;
    }

    public void setPort(short port) {
        this.port = port;
    }

    public void setSignalingType(SignalingType signalingType) {
        this.signalingType = signalingType;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSvrsig(String svrsig) {
        this.svrsig = svrsig;
    }

    /**
     * Prints localSdp and svrsig in full, so the line can be as long as the SDP.
     */
    @Override
    public String toString() {
        return "SignalingParam{" +
                "signalingType=" + signalingType +
                ", port=" + port +
                ", isIPv6=" + isIPv6 +
                ", isStop=" + isStop +
                ", domain='" + domain + '\'' +
                ", hostIp='" + hostIp + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", localSdp='" + localSdp + '\'' +
                ", svrsig='" + svrsig + '\'' +
                '}';
    }
}
