/*
 * Detects video stalls from the decoder's cumulative decoded-frame count, sampled once per
 * statistics call. The first sample sets the baseline and returns NONE. An unchanged count then
 * reports BROKEN once and NONE while the stall lasts, and the next increase reports RECOVERY. For
 * example, counts 50, 80, 80, 80, 95 give NONE, NONE, BROKEN, NONE, RECOVERY.
 */
package com.huawei.hwllsplayer.stats.detection;

import com.huawei.hwllsplayer.event.statistic.BaseMediaStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.VideoStatisticInfo;

import org.webrtc.Logging;

/**
 * 视频卡顿检测，根据解码器解码的视频帧数累计值判断
 * 如果累计帧数没有增加,可以认为发生了卡顿
 */
public class VideoDetection extends BaseMediaDetection {
    private static final String TAG = "VideoDetection";

    /**
     * -1 is the no-baseline sentinel, checked before any comparison.
     */
    private long lastFramesDecoded = -1;

    public VideoDetection() {
    }

    @Override
    public DetectionState detection(BaseMediaStatisticInfo statisticInfo) {
        if (statisticInfo == null) {
            Logging.d(TAG, "detection: info is null");
            return DetectionState.NONE;
        }

        if (!(statisticInfo instanceof VideoStatisticInfo)) {
            Logging.d(TAG, "detection: info is not VideoStatisticInfo");
            return DetectionState.NONE;
        }

        // The cast is safe because the instanceof check above rejected any other type.
        VideoStatisticInfo curInfo = (VideoStatisticInfo) statisticInfo;
        // 累计帧数
        long curFramesDecoded = curInfo.getFramesDecoded();
        DetectionState detectionState = DetectionState.NONE;
        // 累计帧数不变，说明解码已经没有新增帧数
        if (lastFramesDecoded != -1) {
            if (curFramesDecoded == lastFramesDecoded) {// 累计帧数不变，认为有卡顿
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
        lastFramesDecoded = curFramesDecoded;
        return detectionState;
    }

    @Override
    public void release() {
        super.release();
        // Clearing the baseline means a restarted stream is not compared with frame counts from
        // before release.
        lastFramesDecoded = -1;
    }
}
