// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

import java.util.List;
import java.util.UUID;

/** Without a media engine no offer can be made, so every SDP step reports failure to its observer. */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {}

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}
        default void onConnectionChange(PeerConnectionState newState) {}
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        default void onIceCandidateError(IceCandidateErrorEvent event) {}
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
        default void onRemoveTrack(RtpReceiver receiver) {}
        default void onTrack(RtpTransceiver transceiver) {}
    }

    private static final String NO_ENGINE = "no WebRTC media engine in this build";
    private final String sessionId = UUID.randomUUID().toString();
    private boolean disposed;

    PeerConnection() {}

    /** Huawei: the id the report center keys this connection by. */
    public String getSessionId() { return sessionId; }

    /**
     * Fails at once, on the caller's thread, with a fixed message. The library instead builds an
     * offer and reports it through onCreateSuccess asynchronously.
     */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) { observer.onCreateFailure(NO_ENGINE); }

    /**
     * Always reports onSetFailure. The library instead applies the description and reports
     * onSetSuccess.
     */
    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) { observer.onSetFailure(NO_ENGINE); }

    /**
     * Always reports onSetFailure. The library instead applies the remote description and reports
     * onSetSuccess.
     */
    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) { observer.onSetFailure(NO_ENGINE); }

    /**
     * Always false. The library hands the candidate to its native connection and returns that
     * result.
     */
    public boolean addIceCandidate(IceCandidate candidate) { return false; }

    public boolean removeIceCandidates(IceCandidate[] candidates) { return false; }

    public void dispose() {
        if (disposed) throw new IllegalStateException("PeerConnection has been disposed.");
        disposed = true;
    }
}
