// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

/** Huawei: makes the EGL context shared by renderers and codecs; no EGL here. */
public final class EglBaseFactory {
    private EglBaseFactory() {}

    public static EglBase create() {
        final EglBase.Context context = new EglBase.Context() {};
        return () -> context;
    }
}
