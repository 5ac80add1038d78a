/*
 * Detects audio stalls by comparing the cumulative received-packet count between successive
 * statistic samples. An unchanged count reports BROKEN once, NONE while the stall lasts, and
 * RECOVERY on the first increase. The first sample only records a baseline. For example, counts
 * 100, 100, 100, 120 yield NONE, BROKEN, NONE, RECOVERY.
 */
package com.huawei.hwllsplayer.stats.detection;

import com.huawei.hwllsplayer.event.statistic.AudioStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.BaseMediaStatisticInfo;

import org.webrtc.Logging;

/**
 * 音频卡顿检测，根据累计收到的音频包数判断
 */
public class AudioDetection extends BaseMediaDetection {
    private static final String TAG = "AudioDetection";

    /**
     * -1 marks that no sample has been seen yet.
     */
    private long lastPacketsReceived = -1;

    public AudioDetection() {
    }

    @Override
    public DetectionState detection(BaseMediaStatisticInfo statisticInfo) {
        if (statisticInfo == null) {
            Logging.d(TAG, "detection: info is null");
            return DetectionState.NONE;
        }

        if (!(statisticInfo instanceof AudioStatisticInfo)) {
            Logging.d(TAG, "detection: info is not AudioStatisticInfo");
            return DetectionState.NONE;
        }

        // 卡顿检测，累计收到的音频包数
        long curPacketsReceived = statisticInfo.getPacketsReceived();
        DetectionState detectionState = DetectionState.NONE;
        if (lastPacketsReceived != -1) {
            if (curPacketsReceived == lastPacketsReceived) {// 累计值不变
                if (!isInterrupt) {// 之前没有卡顿，现在第一次发生卡顿
                    isInterrupt = true;
                    detectionState = DetectionState.BROKEN;
                }
            } else {
                if (isInterrupt) {// 之前有卡顿，现在恢复
                    isInterrupt = false;
                    detectionState = DetectionState.RECOVERY;
                }
            }
        }
        // The baseline is updated on every valid sample, so each call compares only with the one
        // just before it.
        lastPacketsReceived = curPacketsReceived;
        return detectionState;
    }

    @Override
    public void release() {
        super.release();
        // Resetting the baseline makes the next sample after release count as the first one again.
        lastPacketsReceived = -1;
    }
}
