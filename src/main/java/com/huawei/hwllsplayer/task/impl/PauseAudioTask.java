/*
 * Pauses audio by handing false to the shared audio enable task, which carries out the actual
 * switching for this task type.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.task.base.BaseEnableAudioTask;

/**
 * 暂停音频
 */
public class PauseAudioTask extends BaseEnableAudioTask {

    public PauseAudioTask(HWLLSConstants.TaskType mTaskType, HWLLSClient client) {
        super(mTaskType, client);
    }

    @Override
    protected boolean isAudioEnable() {
        return false;
    }
}
