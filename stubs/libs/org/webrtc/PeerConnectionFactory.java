// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private boolean disposed;

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) { this.applicationContext = applicationContext; }

        public static Builder builder(Context applicationContext) { return new Builder(applicationContext); }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) { this.applicationContext = applicationContext; }

            public InitializationOptions createInitializationOptions() { return new InitializationOptions(applicationContext); }
        }
    }

    public static class Options {
        public boolean disableEncryption;
    }

    public static class Builder {
        private Builder() {}

        /**
         * This setter and the three that follow ignore their argument in this stub. The library
         * keeps each one for the native factory it builds.
         */
        public Builder setOptions(Options options) { return this; }
        public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) { return this; }
        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) { return this; }
        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) { return this; }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    private PeerConnectionFactory() {}

    /**
     * This stub only sets a flag and ignores the options. The library also loads and initializes
     * its native code from them.
     */
    public static void initialize(InitializationOptions options) { initialized = true; }

    public static Builder builder() { return new Builder(); }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (disposed) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        return new PeerConnection();
    }

    public void dispose() { disposed = true; }
}
