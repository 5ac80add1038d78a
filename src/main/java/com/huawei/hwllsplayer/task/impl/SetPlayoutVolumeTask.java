/*
 * Applies the client's stored playout volume to the current audio track. Only executing does work;
 * the other hooks just log.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.task.base.TaskInfoWrap;

import org.webrtc.Logging;

/**
 * 播放音量设置
 */
public class SetPlayoutVolumeTask extends TaskInfoWrap {
    private static final String TAG = "SetPlayoutVolumeTask";

    public SetPlayoutVolumeTask(HWLLSConstants.TaskType mTaskType, HWLLSClient client) {
        super(mTaskType, client);
    }

    @Override
    protected void executeAfter() {
        Logging.d(TAG, "executeAfter: ");
    }

    @Override
    protected void executeBefore() {
        Logging.d(TAG, "executeBefore: ");
    }

    @Override
    protected void executing() {
        Logging.d(TAG, "executing: ");
        // With no audio track yet, nothing is applied.
        if (getAudioTrack() == null) {
            return;
        }
        // The stored volume is divided by 10.0, so a volume of 5 becomes a gain of 0.5 and 10
        // becomes 1.0.
        getAudioTrack().setVolume(getClientInfo().getVolume() / 10.0);
    }
}
