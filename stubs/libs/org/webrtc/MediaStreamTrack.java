// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private boolean enabled = true;

    MediaStreamTrack() {}

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
