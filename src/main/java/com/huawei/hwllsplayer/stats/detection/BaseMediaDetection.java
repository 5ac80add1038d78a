/*
 * Base for stall detectors. Subclasses flip the shared isInterrupt flag so that each stall and
 * each recovery is reported exactly once; release clears the flag.
 */
package com.huawei.hwllsplayer.stats.detection;

import com.huawei.hwllsplayer.event.statistic.BaseMediaStatisticInfo;

/**
 * 音视频卡顿检测基类
 */
public abstract class BaseMediaDetection {
    protected boolean isInterrupt = false;

    public enum DetectionState {
        BROKEN,// 卡顿
        RECOVERY,// 卡顿恢复
        NONE,// 继续运行
    }

    public BaseMediaDetection() {
    }

    public abstract DetectionState detection(BaseMediaStatisticInfo statisticInfo);

    public void release() {
        isInterrupt = false;
    }
}
