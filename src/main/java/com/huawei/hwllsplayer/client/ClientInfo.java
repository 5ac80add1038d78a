/*
 * Holds the per-session state of one playback client. This covers the stream URL, start options,
 * range-checked tuning values, WebRTC peer connection, tracks, render view and parsed remote SDP.
 * It also owns the report collectors and a statistician bound to this instance. Range-checked
 * setters return false and keep the old value on bad input, while the plain setters store
 * anything, null included. Several setters pass values onward: peer connection session id to the
 * API and callback collectors, uuid and SFU info to the report collector. Video flows from the
 * track into the single VideoSinkWrap, which updateRenderView connects to the render view's
 * preview.
 */
package com.huawei.hwllsplayer.client;

import com.huawei.hwllsplayer.bean.StartPlayOptions;
import com.huawei.hwllsplayer.bean.StreamInterruptRetry;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSClientEvent;
import com.huawei.hwllsplayer.event.StatisticInfo;
import com.huawei.hwllsplayer.report.ReportCollector;
import com.huawei.hwllsplayer.report.api.ApiCollector;
import com.huawei.hwllsplayer.report.callback.CallbackCollector;
import com.huawei.hwllsplayer.sink.RenderView;
import com.huawei.hwllsplayer.sink.VideoSinkWrap;
import com.huawei.hwllsplayer.task.impl.StreamStatistician;
import com.huawei.hwllsplayer.utils.CommonUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.AudioTrack;
import org.webrtc.DnsQueryResp;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SignalingResp;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class ClientInfo {
    private static final String TAG = "ClientInfo";

    private String uuid;

    private PeerConnection peerConnection;

    private String streamUrl;

    private StartPlayOptions startPlayOptions = new StartPlayOptions();

    /**
     * Atomic counters let addReqRound and addReqCount increment without extra locking. setReqRound
     * and setReqCount overwrite the values outright.
     */
    private final AtomicInteger reqRound = new AtomicInteger(0);

    private final AtomicInteger reqCount = new AtomicInteger(0);

    /**
     * The default volume is 30; setVolume accepts 0 to 100 inclusive.
     */
    private int volume = 30;

    private boolean enableStreamStatistic = false;

    /**
     * The default is 1; setStreamStatisticInterval accepts 1 to 60 inclusive.
     */
    private int streamStatisticInterval = 1;

    private boolean enableStreamStateDetection = false;

    /**
     * The default is 3; setStreamStateDetectionInterval accepts 1 to 60 inclusive.
     */
    private int streamStateDetectionInterval = 3;

    private StreamInterruptRetry streamInterruptRetry = new StreamInterruptRetry();

    private AudioTrack audioTrack;

    private VideoTrack videoTrack;

    /**
     * One wrapper lives as long as this object. setVideoTrack adds it as a sink on the track, and
     * updateRenderView adds the preview to it, so frames reach the view only after both steps.
     */
    private final VideoSinkWrap videoSinkWrap = new VideoSinkWrap();

    private RenderView renderView;

    /**
     * CONTAIN maps to SCALE_ASPECT_FIT in setScalingType. The mode is only replaced through
     * setRenderMode, which needs a render view.
     */
    private HWLLSConstants.RenderMode renderMode = HWLLSConstants.RenderMode.CONTAIN;

    private HWLLSClientEvent clientEvent;

    private SignalingResp signalingResp;

    private StatisticInfo statisticInfo;

    private SfuInfo sfuInfo;

    private long startPlayTime;

    private final ReportCollector reportCollector = new ReportCollector();

    private final ApiCollector apiCollector = new ApiCollector();

    private final CallbackCollector callbackCollector = new CallbackCollector();

    /**
     * Receives this object during field initialization. Fields declared below it, such as
     * useHttpDns, still hold their default values at that moment.
     */
    private final StreamStatistician streamStatistician = new StreamStatistician(this);

    private DnsQueryResp dnsQueryResp;

    private boolean useHttpDns = true;

    private String localSdp;

    private String remoteSdp;

    /**
     * Both flags are recomputed only in setRemoteSdp and stay false until a remote SDP is given.
     */
    private boolean containsAudio = false;

    private boolean containsVideo = false;

    /**
     * Maps the render mode to a WebRTC scaling type: COVER becomes SCALE_ASPECT_FILL, CONTAIN
     * becomes SCALE_ASPECT_FIT, and FULLFILL becomes SCALE_ASPECT_FULL_FILL. A null view or mode
     * does nothing, and any other enum value throws a RuntimeException.
     */
    private void setScalingType(SurfaceViewRenderer view, HWLLSConstants.RenderMode renderMode) {
        if (view == null || renderMode == null) {
            return;
        }
        RendererCommon.ScalingType scalingType;
        switch (renderMode) {
            case COVER:
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case CONTAIN:
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                break;
            case FULLFILL:
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FULL_FILL;
                break;
            default:
                throw new RuntimeException("scaling type param is error");
        }
        view.setScalingType(scalingType);
    }

    /**
     * Gives an empty string when no peer connection is set, so the result is never null from this
     * check.
     */
    public String getPcSessionId() {
        if (peerConnection == null) {
            return "";
        }
        return peerConnection.getSessionId();
    }

    public HWLLSConstants.SchedulePolicy getSchedulePolicy() {
        if (startPlayOptions == null) {
            return null;
        }
        return startPlayOptions.getSchedulePolicy();
    }

    /**
     * Releases the sink wrapper and the render view's preview, drops the view and clears the event
     * listener. The peer connection, tracks, collectors and counters are left as they are.
     */
    public void release() {
        videoSinkWrap.release();
        if (renderView != null) {
            renderView.getPreview().release();
            renderView = null;
        }
        setClientEvent(null);
    }

    /**
     * The session id is pushed to both collectors only for a non-null connection. Passing null
     * clears the field but leaves their last ids in place.
     */
    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
        if (peerConnection != null) {
            apiCollector.setPcSessionId(peerConnection.getSessionId());
            callbackCollector.setPcSessionId(peerConnection.getSessionId());
        }
    }

    /**
     * Both flags are recomputed from each new SDP with CommonUtils, so they always reflect the
     * last SDP given.
     */
    public void setRemoteSdp(String remoteSdp) {
        this.remoteSdp = remoteSdp;
        this.containsAudio = CommonUtils.containsAudioInSdp(remoteSdp);
        this.containsVideo = CommonUtils.containsVideoInSdp(remoteSdp);
    }

    /**
     * Needs a render view first. Without one it returns false and does not store the mode, so
     * setRenderView must come earlier. On success the mode is stored and applied to the preview at
     * once.
     */
    public boolean setRenderMode(HWLLSConstants.RenderMode renderMode) {
        if (renderMode == null) {
            Logging.d(TAG, "setRenderMode: render mode is null");
            return false;
        }
        if (renderView == null) {
            Logging.d(TAG, "setRenderMode: renderView is null");
            return false;
        }
        this.renderMode = renderMode;
        setScalingType(renderView.getPreview(), renderMode);
        return true;
    }

    public void setSfuInfo(SfuInfo sfuInfo) {
        this.sfuInfo = sfuInfo;
        getReportCollector().setSfuInfo(sfuInfo);
    }

    /**
     * Rejects null options or options with a null policy, and keeps the previous options.
     */
    public boolean setStartPlayOptions(StartPlayOptions startPlayOptions) {
        if (startPlayOptions == null || !startPlayOptions.isValid()) {
            return false;
        }
        this.startPlayOptions = startPlayOptions;
        return true;
    }

    /**
     * check returns true for out-of-range values, which is why true here means rejection. For
     * example, retryTimes 0 is refused and the default retry settings stay.
     */
    public boolean setStreamInterruptRetry(StreamInterruptRetry retry) {
        if (retry == null || retry.check()) {
            Logging.d(TAG, "setStreamInterruptRetry: stream interrupt retry is out of range");
            return false;
        }
        this.streamInterruptRetry = retry;
        return true;
    }

    /**
     * For example, 0 or 61 returns false and keeps the previous value, which starts at 3.
     */
    public boolean setStreamStateDetectionInterval(int streamStateDetectionInterval) {
        if (streamStateDetectionInterval < 1 || streamStateDetectionInterval > 60) {
            Logging.d(TAG, "setStreamStateDetectionInterval: " +
                    "stream state detection interval is out of range");
            return false;
        }
        this.streamStateDetectionInterval = streamStateDetectionInterval;
        return true;
    }

    public boolean setStreamStatisticInterval(int streamStatisticInterval) {
        if (streamStatisticInterval < 1 || streamStatisticInterval > 60) {
            Logging.d(TAG, "setStreamStatisticInterval: stream statistic interval is out of range");
            return false;
        }
        this.streamStatisticInterval = streamStatisticInterval;
        return true;
    }

    public boolean setStreamUrl(String streamUrl) {
        if (CommonUtils.isEmpty(streamUrl) || !streamUrl.startsWith("webrtc://")) {
            Logging.d(TAG, "setStreamUrl: stream url is error:" + streamUrl);
            return false;
        }
        this.streamUrl = streamUrl;
        return true;
    }

    /**
     * The uuid also becomes the report collector's session id.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        this.reportCollector.setSessionId(uuid);
    }

    /**
     * The sink wrapper is added only to a non-null track; null simply clears the field.
     */
    public void setVideoTrack(VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
        if (videoTrack == null) {
            return;
        }
        videoTrack.addSink(videoSinkWrap);
    }

    public boolean setVolume(int volume) {
        if (volume < 0 || volume > 100) {
            Logging.d(TAG, "setVolume: volume is out of range");
            return false;
        }
        this.volume = volume;
        return true;
    }

    /**
     * Connects the current view's preview to the sink wrapper and does nothing when no view is
     * set. Call it after setRenderView so that frames from the track reach the view.
     */
    public void updateRenderView() {
        if (renderView == null) {
            return;
        }
        videoSinkWrap.addSink(renderView.getPreview());
    }

    public void addReqCount() {
        this.reqCount.incrementAndGet();
    }

    public void addReqRound() {
        this.reqRound.incrementAndGet();
    }

    public ApiCollector getApiCollector() {
        return apiCollector;
    }

    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    public CallbackCollector getCallbackCollector() {
        return callbackCollector;
    }

    public HWLLSClientEvent getClientEvent() {
        return clientEvent;
    }

    public DnsQueryResp getDnsQueryResp() {
        return dnsQueryResp;
    }

    public String getLocalSdp() {
        return localSdp;
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    public String getRemoteSdp() {
        return remoteSdp;
    }

    public HWLLSConstants.RenderMode getRenderMode() {
        return renderMode;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    public ReportCollector getReportCollector() {
        return reportCollector;
    }

    public int getReqCount() {
        return reqCount.get();
    }

    public int getReqRound() {
        return reqRound.get();
    }

    public SfuInfo getSfuInfo() {
        return sfuInfo;
    }

    public SignalingResp getSignalingResp() {
        return signalingResp;
    }

    public StartPlayOptions getStartPlayOptions() {
        return startPlayOptions;
    }

    public long getStartPlayTime() {
        return startPlayTime;
    }

    public StatisticInfo getStatisticInfo() {
        return statisticInfo;
    }

    public StreamInterruptRetry getStreamInterruptRetry() {
        return streamInterruptRetry;
    }

    public int getStreamStateDetectionInterval() {
        return streamStateDetectionInterval;
    }

    public int getStreamStatisticInterval() {
        return streamStatisticInterval;
    }

    public StreamStatistician getStreamStatistician() {
        return streamStatistician;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public VideoSinkWrap getVideoSinkWrap() {
        return videoSinkWrap;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isContainsAudio() {
        return containsAudio;
    }

    public boolean isContainsVideo() {
        return containsVideo;
    }

    public boolean isEnableStreamStateDetection() {
        return enableStreamStateDetection;
    }

    public boolean isEnableStreamStatistic() {
        return enableStreamStatistic;
    }

    public boolean isUseHttpDns() {
        return useHttpDns;
    }

    /**
     * Hands the stored URL to the report collector. Before setStreamUrl succeeds, that URL is
     * null.
     */
    public void parseStreamUrl() {
        reportCollector.parseStreamUrl(streamUrl);
    }

    public void setAudioTrack(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /**
     * Always returns true and accepts null; release uses null to drop the listener.
     */
    public boolean setClientEvent(HWLLSClientEvent clientEvent) {
        this.clientEvent = clientEvent;
        return true;
    }

    public void setDnsQueryResp(DnsQueryResp dnsQueryResp) {
        this.dnsQueryResp = dnsQueryResp;
    }

    public boolean setEnableStreamStateDetection(boolean enableStreamStateDetection) {
        this.enableStreamStateDetection = enableStreamStateDetection;
        return true;
    }

    public boolean setEnableStreamStatistic(boolean enableStreamStatistic) {
        this.enableStreamStatistic = enableStreamStatistic;
        return true;
    }

    public void setLocalSdp(String localSdp) {
        this.localSdp = localSdp;
    }

    /**
     * Only stores the view without connecting it. updateRenderView attaches it to video, and
     * setRenderMode applies scaling to it.
     */
    public boolean setRenderView(RenderView renderView) {
        this.renderView = renderView;
        return true;
    }

    public void setReqCount(int reqCount) {
        this.reqCount.set(reqCount);
    }

    public void setReqRound(int reqRound) {
        this.reqRound.set(reqRound);
    }

    public void setSignalingResp(SignalingResp signalingResp) {
        this.signalingResp = signalingResp;
    }

    public void setStartPlayTime(long startPlayTime) {
        this.startPlayTime = startPlayTime;
    }

    public void setStatisticInfo(StatisticInfo statisticInfo) {
        this.statisticInfo = statisticInfo;
    }

    public void setUseHttpDns(boolean useHttpDns) {
        this.useHttpDns = useHttpDns;
    }

    /**
     * Leaves out the report collector, both SDP strings and the containsAudio and containsVideo
     * flags.
     */
    @Override
    public String toString() {
        return "ClientInfo{" +
                "uuid='" + uuid + '\'' +
                ", peerConnection=" + peerConnection +
                ", streamUrl='" + streamUrl + '\'' +
                ", startPlayOptions=" + startPlayOptions +
                ", reqRound=" + reqRound +
                ", reqCount=" + reqCount +
                ", volume=" + volume +
                ", enableStreamStatistic=" + enableStreamStatistic +
                ", streamStatisticInterval=" + streamStatisticInterval +
                ", enableStreamStateDetection=" + enableStreamStateDetection +
                ", streamStateDetectionInterval=" + streamStateDetectionInterval +
                ", streamInterruptRetry=" + streamInterruptRetry +
                ", audioTrack=" + audioTrack +
                ", videoTrack=" + videoTrack +
                ", videoSinkWrap=" + videoSinkWrap +
                ", renderView=" + renderView +
                ", renderMode=" + renderMode +
                ", clientEvent=" + clientEvent +
                ", signalingResp=" + signalingResp +
                ", statisticInfo=" + statisticInfo +
                ", sfuInfo=" + sfuInfo +
                ", startPlayTime=" + startPlayTime +
                ", apiCollector=" + apiCollector +
                ", callbackCollector=" + callbackCollector +
                ", streamStatistician=" + streamStatistician +
                ", dnsQueryResp=" + dnsQueryResp +
                ", useHttpDns=" + useHttpDns +
                '}';
    }
}
