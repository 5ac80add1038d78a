package com.huawei.hwllsplayer.task.base;

import com.huawei.hwllsplayer.client.ClientInfo;
import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.constants.HWLLSConstants.EventType;
import com.huawei.hwllsplayer.constants.HWLLSConstants.NativeErrCode;
import com.huawei.hwllsplayer.constants.HWLLSConstants.NativeErrMsg;
import com.huawei.hwllsplayer.constants.HWLLSConstants.SdpMediaType;
import com.huawei.hwllsplayer.event.ErrorInfo;
import com.huawei.hwllsplayer.event.StatisticInfo;
import com.huawei.hwllsplayer.report.ReportCollector;
import com.huawei.hwllsplayer.report.api.ApiCollector;
import com.huawei.hwllsplayer.report.callback.CallbackCollector;
import com.huawei.hwllsplayer.sink.VideoSinkWrap;
import com.huawei.hwllsplayer.task.TaskDispatcher;
import com.huawei.hwllsplayer.task.impl.StreamStatistician;
import com.huawei.hwllsplayer.utils.CommonUtils;
import com.huawei.hwllsplayer.utils.EventUtils;

import java.security.InvalidParameterException;

import org.webrtc.AudioTrack;
import org.webrtc.DnsQueryResp;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.SignalingResp;
import org.webrtc.VideoTrack;

/**
 * Minimum common class for task execution<br>
 * 任务执行最小公共类
 *
 */
public abstract class TaskInfoWrap extends BaseTask {
    private static final String TAG = "TaskInfoWrap";

    /**
     * Get pcSessionId information<br>
     * 获取pcSessionId信息
     *
     * @return pcSesion id
     */
    protected String getPcSessionId() {
        return getClientInfo().getPcSessionId();
    }

    /**
     * Get ClientInfo<br>
     * 获取ClientInfo
     *
     * @return ClientInfo对象
     */
    protected ClientInfo getClientInfo() {
        // Every getter in this class goes through here. A missing client or client info surfaces
        // as InvalidParameterException, not as a null dereference.
        if (hwllsClient == null) {
            throw new InvalidParameterException("hwlls client is null");
        }
        if (hwllsClient.getClientInfo() == null) {
            throw new InvalidParameterException("client info is null");
        }
        return hwllsClient.getClientInfo();
    }

    /**
     * Obtain DnsQueryResp<br>
     * 获取DnsQueryResp
     *
     * @return DNS请求返回
     */
    protected DnsQueryResp getDnsQueryResp() {
        return getClientInfo().getDnsQueryResp();
    }

    /**
     * Obtain the callback data collector<br>
     * 获取回调数据收集器
     *
     * @return CallbackCollector对象
     */
    protected CallbackCollector getCallbackCollector() {
        return getClientInfo().getCallbackCollector();
    }

    /**
     * Get the API collector<br>
     * 获取API数据收集器
     *
     * @return ApiCollector对象
     */
    protected ApiCollector getApiCollector() {
        return getClientInfo().getApiCollector();
    }

    /**
     * Obtain the report data collector<br>
     * 获取上报数据收集器
     *
     * @return ReportCollector对象
     */
    protected ReportCollector getReportCollector() {
        return getClientInfo().getReportCollector();
    }

    /**
     * Obtain to close or open the video<br>
     * 获取关闭或开启视频
     *
     * @return VideoTrack对象
     */
    protected VideoTrack getVideoTrack() {
        return getClientInfo().getVideoTrack();
    }

    /**
     * Close or open the audio<br>
     * 获取关闭或开启音频
     *
     * @return AudioTrack对象
     */
    protected AudioTrack getAudioTrack() {
        return getClientInfo().getAudioTrack();
    }

    /**
     * Get the signaling response<br>
     * 获取信令响应
     *
     * @return SignalingResp
     */
    protected SignalingResp getSignalingResp() {
        return getClientInfo().getSignalingResp();
    }

    /**
     * Get the peer connection<br>
     * 获取PeerConnection
     *
     * @return PeerConnection对象
     */
    protected PeerConnection getPeerConnection() {
        return getClientInfo().getPeerConnection();
    }

    /**
     * Time elapsed from the start of playback to the given time<br>
     * 从开始播放到给定时间的时长
     *
     * @param startTime 时间点
     * @return 播放时长
     */
    protected long getTimeFromStartPlay(long startTime) {
        // The result is in the same unit as getStartPlayTime. For example, start 1000 and given
        // 1500 give 500.
        return startTime - getClientInfo().getStartPlayTime();
    }

    /**
     * Time elapsed from the start of playback until now<br>
     * 从开始播放到当前的时长
     *
     * @return 播放时长
     */
    protected long getTimeFromStartPlay() {
        // CommonUtils.getCurTime must use the same unit as the recorded start time.
        return CommonUtils.getCurTime() - getClientInfo().getStartPlayTime();
    }

    /**
     * Build error information<br>
     * 构造错误信息
     *
     * @param errorCode 错误编码
     * @param errorMessage 错误信息
     * @return 错误对象
     */
    protected ErrorInfo getErrorInfo(NativeErrCode errorCode, NativeErrMsg errorMessage) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setErrorCode(errorCode);
        // Only the message text is stored, not the NativeErrMsg constant.
        errorInfo.setErrorMsg(errorMessage.getMsg());
        return errorInfo;
    }

    /**
     * Event buried point, callback without data<br>
     * 事件埋点，回调没有数据
     *
     * @param eventType  EventType类型
     */
    protected void onEvent(EventType eventType) {
        // Null data makes callbackImpl use callbackEmpty.
        onEvent(eventType, null);
    }

    /**
     * Report an internal error event<br>
     * 回调内部错误事件
     */
    protected void onInternalErrorEvent() {
        // This goes through callbackErrorInfo, so it may trigger a replay instead of reaching the
        // app's error callback.
        onEvent(EventType.ERROR,getErrorInfo(NativeErrCode.HWLLS_INTERNAL_ERROR, NativeErrMsg.HWLLS_INTERNAL_ERROR));
    }

    /**
     * Event buried point, SDK callback method<br>
     * 事件埋点，SDK回调方法
     *
     * @param eventType EventType类型
     * @param eventData 事件数据
     */
    protected void onEvent(EventType eventType, Object eventData) {
        Logging.d(TAG, "onEvent: eventType:" + eventType);
        ClientInfo info = getClientInfo();
        if (info == null) {
            return;
        }
        // callbackStart and callbackEnd bracket both the app callback and the stream detection
        // handling. "void" is recorded as the callback result.
        getCallbackCollector().callbackStart(eventType);
        callbackImpl(info, eventType, eventData);
        // This runs for every event type, including ERROR events that triggered a replay.
        dealMediaDetection(eventType);
        getCallbackCollector().callbackEnd(eventType, "void", eventData);
    }

    /**
     * Get uuid<br>
     * 获取uuid
     *
     * @return uuid
     */
    protected String getUuid() {
        return getClientInfo().getUuid();
    }

    /**
     * Invoke the event callback without data<br>
     * 回调无数据的事件
     *
     * @param clientInfo ClientInfo对象
     * @param eventType  EventType类型
     */
    private void callbackEmpty(ClientInfo clientInfo, EventType eventType) {
        EventUtils.invokeEventMethod(eventType, clientInfo.getClientEvent(), hwllsClient);
    }

    /**
     * Replays on error if possible, otherwise reports the error<br>
     * 出错时尽可能重播，否则上报错误
     *
     * @param clientInfo ClientInfo对象
     * @param errorInfo ErrorInfo对象
     */
    private void callbackErrorInfo(ClientInfo clientInfo, ErrorInfo errorInfo) {
        Logging.d(TAG, "callbackErrorInfo: errorInfo" + errorInfo);
        // An HWLLS_OK code skips the replay logic and goes straight to the app with the state
        // reset.
        if (!errorInfo.getErrorCode().equals(NativeErrCode.HWLLS_OK)) {
            // A failure over HTTPDNS turns HTTPDNS off, zeroes the counters and replays. The app
            // never sees this error.
            if (getDnsQueryResp().getDnsParseType() == DnsQueryResp.DnsParseType.PARSE_HTTPDNS) {
                clientInfo.setUseHttpDns(false);
                clientInfo.setReqRound(0);
                clientInfo.setReqCount(0);
                getTaskDispatcher().rePlay();
                return;
            }
            // When needReq allows another request, the replay keeps the current round and count.
            if (CommonUtils.needReq(clientInfo)) {
                getTaskDispatcher().rePlay();
                return;
            }
        }
        // Reaching here reports the error. HTTPDNS is turned back on and the counters are zeroed,
        // so the next play starts from the first round.
        clientInfo.setUseHttpDns(true);
        clientInfo.setReqRound(0);
        clientInfo.setReqCount(0);
        EventUtils.invokeEventMethod(EventType.ERROR, clientInfo.getClientEvent(), hwllsClient, errorInfo.getErrorCode(), errorInfo.getErrorMsg());
    }

    /**
     * Callback implementation function<br>
     * 回调实现函数
     *
     * @param clientInfo ClientInfo对象
     * @param eventType  EventType类型
     * @param eventData  事件数据
     */
    private void callbackImpl(ClientInfo clientInfo, EventType eventType, Object eventData) {
        // ERROR with data that is not an ErrorInfo skips the replay logic. It is passed on like
        // any other event.
        if (eventType == EventType.ERROR && eventData instanceof ErrorInfo) {
            callbackErrorInfo(clientInfo, (ErrorInfo) eventData);
            return;
        }
        // Once audio or video starts, any pending retry is stopped before the app is called back.
        if (eventType == EventType.AUDIO_START || eventType == EventType.VIDEO_START) {
            getTaskDispatcher().stopRetryPlayTimer();
        }
        // Events with data use the invokeEventMethod overload that takes the extra argument.
        if (eventData != null) {
            callbackObject(clientInfo, eventType, eventData);
            return;
        }
        callbackEmpty(clientInfo, eventType);
    }

    /**
     * Invoke the event callback with data<br>
     * 回调带数据的事件
     *
     * @param clientInfo ClientInfo对象
     * @param eventType  EventType类型
     * @param eventData  事件数据
     */
    private void callbackObject(ClientInfo clientInfo, EventType eventType, Object eventData) {
        EventUtils.invokeEventMethod(eventType, clientInfo.getClientEvent(), hwllsClient, eventData);
    }

    /**
     * Start or stop the retry timer on audio broken/recovery events<br>
     * 根据音频中断/恢复事件启动或停止重试计时器
     */
    private void dealAudioDetection(EventType eventType) {
        // Broken starts, or restarts, the retry timer. Recovery stops it. Other events are
        // ignored.
        if (eventType == EventType.AUDIO_BROKEN) {
            getTaskDispatcher().startRetryPlayTimer();
        } else if (eventType == EventType.AUDIO_RECOVERY) {
            getTaskDispatcher().stopRetryPlayTimer();
        }
    }

    /**
     * Dispatch stream detection by the media type of the remote SDP<br>
     * 根据远端SDP的媒体类型处理流检测事件
     */
    private void dealMediaDetection(EventType eventType) {
        String remoteSdp = getClientInfo().getRemoteSdp();
        SdpMediaType mediaType = CommonUtils.getSdpMediaType(remoteSdp);
        // Only an ONLY_AUDIO SDP watches the audio events. Every other result, including an
        // unparsed SDP, watches the video events.
        if (mediaType == SdpMediaType.ONLY_AUDIO) {
            dealAudioDetection(eventType);
        } else {
            dealVideoDetection(eventType);
        }
    }

    /**
     * Start or stop the retry timer on video broken/recovery events<br>
     * 根据视频中断/恢复事件启动或停止重试计时器
     */
    private void dealVideoDetection(EventType eventType) {
        // Broken starts, or restarts, the retry timer. Recovery stops it. Other events are
        // ignored.
        if (eventType == EventType.VIDEO_BROKEN) {
            getTaskDispatcher().startRetryPlayTimer();
        } else if (eventType == EventType.VIDEO_RECOVERY) {
            getTaskDispatcher().stopRetryPlayTimer();
        }
    }

    /**
     * Obtain the TaskDispatcher<br>
     * 获取TaskDispatcher
     *
     * @return TaskDispatcher
     */
    protected TaskDispatcher getTaskDispatcher() {
        // This fails with InvalidParameterException instead of returning null, like getClientInfo.
        if (hwllsClient == null) {
            throw new InvalidParameterException("hwlls client is null");
        }
        if (hwllsClient.getTaskDispatcher() == null) {
            throw new InvalidParameterException("task dispatcher is null");
        }
        return hwllsClient.getTaskDispatcher();
    }

    /**
     * Get statistical information<br>
     * 获取统计信息
     *
     * @return StatisticInfo统计信息
     */
    protected StatisticInfo getStatisticInfo() {
        return getClientInfo().getStatisticInfo();
    }

    /**
     * Get the statistics interval<br>
     * 获取统计间隔
     *
     * @return 统计间隔
     */
    protected int getStreamStatisticInterval() {
        return getClientInfo().getStreamStatisticInterval();
    }

    /**
     * Get whether stream statistics are enabled
     *
     * @return 是否已开启流统计
     */
    protected boolean isEnableStreamStatistic() {
        return getClientInfo().isEnableStreamStatistic();
    }

    /**
     * Get whether the streaming state detection is enabled<br>
     * 获取是否已开启流状态检测
     *
     * @return 是否已开启流状态检测
     */
    protected boolean isEnableStreamStateDetection() {
        return getClientInfo().isEnableStreamStateDetection();
    }

    /**
     * Get the stream status check interval<br>
     * 获取流状态检测间隔
     *
     * @return 流状态检测间隔
     */
    protected int getStreamStateDetectionInterval() {
        return getClientInfo().getStreamStateDetectionInterval();
    }

    /**
     * Get the StreamStatistician statistical utility class<br>
     * 获取StreamStatistician统计工具类
     *
     * @return StreamStatistician统计工具类
     */
    protected StreamStatistician getStreamStatistician() {
        return getClientInfo().getStreamStatistician();
    }

    /**
     * Get the video display information class<br>
     * 获取视频展示信息类
     *
     * @return VideoSinkWrap 视频展示信息类
     */
    protected VideoSinkWrap getVideoSinkWrap() {
        return getClientInfo().getVideoSinkWrap();
    }

    /**
     * Task Wrapper class<br>
     * 任务包装类
     *
     * @param taskType  TaskType类型
     * @param hwllsClient HWLLSClient对象
     */
    public TaskInfoWrap(HWLLSConstants.TaskType taskType, HWLLSClient hwllsClient) {
        super(taskType, hwllsClient);
    }
}
