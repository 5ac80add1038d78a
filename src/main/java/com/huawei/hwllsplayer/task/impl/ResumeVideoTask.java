/*
 * Resumes video by handing true to the shared video enable task, which carries out the actual
 * switching for this task type.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.task.base.BaseEnableVideoTask;

/**
 * 恢复视频
 */
public class ResumeVideoTask extends BaseEnableVideoTask {

    public ResumeVideoTask(HWLLSConstants.TaskType mTaskType, HWLLSClient client) {
        super(mTaskType, client);
    }

    @Override
    protected boolean isVideoEnable() {
        return true;
    }
}
