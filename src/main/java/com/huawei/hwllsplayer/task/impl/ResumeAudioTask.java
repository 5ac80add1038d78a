/*
 * Resumes audio by handing true to the shared audio enable task, which carries out the actual
 * switching for this task type.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.task.base.BaseEnableAudioTask;

/**
 * 恢复音频
 */
public class ResumeAudioTask extends BaseEnableAudioTask {

    public ResumeAudioTask(HWLLSConstants.TaskType mTaskType, HWLLSClient client) {
        super(mTaskType, client);
    }

    @Override
    protected boolean isAudioEnable() {
        return true;
    }
}
