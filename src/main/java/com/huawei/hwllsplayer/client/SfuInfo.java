/*
 * Mutable holder for one endpoint: an IP plus separate audio and video port and ssrc values, set
 * together by the constructor and changeable one by one through setters.
 */
package com.huawei.hwllsplayer.client;

public class SfuInfo {
    private String ip;

    private int audioPort;

    private int videoPort;

    /**
     * The ssrc values are held as long, unlike the int ports.
     */
    private long audioSsrc;

    private long videoSsrc;

    /**
     * No checks are made: a null IP or any port value is stored as given.
     */
    public SfuInfo(String sfuIp, int sfuAudioPort, int sfuVideoPort, long sfuAudioSsrc, long sfuVideoSsrc) {
        ip = sfuIp;
        audioPort = sfuAudioPort;
        videoPort = sfuVideoPort;
        audioSsrc = sfuAudioSsrc;
        videoSsrc = sfuVideoSsrc;
    }

    public int getAudioPort() {
        return audioPort;
    }

    public long getAudioSsrc() {
        return audioSsrc;
    }

    public String getIp() {
        return ip;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public long getVideoSsrc() {
        return videoSsrc;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public void setAudioSsrc(long audioSsrc) {
        this.audioSsrc = audioSsrc;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public void setVideoSsrc(long videoSsrc) {
        this.videoSsrc = videoSsrc;
    }

    @Override
    public String toString() {
        // Prints every field with the IP quoted, so one log line shows the whole endpoint.
        return "SfuInfo{" +
            "ip='" + ip + '\'' +
            ", audioPort=" + audioPort +
            ", videoPort=" + videoPort +
            ", audioSsrc=" + audioSsrc +
            ", videoSsrc=" + videoSsrc +
            '}';
    }
}
