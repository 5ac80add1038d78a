/*
 * Runs one signaling request and blocks the caller until the native send returns. A native sender
 * is created from the param, used once and destroyed before the response is returned.
 */
package org.webrtc;

public class SignalingSender {
    private native static long nativeCreateSignalingSender(SignalingParam param);
    private native static void nativeDestroySignalingSender(long signalingSender);
    private native static SignalingResp nativeSendSignaling(long signalingSender);

    public static SignalingResp sendSignaling(SignalingParam param) {
        long sender = nativeCreateSignalingSender(param);
        SignalingResp resp = null;
        // A zero handle skips both the send and the destroy, and null is returned.
        if (sender != 0) {
            resp = nativeSendSignaling(sender);
            nativeDestroySignalingSender(sender);
        }

        return resp;
    }
}
