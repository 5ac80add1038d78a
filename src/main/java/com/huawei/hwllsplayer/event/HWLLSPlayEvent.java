/*
 * Both callbacks have default bodies that only write a debug log line, so implementers override
 * just what they need.
 */
package com.huawei.hwllsplayer.event;

import com.huawei.hwllsplayer.constants.HWLLSConstants;

import org.webrtc.Logging;

public interface HWLLSPlayEvent {
    String TAG = "HWLLSPlayEvent";

    default void onUploadLog(boolean success) {
        Logging.d(TAG, "onUploadLog: " + success);
    }

    default void onAudioRouteChange(HWLLSConstants.AudioRoute route) {
        Logging.d(TAG, "onAudioRouteChange: " + route);
    }
}
