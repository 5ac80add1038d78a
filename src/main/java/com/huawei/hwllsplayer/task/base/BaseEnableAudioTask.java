package com.huawei.hwllsplayer.task.base;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;

/**
 * Audio pause and play task<br>
 * 音频暂停播放任务
 */
public abstract class BaseEnableAudioTask extends TaskInfoWrap {
    /**
     * Get audio play status<br>
     * 获取音频播放状态
     *
     * @return 是否开启音频播放
     */
    protected abstract boolean isAudioEnable();

    /**
     * Audio pause and play task<br>
     * 音频暂停播放任务
     *
     * @param taskType  TaskType类型
     * @param hwllsClient HWLLSClient对象
     */
    public BaseEnableAudioTask(HWLLSConstants.TaskType taskType, HWLLSClient hwllsClient) {
        super(taskType, hwllsClient);
    }

    @Override
    protected void executeBefore() {
    }

    @Override
    protected void executing() {
        // Before an audio track exists, the task changes nothing.
        if (getAudioTrack() == null) {
            return;
        }
        // Only the enabled flag changes. The subclass decides whether audio is turned on or off.
        getAudioTrack().setEnabled(isAudioEnable());
    }

    @Override
    protected void executeAfter() {
    }
}
