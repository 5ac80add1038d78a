/*
 * Lifecycle hooks for RTC video frame processing. Every hook has an empty body, and processFrame
 * returns 0 without reading or writing either frame.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import android.app.Activity
import com.tencent.trtc.TRTCCloudDef

class RtcVideoFrameProcessor {
    fun onAttach(activity: Activity) {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun onDestroy() {
    }

    fun release() {
    }

    fun processFrame(
        srcFrame: TRTCCloudDef.TRTCVideoFrame,
        dstFrame: TRTCCloudDef.TRTCVideoFrame,
    ): Int {
        return 0
    }
}
