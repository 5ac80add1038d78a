/*
 * Builds the lookup table that maps each supported TaskType to one ready task object, with every
 * task bound to the same client passed in. A caller fetches the task for a requested operation by
 * its type. Seven types are registered, each with a distinct key, so no entry overwrites another.
 */
package com.huawei.hwllsplayer.task.factory;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.task.base.BaseTask;
import com.huawei.hwllsplayer.task.impl.PauseAudioTask;
import com.huawei.hwllsplayer.task.impl.PauseVideoTask;
import com.huawei.hwllsplayer.task.impl.ResumeAudioTask;
import com.huawei.hwllsplayer.task.impl.ResumeVideoTask;
import com.huawei.hwllsplayer.task.impl.SetPlayoutVolumeTask;
import com.huawei.hwllsplayer.task.impl.StartPlayTask;
import com.huawei.hwllsplayer.task.impl.StopPlayTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 工厂类，用于生成任务
 */
public class TaskFactory {
    /**
     * 创建任务表
     *
     * @param hwLLSClient 客户端
     * @return 任务表
     */
    public static Map<HWLLSConstants.TaskType, BaseTask> createTaskMap(HWLLSClient hwLLSClient) {
        Map<HWLLSConstants.TaskType, BaseTask> taskMap = new HashMap<>();
        // 开始播放流
        HWLLSConstants.TaskType type = HWLLSConstants.TaskType.START_PLAY;
        taskMap.put(type, new StartPlayTask(type, hwLLSClient));
        // 停止播放流
        type = HWLLSConstants.TaskType.STOP_PLAY;
        taskMap.put(type, new StopPlayTask(type, hwLLSClient));
        // 暂停视频
        type = HWLLSConstants.TaskType.PAUSE_VIDEO;
        taskMap.put(type, new PauseVideoTask(type, hwLLSClient));
        // 恢复视频
        type = HWLLSConstants.TaskType.RESUME_VIDEO;
        taskMap.put(type, new ResumeVideoTask(type, hwLLSClient));
        // 暂停音频
        type = HWLLSConstants.TaskType.PAUSE_AUDIO;
        taskMap.put(type, new PauseAudioTask(type, hwLLSClient));
        // 恢复音频
        type = HWLLSConstants.TaskType.RESUME_AUDIO;
        taskMap.put(type, new ResumeAudioTask(type, hwLLSClient));
        // 设置播放音量
        type = HWLLSConstants.TaskType.SET_PLAYOUT_VOLUME;
        taskMap.put(type, new SetPlayoutVolumeTask(type, hwLLSClient));
        // A new HashMap is built on every call, so two calls give two independent sets of task
        // objects.
        return taskMap;
    }
}
