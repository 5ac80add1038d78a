package com.huawei.hwllsplayer.task.base;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;

/**
 * Video pause and play task<br>
 * 视频暂停播放任务
 *
 */
public abstract class BaseEnableVideoTask extends TaskInfoWrap {
    /**
     * Obtain the video playing status<br>
     * 获取视频播放状态
     *
     * @return 是否开启视频播放
     */
    protected abstract boolean isVideoEnable();

    /**
     * Video pause and play task<br>
     * 视频暂停播放任务
     *
     * @param taskType  TaskType类型
     * @param hwllsClient HWLLSCLient
     */
    public BaseEnableVideoTask(HWLLSConstants.TaskType taskType, HWLLSClient hwllsClient) {
        super(taskType, hwllsClient);
    }

    @Override
    protected void executeBefore() {
    }

    @Override
    protected void executing() {
        // Before a video track exists, the task changes nothing.
        if (getVideoTrack() == null) {
            return;
        }
        // Only the enabled flag changes. The subclass decides whether video is turned on or off.
        getVideoTrack().setEnabled(isVideoEnable());
    }

    @Override
    protected void executeAfter() {
    }
}
