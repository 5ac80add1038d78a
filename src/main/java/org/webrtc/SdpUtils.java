/*
 * Holders that native code reads and writes through JNI, plus two static wrappers over native SDP
 * routines. dealWithSingleAudioOrVideo returns void, so any change native code makes through
 * SdpPair's @CalledByNative setters shows up only in that pair's fields. getSfuInfo likewise
 * returns nothing: the caller supplies one SfuInfo for audio and one for video, and native code
 * fills them through their setters after reading the answer string.
 */
package org.webrtc;

public class SdpUtils {
    public static class SdpPair {
        private String localSdp;
        private String remoteSdp;

        public SdpPair(String localSdp, String remoteSdp) {
            this.localSdp = localSdp;
            this.remoteSdp = remoteSdp;
        }

        @CalledByNative("SdpPair")
        public String getLocalSdp() {
            return localSdp;
        }

        @CalledByNative("SdpPair")
        public String getRemoteSdp() {
            return remoteSdp;
        }

        @CalledByNative("SdpPair")
        public void setLocalSdp(String localSdp) {
            this.localSdp = localSdp;
        }

        @CalledByNative("SdpPair")
        public void setRemoteSdp(String remoteSdp) {
            this.remoteSdp = remoteSdp;
        }
    }

    /**
     * Fields stay null or 0 until native code calls the setters, so reading the getters before
     * getSfuInfo returns yields those defaults.
     */
    public static class SfuInfo {
        private String ip;
        private long ssrc;
        private int port;

        @CalledByNative("SfuInfo")
        public void setIp(String ip) {
            this.ip = ip;
        }

        @CalledByNative("SfuInfo")
        public void setPort(int port) {
            this.port = port;
        }

        @CalledByNative("SfuInfo")
        public void setSsrc(long ssrc) {
            this.ssrc = ssrc;
        }

        public String getIp() {
            return ip;
        }

        public int getPort() {
            return port;
        }

        public long getSsrc() {
            return ssrc;
        }
    }

    private static native void nativeDealWithSingleAudioOrVideo(SdpPair sdpPair);
    public static void dealWithSingleAudioOrVideo(SdpPair sdpPair) {
        nativeDealWithSingleAudioOrVideo(sdpPair);
    }

    private static native void nativeGetSfuInfo(String answer, SfuInfo audio, SfuInfo video);
    public static void getSfuInfo(String answer, SfuInfo audio, SfuInfo video) {
        SdpUtils.nativeGetSfuInfo(answer, audio, video);
    }
}
