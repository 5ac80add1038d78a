// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

/** Huawei low-latency-live switches, read by the media engine. */
public final class LLLConfig {
    static volatile boolean audioAacADTS, audioAacLATM, audioOpus, audioRed, iPv6, rsFec, sendByeStatus, syncUsePts,
            timingReset, videoBFrame, videoH264, videoH265, videoSoftwareDecoder;
    static volatile String dumpVideoStreamDir, reportUrl;

    private LLLConfig() {}

    public static void setAudioAacADTS(boolean v) { audioAacADTS = v; }
    public static void setAudioAacLATM(boolean v) { audioAacLATM = v; }
    public static void setAudioOpus(boolean v) { audioOpus = v; }
    public static void setAudioRed(boolean v) { audioRed = v; }
    public static void setDumpVideoStreamDir(String v) { dumpVideoStreamDir = v; }
    public static void setIPv6(boolean v) { iPv6 = v; }
    public static void setReportUrl(String v) { reportUrl = v; }
    public static void setRsFec(boolean v) { rsFec = v; }
    public static void setSendByeStatus(boolean v) { sendByeStatus = v; }
    public static void setSyncUsePts(boolean v) { syncUsePts = v; }
    public static void setTimingReset(boolean v) { timingReset = v; }
    public static void setVideoBFrame(boolean v) { videoBFrame = v; }
    public static void setVideoH264(boolean v) { videoH264 = v; }
    public static void setVideoH265(boolean v) { videoH265 = v; }
    public static void setVideoSoftwareDecoder(boolean v) { videoSoftwareDecoder = v; }
}
