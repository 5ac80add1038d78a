/*
 * Implements the client API as a thin facade over two collaborators. Each API method is wrapped in
 * a start and an end notification to the api collector held by ClientInfo, which records the API
 * name, the result and the arguments. Configuration calls write into the shared ClientInfo.
 * Playback control is handed to the TaskDispatcher as a bare TaskType, and the dispatcher is built
 * with a reference to this client. startPlay and setPlayoutVolume store their values first and
 * dispatch only if storing succeeded. destroyClient releases the dispatcher before ClientInfo.
 */
package com.huawei.hwllsplayer.client;

import com.huawei.hwllsplayer.bean.StartPlayOptions;
import com.huawei.hwllsplayer.bean.StreamInterruptRetry;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSClientEvent;
import com.huawei.hwllsplayer.sink.RenderView;
import com.huawei.hwllsplayer.task.TaskDispatcher;
import com.huawei.hwllsplayer.utils.CommonUtils;

public class HWLLSClient implements IHWLLSClient {
    /**
     * All configuration and the api collector live here; the dispatcher is given this client, so
     * it can reach this state through getClientInfo().
     */
    private final ClientInfo clientInfo;
    private final TaskDispatcher taskDispatcher;

    public HWLLSClient(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        // clientInfo is assigned first, so it is already set if the dispatcher's constructor reads
        // it from the partly built client passed here.
        taskDispatcher = new TaskDispatcher(this);
    }

    @Override
    public int destroyClient() {
        onApiCallStart("destroyClient");
        // 释放任务调度器
        taskDispatcher.release();
        // 释放客户端所有资源
        clientInfo.release();
        // Success is passed unconditionally because neither release call yields a status. The end
        // notification below runs after clientInfo.release(), so the collector must stay reachable
        // on a released ClientInfo.
        int code = CommonUtils.getReturnCode(true);
        onApiCallEnd("destroyClient", code, null);
        return code;
    }

    @Override
    public int enableStreamStateDetection(boolean enableStreamStateDetection,
        int streamStateDetectionInterval, StreamInterruptRetry interruptRetry) {
        onApiCallStart("enableStreamStateDetection");
        // 配置码流中断的检测开关：是否开启、检测间隔、中断重试策略
        boolean result = clientInfo.setEnableStreamStateDetection(enableStreamStateDetection);
        // &= does not short-circuit, so all three setters run even after one fails. Any false
        // gives failure; for example, setter results true, false, true give a failing code.
        result &= clientInfo.setStreamStateDetectionInterval(streamStateDetectionInterval);
        result &= clientInfo.setStreamInterruptRetry(interruptRetry);
        int code = CommonUtils.getReturnCode(result);
        onApiCallEnd("enableStreamStateDetection", code, null, enableStreamStateDetection,
            streamStateDetectionInterval, interruptRetry);
        return code;
    }

    @Override
    public int getPlayoutVolume() {
        onApiCallStart("getPlayoutVolume");
        // The volume itself, not a status code, is returned and also logged in the code slot.
        int volume = clientInfo.getVolume();
        onApiCallEnd("getPlayoutVolume", volume, null);
        return volume;
    }

    @Override
    public int pauseAudio() {
        onApiCallStart("pauseAudio");
        // The pause and resume methods only dispatch a task; the dispatcher's result is converted
        // into the returned code.
        int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.PAUSE_AUDIO));
        onApiCallEnd("pauseAudio", code, null);
        return code;
    }

    @Override
    public int pauseVideo() {
        onApiCallStart("pauseVideo");
        int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.PAUSE_VIDEO));
        onApiCallEnd("pauseVideo", code, null);
        return code;
    }

    @Override
    public int resumeAudio() {
        onApiCallStart("resumeAudio");
        int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.RESUME_AUDIO));
        onApiCallEnd("resumeAudio", code, null);
        return code;
    }

    @Override
    public int resumeVideo() {
        onApiCallStart("resumeVideo");
        int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.RESUME_VIDEO));
        onApiCallEnd("resumeVideo", code, null);
        return code;
    }

    @Override
    public int setClientEventHandler(HWLLSClientEvent clientEvent) {
        onApiCallStart("setClientEventHandler");
        // 配置客户端事件回调实例
        boolean result = clientInfo.setClientEvent(clientEvent);
        int code = CommonUtils.getReturnCode(result);
        // The handler is logged by hash code rather than as an object.
        onApiCallEnd("setClientEventHandler", code, null, CommonUtils.getHashCode(clientEvent));
        return code;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        onApiCallStart("setPlayoutVolume");
        // The dispatched task type carries no volume, so the value must be stored in ClientInfo
        // before dispatch. If setVolume rejects the value, nothing is dispatched.
        if (!clientInfo.setVolume(volume)) {
            // 配置音量失败
            int code = CommonUtils.getReturnCode(false);
            onApiCallEnd("setPlayoutVolume", code, null, volume);
            return code;
        } else {
            int code = CommonUtils.getReturnCode(
                taskDispatcher.executeTask(HWLLSConstants.TaskType.SET_PLAYOUT_VOLUME));
            onApiCallEnd("setPlayoutVolume", code, null, volume);
            return code;
        }
    }

    @Override
    public int setRenderMode(HWLLSConstants.RenderMode mode) {
        onApiCallStart("setRenderMode");
        // Render mode and render view are only stored; no task is dispatched for them.
        int code = CommonUtils.getReturnCode(clientInfo.setRenderMode(mode));
        onApiCallEnd("setRenderMode", code, null, mode);
        return code;
    }

    @Override
    public int setRenderView(RenderView renderView) {
        onApiCallStart("setRenderView");
        int code = CommonUtils.getReturnCode(clientInfo.setRenderView(renderView));
        onApiCallEnd("setRenderView", code, null, CommonUtils.getHashCode(renderView));
        return code;
    }

    @Override
    public int startPlay(String url, StartPlayOptions options) {
        onApiCallStart("startPlay");
        // Both setters run before the check, so a rejected URL does not stop the options from
        // being stored. START_PLAY carries neither value, so both must be in ClientInfo first, and
        // it is dispatched only when both setters succeed.
        boolean setUrlResult = clientInfo.setStreamUrl(url);
        boolean setOptionsResult = clientInfo.setStartPlayOptions(options);
        if (setUrlResult && setOptionsResult) {
            int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.START_PLAY));
            onApiCallEnd("startPlay", code, null, url, CommonUtils.getObjectStr(options));
            return code;
        }
        int code = CommonUtils.getReturnCode(false);
        onApiCallEnd("startPlay", code, null, url, CommonUtils.getObjectStr(options));
        return code;
    }

    @Override
    public int stopPlay() {
        onApiCallStart("stopPlay");
        int code = CommonUtils.getReturnCode(taskDispatcher.executeTask(HWLLSConstants.TaskType.STOP_PLAY));
        onApiCallEnd("stopPlay", code, null);
        return code;
    }

    @Override
    public int streamStatistic(boolean enable, int interval) {
        onApiCallStart("streamStatistic");
        // 配置媒体统计回调上报开关：是否开启、回调上报间隔
        boolean result = clientInfo.setEnableStreamStatistic(enable);
        // As in enableStreamStateDetection, the interval setter runs even if enabling failed;
        // results true and false give a failing code.
        result &= clientInfo.setStreamStatisticInterval(interval);
        int code = CommonUtils.getReturnCode(result);
        onApiCallEnd("streamStatistic", code, null, enable, interval);
        return code;
    }

    /**
     * The message slot is passed as null by every caller here, and the arguments follow the API's
     * parameter order.
     */
    private void onApiCallEnd(String apiName, Object code, Object msg, Object... arguments) {
        getClientInfo().getApiCollector().apiCallEnd(apiName, code, msg, arguments);
    }

    /**
     * The collector is looked up through getClientInfo() on each call rather than cached.
     */
    private void onApiCallStart(String apiName) {
        getClientInfo().getApiCollector().apiCallStart(apiName);
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public TaskDispatcher getTaskDispatcher() {
        return taskDispatcher;
    }
}
