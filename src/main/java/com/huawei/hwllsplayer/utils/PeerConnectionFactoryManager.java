/*
 * Owns one shared WebRTC PeerConnectionFactory and hands out peer connections built from it. init
 * must succeed before createPeerConnection, which otherwise throws. init performs the global
 * WebRTC initialization, copies feature flags from ParameterHelper into LLLConfig, and builds the
 * factory with an audio device module and EGL-backed video codec factories. release disposes the
 * factory and clears it, so isInit reports false and init can build a fresh one.
 */
package com.huawei.hwllsplayer.utils;

import android.content.Context;

import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.parameter.ParameterHelper;

import java.util.ArrayList;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.LLLConfig;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Avoid repeatedly creating peer connection factory.
 */
public class PeerConnectionFactoryManager {
    private static final String TAG = "PeerConnectionFactoryMa";
    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile PeerConnectionFactoryManager instance;
    /**
     * Null until init succeeds and again after release; createPeerConnection, init, release and
     * isInit all branch on it.
     */
    private PeerConnectionFactory factory;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static PeerConnectionFactoryManager getInstance() {
        if (instance == null) {
            synchronized (PeerConnectionFactoryManager.class) {
                if (instance == null) {
                    instance = new PeerConnectionFactoryManager();
                }
            }
        }
        return instance;
    }

    private PeerConnectionFactoryManager() {
    }

    /**
     * Create peer connection
     *
     * @param observer the observer for peer connection
     * @return the new peer connection
     */
    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        if (factory == null) {
            throw new RuntimeException("hwlls play is not init");
        }
        // The ICE server list stays empty, so the configuration carries no STUN or TURN servers.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // Unified Plan selects the SDP semantics this connection produces and accepts.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        PeerConnection peerConnection = factory.createPeerConnection(rtcConfig, observer);
        // A null from the factory becomes an exception, so callers never receive a null
        // connection.
        if (peerConnection != null) {
            return peerConnection;
        }
        throw new RuntimeException("create PeerConnection fail");
    }

    /**
     * Init peer connection factory
     *
     * @param context the app context
     * @return true -> init success false -> init fail
     */
    public boolean init(Context context, boolean enableEncryption, EglBase eglBase) {
        if (context == null || eglBase == null) {
            Logging.w(TAG, "init: param context or eglBase is null");
            return false;
        }
        // An existing factory is reused and the new enableEncryption and eglBase arguments are
        // ignored; changing them requires release first.
        if (factory != null) {
            Logging.w(TAG, "init: factory is not null");
            return true;
        }
        Logging.d(TAG, "init: ");
        // Initialize PeerConnectionFactory globals.
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions();
        // WebRTC requires this global initialize call before a factory can be created, so it
        // precedes the builder below.
        PeerConnectionFactory.initialize(initializationOptions);
        // The three LLLConfig flags are set from ParameterHelper values read at this moment,
        // before the factory is created.
        LLLConfig.setAudioRed(ParameterHelper.getInstance()
                .getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_AUDIO_RED.getKey()));
        LLLConfig.setRsFec(ParameterHelper.getInstance()
                .getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_RS_FEC.getKey()));
        LLLConfig.setTimingReset(ParameterHelper.getInstance()
                .getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_TIMING_RESET.getKey()));
        // Create PeerConnectionFactory.
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // Inverts the argument, for example enableEncryption true gives disableEncryption false.
        options.disableEncryption = !enableEncryption; // true disable encryption, false enable encryption
        JavaAudioDeviceModule audioDeviceModule =
                JavaAudioDeviceModule.builder(context).createAudioDeviceModule();
        DefaultVideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        DefaultVideoEncoderFactory videoEncoderFactory =
                new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), false, true);
        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoDecoderFactory(videoDecoderFactory)
                .setVideoEncoderFactory(videoEncoderFactory)
                .createPeerConnectionFactory();
        return true;
    }

    /**
     * Release peer connection factory
     */
    public void release() {
        if (factory == null) {
            return;
        }
        Logging.d(TAG, "release: ");
        // Frees the native factory; clearing the field then makes createPeerConnection throw until
        // init builds a new one.
        factory.dispose();
        factory = null;
    }

    /**
     * Returns is init peer connection factory
     *
     * @return true -> peer connection factory not null
     * false -> peer connection factory is null
     */
    public boolean isInit() {
        return factory != null;
    }
}
