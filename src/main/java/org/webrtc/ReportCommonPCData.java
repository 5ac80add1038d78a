/*
 * Holds the per-connection context attached to reports: stream identity, client, access and SFU
 * addresses, RTP SSRCs and ports, the signaling outcome, and millisecond timestamps for the DNS,
 * GSLB, signaling and play phases. The Java side fills it with chained setters that each return
 * this and passes it with an id to ReportCenter.setReportCommonPCData. Native code then reads
 * every field back through the CalledByNative getters. The class only stores values; it converts,
 * validates and derives nothing, so no duration or consistency check happens here.
 */
package org.webrtc;

public class ReportCommonPCData {
    /**
     * Addresses are kept as free-form strings, and nothing here parses or checks their format.
     */
    private String accessAddr;

    private String accessType;

    private String appName;

    private String appUrl;

    /**
     * Ports are plain ints with no range check; an unset port reads as 0.
     */
    private int audioPort;

    /**
     * An RTP SSRC is an unsigned 32-bit value, so it is held in a long. For example, 3000000000
     * exceeds Integer.MAX_VALUE but stays positive here.
     */
    private long audioSsrc;

    private String clientAddr;

    /**
     * A signed long, so both positive and negative differences are stored exactly as given.
     */
    private long deviceCloudTimeDiffMs;

    private String domain;

    /**
     * Each phase is recorded as a start and end pair: startDnsMs with endDnsMs, startGslbMs with
     * endGslbMs, and startSignalMs with endSignalingMs, whose names differ in form. For example,
     * start 1000 and end 1040 leave a 40 ms span for the reader to derive, because no code here
     * subtracts them.
     */
    private long endDnsMs;

    private long endGslbMs;

    private long endSignalingMs;

    /**
     * This free-text message sits alongside the numeric signalingHttpCode and signalingResultCode.
     * All three are set independently, and nothing here keeps them consistent with each other.
     */
    private String resultMessage;

    private String SFUAddr;

    private String session;

    /**
     * The HTTP status and the result code are separate ints; either one reads as 0 if never set.
     */
    private int signalingHttpCode;

    private int signalingResultCode;

    private long startDnsMs;

    private long startGslbMs;

    private long startPlayMs;

    private long startSignalMs;

    private String streamName;

    private String svrSid;

    private int videoPort;

    private long videoSsrc;

    /**
     * All 25 getters are marked CalledByNative so native code can read each value from this
     * object.
     */
    @CalledByNative
    public String getAccessAddr() {
        return accessAddr;
    }

    @CalledByNative
    public String getAccessType() {
        return accessType;
    }

    @CalledByNative
    public String getAppName() {
        return appName;
    }

    @CalledByNative
    public String getAppUrl() {
        return appUrl;
    }

    @CalledByNative
    public int getAudioPort() {
        return audioPort;
    }

    @CalledByNative
    public long getAudioSsrc() {
        return audioSsrc;
    }

    @CalledByNative
    public String getClientAddr() {
        return clientAddr;
    }

    @CalledByNative
    public long getDeviceCloudTimeDiffMs() {
        return deviceCloudTimeDiffMs;
    }

    @CalledByNative
    public String getDomain() {
        return domain;
    }

    @CalledByNative
    public long getEndDnsMs() {
        return endDnsMs;
    }

    @CalledByNative
    public long getEndGslbMs() {
        return endGslbMs;
    }

    @CalledByNative
    public long getEndSignalingMs() {
        return endSignalingMs;
    }

    @CalledByNative
    public String getResultMessage() {
        return resultMessage;
    }

    @CalledByNative
    public String getSFUAddr() {
        return SFUAddr;
    }

    @CalledByNative
    public String getSession() {
        return session;
    }

    @CalledByNative
    public int getSignalingHttpCode() {
        return signalingHttpCode;
    }

    @CalledByNative
    public int getSignalingResultCode() {
        return signalingResultCode;
    }

    @CalledByNative
    public long getStartDnsMs() {
        return startDnsMs;
    }

    @CalledByNative
    public long getStartGslbMs() {
        return startGslbMs;
    }

    @CalledByNative
    public long getStartPlayMs() {
        return startPlayMs;
    }

    @CalledByNative
    public long getStartSignalMs() {
        return startSignalMs;
    }

    @CalledByNative
    public String getStreamName() {
        return streamName;
    }

    @CalledByNative
    public String getSvrSid() {
        return svrSid;
    }

    @CalledByNative
    public int getVideoPort() {
        return videoPort;
    }

    @CalledByNative
    public long getVideoSsrc() {
        return videoSsrc;
    }

    /**
     * Setters carry no CalledByNative mark and return this, so a caller can chain them, e.g. new
     * ReportCommonPCData().setDomain(d).setStreamName(s). Any field not set keeps its default of
     * null or 0.
     */
    public ReportCommonPCData setAccessAddr(String accessAddr) {
        this.accessAddr = accessAddr;
        return this;
    }

    public ReportCommonPCData setAccessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    public ReportCommonPCData setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public ReportCommonPCData setAppUrl(String appUrl) {
        this.appUrl = appUrl;
        return this;
    }

    public ReportCommonPCData setAudioPort(int audioPort) {
        this.audioPort = audioPort;
        return this;
    }

    public ReportCommonPCData setAudioSsrc(long audioSsrc) {
        this.audioSsrc = audioSsrc;
        return this;
    }

    public ReportCommonPCData setClientAddr(String clientAddr) {
        this.clientAddr = clientAddr;
        return this;
    }

    public ReportCommonPCData setDeviceCloudTimeDiffMs(long deviceCloudTimeDiffMs) {
        this.deviceCloudTimeDiffMs = deviceCloudTimeDiffMs;
        return this;
    }

    public ReportCommonPCData setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public ReportCommonPCData setEndDnsMs(long endDnsMs) {
        this.endDnsMs = endDnsMs;
        return this;
    }

    public ReportCommonPCData setEndGslbMs(long endGslbMs) {
        this.endGslbMs = endGslbMs;
        return this;
    }

    public ReportCommonPCData setEndSignalingMs(long endSignalingMs) {
        this.endSignalingMs = endSignalingMs;
        return this;
    }

    public ReportCommonPCData setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
        return this;
    }

    public ReportCommonPCData setSFUAddr(String SFUAddr) {
        this.SFUAddr = SFUAddr;
        return this;
    }

    /**
     * This session value is separate from the id passed alongside this object to
     * ReportCenter.setReportCommonPCData, and nothing in Java ties the two together.
     */
    public ReportCommonPCData setSession(String session) {
        this.session = session;
        return this;
    }

    public ReportCommonPCData setSignalingHttpCode(int signalingHttpCode) {
        this.signalingHttpCode = signalingHttpCode;
        return this;
    }

    public ReportCommonPCData setSignalingResultCode(int signalingResultCode) {
        this.signalingResultCode = signalingResultCode;
        return this;
    }

    public ReportCommonPCData setStartDnsMs(long startDnsMs) {
        this.startDnsMs = startDnsMs;
        return this;
    }

    public ReportCommonPCData setStartGslbMs(long startGslbMs) {
        this.startGslbMs = startGslbMs;
        return this;
    }

    public ReportCommonPCData setStartPlayMs(long startPlayMs) {
        this.startPlayMs = startPlayMs;
        return this;
    }

    public ReportCommonPCData setStartSignalMs(long startSignalMs) {
        this.startSignalMs = startSignalMs;
        return this;
    }

    public ReportCommonPCData setStreamName(String streamName) {
        this.streamName = streamName;
        return this;
    }

    public ReportCommonPCData setSvrSid(String svrSid) {
        this.svrSid = svrSid;
        return this;
    }

    public ReportCommonPCData setVideoPort(int videoPort) {
        this.videoPort = videoPort;
        return this;
    }

    public ReportCommonPCData setVideoSsrc(long videoSsrc) {
        this.videoSsrc = videoSsrc;
        return this;
    }

    @Override
    public String toString() {
        // The label reads ReportCommonData, the same as in ReportCommonBaseData, so the two
        // classes print alike. appName is left out, so it never appears in this string.
        return "ReportCommonData{" +
                "session='" + session + '\'' +
                ", domain='" + domain + '\'' +
                ", streamName='" + streamName + '\'' +
                ", svrSid='" + svrSid + '\'' +
                ", clientAddr='" + clientAddr + '\'' +
                ", accessAddr='" + accessAddr + '\'' +
                ", SFUAddr='" + SFUAddr + '\'' +
                ", audioSsrc=" + audioSsrc +
                ", videoSsrc=" + videoSsrc +
                ", audioPort=" + audioPort +
                ", videoPort=" + videoPort +
                ", signalingHttpCode=" + signalingHttpCode +
                ", signalingResultCode=" + signalingResultCode +
                ", resultMessage='" + resultMessage + '\'' +
                ", accessType='" + accessType + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", deviceCloudTimeDiffMs=" + deviceCloudTimeDiffMs +
                ", startPlayMs=" + startPlayMs +
                ", startDnsMs=" + startDnsMs +
                ", endDnsMs=" + endDnsMs +
                ", startGslbMs=" + startGslbMs +
                ", endGslbMs=" + endGslbMs +
                ", startSignalMs=" + startSignalMs +
                ", endSignalingMs=" + endSignalingMs +
                '}';
    }
}
