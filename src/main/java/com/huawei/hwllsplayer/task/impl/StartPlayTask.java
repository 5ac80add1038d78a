/*
 * Starts pulling a low-latency stream over a WebRTC peer connection. executeBefore resets the
 * client's play state, rebuilds the peer connection and resolves the signaling host by DNS.
 * executing creates an offer, sends it through signaling and applies the returned SDPs. The
 * PeerConnection callbacks below then apply the remote answer and pick up the tracks. executeAfter
 * blocks on a one-count latch until a success or error path releases it, or until a timeout. State
 * is shared through ClientInfo, which holds the connection, DNS result, SDPs and tracks, and
 * through the latch field. That field must be created by executeBefore before any release path
 * runs.
 */
package com.huawei.hwllsplayer.task.impl;

import android.util.Pair;

import com.huawei.hwllsplayer.client.ClientInfo;
import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.StatisticInfo;
import com.huawei.hwllsplayer.parameter.ParameterHelper;
import com.huawei.hwllsplayer.report.ReportManager;
import com.huawei.hwllsplayer.sink.OnFirstFrameRenderListener;
import com.huawei.hwllsplayer.task.base.TaskInfoWrap;
import com.huawei.hwllsplayer.utils.CommonUtils;
import com.huawei.hwllsplayer.utils.NativeErrUtils;
import com.huawei.hwllsplayer.utils.PeerConnectionFactoryManager;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DnsQueryParam;
import org.webrtc.DnsQueryResp;
import org.webrtc.DnsQueryer;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.LLLConfig;
import org.webrtc.Logging;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.ReportPullResultExtData;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpUtils;
import org.webrtc.SessionDescription;
import org.webrtc.SignalingParam;
import org.webrtc.SignalingResp;
import org.webrtc.SignalingSender;
import org.webrtc.VideoTrack;

/**
 * 开始播放
 */
public class StartPlayTask extends TaskInfoWrap implements PeerConnection.Observer {
    private static final String TAG = "StartPlayTask";

    /**
     * Upper bound in milliseconds that executeAfter waits for the outcome, that is 6 seconds.
     */
    private static final long COUNT_DOWN_TIMEOUT = 6000L;

    /**
     * One count means the first success or error releases the wait. Later countDown calls on a
     * latch already at zero have no effect.
     */
    private static final int COUNT_DOWN_NUM = 1;

    private CountDownLatch countDownLatch;

    public StartPlayTask(HWLLSConstants.TaskType taskType, HWLLSClient hwLLSClient) {
        super(taskType, hwLLSClient);
    }

    /**
     * Resolves the signaling host. IPv6 and HTTP DNS follow their settings, and HTTPS is used only
     * when the signaling type is ST_HTTPS. A null result is treated as failure by executeBefore.
     */
    private DnsQueryResp dnsParse(String host) {
        boolean isEnableIPv6 = ParameterHelper.getInstance().getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_IPV6.getKey());
        SignalingParam.SignalingType signalingType = (SignalingParam.SignalingType) ParameterHelper.getInstance()
                .getParameter(HWLLSConstants.ParameterKey.SIGNALING_TYPE.getKey());
        DnsQueryParam dnsQueryParam = new DnsQueryParam();
        dnsQueryParam.setDnsHost(CommonUtils.getGslbDomain());
        dnsQueryParam.setDomain(host);
        dnsQueryParam.setEnableIPv6(isEnableIPv6);
        dnsQueryParam.setEnableHttps(signalingType == SignalingParam.SignalingType.ST_HTTPS);
        dnsQueryParam.setEnableHttpDns(CommonUtils.canUseHttpDns(getClientInfo()));
        Logging.d(TAG, "dnsParse: dnsQueryParam:" + dnsQueryParam);
        return DnsQueryer.query(dnsQueryParam);
    }

    private void waitTaskFinish() {
        try {
            // await returns true when the latch was released and false after 6000 ms. The log
            // prints its negation, so "timeout:true" means nothing released it in time. Either way
            // the method returns.
            boolean timeout = countDownLatch.await(COUNT_DOWN_TIMEOUT, TimeUnit.MILLISECONDS);
            Logging.d(TAG, "waitTaskFinish: timeout:" + !timeout);
        } catch (InterruptedException e) {
            Logging.e(TAG, "waitTaskFinish: ", e);
        }
    }

    private void initPeerConnection() {
        // The previous connection is disposed so that a restart does not leave it alive next to
        // the new one.
        if (getPeerConnection() != null) {
            getPeerConnection().dispose();
        }
        // The factory receives this task as the observer, so the connection callbacks in this
        // class go to it.
        PeerConnection peerConnection = PeerConnectionFactoryManager.getInstance().createPeerConnection(this);
        getClientInfo().setPeerConnection(peerConnection);
    }

    private void prepareData(SessionDescription sessionDescription) {
        Logging.d(TAG, "prepareData: ");
        SignalingParam.SignalingType signalingType = (SignalingParam.SignalingType) ParameterHelper.getInstance()
                .getParameter(HWLLSConstants.ParameterKey.SIGNALING_TYPE.getKey());
        // The signaling target is the IP from the DNS response stored in executeBefore. An empty
        // IP ends the task with an internal error.
        String host = getDnsQueryResp().getIp();
        Integer port = ParameterHelper.getInstance().getIntParameter(HWLLSConstants.ParameterKey.SIGNALING_PORT.getKey());
        if (CommonUtils.isEmpty(host)) {
            Logging.d(TAG, "prepareData: dns parse error");
            callInternalErrorEvent();
            return;
        }
        if (port == null) {
            Logging.d(TAG, "prepareData: port is null");
            // Default signaling port used when the parameter is unset.
            port = 8000;
        }

        // The client and access addresses are recorded for reporting before signaling starts.
        getReportCollector().getReportCommonPCData().setClientAddr(CommonUtils.getHttpSignalingIp(getDnsQueryResp().getUserIp()));
        String accessAddr = CommonUtils.getHttpSignalingIp(host);
        getReportCollector().getReportCommonPCData().setAccessAddr(accessAddr);
        // The pull URL is derived from the client's stream URL combined with the policy in the DNS
        // response.
        String streamUrl = CommonUtils.getStreamUrl(getClientInfo().getStreamUrl(), getDnsQueryResp().getPolicy());
        String localSdp = sessionDescription.description;

        getReportCollector().getReportCommonPCData().setStartSignalMs(CommonUtils.getCurTime());

        SignalingParam signalingParam = new SignalingParam();
        signalingParam.setSignalingType(signalingType);
        // The port is narrowed to a short, for example 8000 stays 8000.
        signalingParam.setPort(port.shortValue());
        signalingParam.setIsIPv6(getDnsQueryResp().getIpType() == DnsQueryResp.IpType.IP_V6);
        // false marks this as a start request, not a stop request.
        signalingParam.setIsStop(false);
        signalingParam.setDomain(getDnsQueryResp().getDomain());
        signalingParam.setHostIp(host);
        signalingParam.setStreamUrl(streamUrl);
        signalingParam.setLocalSdp(localSdp);
        sendStartPullSignaling(signalingParam);
    }

    private void sendStartPullSignaling(SignalingParam signalingParam) {
        Logging.d(TAG, "sendStartPullSignaling: signalingParam:" + signalingParam);
        SignalingResp signalingResp = SignalingSender.sendSignaling(signalingParam);
        Logging.d(TAG, "sendStartPullSignaling: signalingResp:" + signalingResp);
        // A missing response ends the task with an internal error and releases the wait.
        if (signalingResp == null) {
            callInternalErrorEvent();
            return;
        }
        getReportCollector().setSignalingResp(signalingResp);
        // Error codes 0 and 200 both count as success. Any other code completes the report,
        // reports a failed pull for both audio and video, and raises the mapped native error,
        // which releases the latch.
        if (signalingResp.getErrCode() != HWLLSConstants.InternalErrCode.HWLLS_0.getCode() &&
                signalingResp.getErrCode() != HWLLSConstants.InternalErrCode.HWLLS_200.getCode()) {
            getReportCollector().collectorPcDataComplete(getPcSessionId());
            ReportManager.getInstance().reportStartPull(getPcSessionId());
            ReportManager.getInstance().reportPullResult(getPcSessionId(), new ReportPullResultExtData().setResult(HWLLSConstants.PullStreamResult.FAIL
                    .ordinal()).setStreamType(HWLLSConstants.MediaType.AUDIO.ordinal()));
            ReportManager.getInstance().reportPullResult(
                    getPcSessionId(),
                    new ReportPullResultExtData().setResult(HWLLSConstants.PullStreamResult.FAIL.ordinal())
                            .setStreamType(HWLLSConstants.MediaType.VIDEO.ordinal()));
            callOtherErrorEvent(NativeErrUtils.getNativeErr(signalingResp.getErrCode()));
        } else {
            getClientInfo().setSignalingResp(signalingResp);
            getClientInfo().setSfuInfo(CommonUtils.getSfuInfo(signalingResp.getRemoteSdp()));
            // Both SDPs go through dealWithSingleAudioOrVideo in one pair and are read back from
            // that pair, so ClientInfo keeps the processed versions.
            SdpUtils.SdpPair sdpPair = new SdpUtils.SdpPair(signalingParam.getLocalSdp(), signalingResp.getRemoteSdp());
            SdpUtils.dealWithSingleAudioOrVideo(sdpPair);
            getClientInfo().setLocalSdp(sdpPair.getLocalSdp());
            getClientInfo().setRemoteSdp(sdpPair.getRemoteSdp());
            // Only the local offer is applied here. The remote answer waits until ICE gathering
            // completes in onIceGatheringChange. The report is completed whether or not this
            // succeeds, and a failure then raises an internal error.
            boolean result = CommonUtils.setLocalSdp(getPeerConnection(), new SessionDescription(SessionDescription.Type.OFFER, sdpPair.getLocalSdp()));
            getReportCollector().collectorPcDataComplete(getPcSessionId());
            ReportManager.getInstance().reportStartPull(getPcSessionId());
            if (!result) {
                callInternalErrorEvent();
            }
        }
    }

    /**
     * Each event helper raises its event first and then counts down, so executeAfter stops waiting
     * once the outcome has been signalled.
     */
    private void callInternalErrorEvent() {
        onInternalErrorEvent();
        onTaskFinish();
    }

    private void callOkEvent() {
        // Success is delivered through the ERROR event type carrying the OK code and message.
        onEvent(HWLLSConstants.EventType.ERROR, getErrorInfo(HWLLSConstants.NativeErrCode.HWLLS_OK, HWLLSConstants.NativeErrMsg.HWLLS_OK));
        onTaskFinish();
    }

    private void callOtherErrorEvent(Pair<HWLLSConstants.NativeErrCode,
            HWLLSConstants.NativeErrMsg> nativeErr) {
        onEvent(HWLLSConstants.EventType.ERROR, getErrorInfo(nativeErr.first, nativeErr.second));
        onTaskFinish();
    }

    private void startStreamStatistic() {
        // The statistician's events are forwarded to this task's onEvent. Statistics start only
        // after success: on the first rendered video frame, or on the audio track for audio-only
        // streams.
        getStreamStatistician().setOnStreamStatisticListener(new StreamStatistician.OnStreamStatisticListener() {
            @Override
            public void onEvent(HWLLSConstants.EventType event) {
                StartPlayTask.this.onEvent(event);
            }

            @Override
            public void onEvent(HWLLSConstants.EventType event, Object data) {
                StartPlayTask.this.onEvent(event, data);
            }
        });
        getStreamStatistician().startTimer();
    }

    private void onTaskFinish() {
        Logging.d(TAG, "onTaskFinish: ");
        countDownLatch.countDown();
    }

    @Override
    protected void executeAfter() {
        // The listener is registered before blocking so that a first frame during the wait is
        // caught. It records the first-frame time, reports video success, starts statistics and
        // releases the latch with an OK event.
        getVideoSinkWrap().setOnFirstFrameRenderListener(new OnFirstFrameRenderListener() {
            @Override
            public void onFirstFrameRender() {
                Logging.d(TAG, "onFirstFrameRender: ");
                getStatisticInfo().getVideoStatisticInfo().setFirstFrameTime(getTimeFromStartPlay());
                ReportManager.getInstance().reportPullResult(
                        getPcSessionId(),
                        new ReportPullResultExtData().setResult(HWLLSConstants.PullStreamResult.SUCCESS.ordinal())
                                .setStreamType(HWLLSConstants.MediaType.VIDEO.ordinal())
                                .setFirstFrameTimeMs(CommonUtils.getCurTime()));
                startStreamStatistic();
                callOkEvent();
            }
        });
        waitTaskFinish();
    }

    @Override
    protected void executeBefore() {
        // A new latch is made on each run so that one already released by an earlier run cannot
        // end this wait at once.
        countDownLatch = new CountDownLatch(COUNT_DOWN_NUM);
        getReportCollector().getReportCommonPCData().setStartPlayMs(CommonUtils.getCurTime());
        ClientInfo clientInfo = getClientInfo();
        // The start time feeds getTimeFromStartPlay, used for the first-packet and first-frame
        // times. A fresh StatisticInfo drops values from the previous play.
        clientInfo.setStartPlayTime(CommonUtils.getCurTime());
        clientInfo.parseStreamUrl();
        clientInfo.updateRenderView();
        clientInfo.setStatisticInfo(new StatisticInfo());
        initPeerConnection();
        String signalingHost = CommonUtils.getSignalingHost(clientInfo,
                ParameterHelper.getInstance().getStringParameter(HWLLSConstants.ParameterKey.SIGNALING_HOST.getKey()));
        Logging.d(TAG, "executeBefore: signalingHost:" + signalingHost);
        // An empty host ends the task with an internal error before any DNS query is made.
        if (CommonUtils.isEmpty(signalingHost)) {
            callInternalErrorEvent();
            return;
        }
        DnsQueryResp dnsQueryResp = dnsParse(signalingHost);
        Logging.d(TAG, "executeBefore: dnsQueryResp:" + dnsQueryResp);
        if (dnsQueryResp == null) {
            callInternalErrorEvent();
            return;
        }
        clientInfo.setDnsQueryResp(dnsQueryResp);
        getReportCollector().setDnsQueryResp(dnsQueryResp);
        // The resolved IP type sets the global IPv6 flag in LLLConfig.
        LLLConfig.setIPv6(DnsQueryResp.IpType.IP_V6.equals(dnsQueryResp.getIpType()));
    }

    private void dealFirstPacket(RtpReceiver rtpReceiver) {
        if (rtpReceiver == null) {
            return;
        }
        // Audio first packets record their time, raise AUDIO_START and report audio pull success.
        // Video first packets only record their time and raise VIDEO_START, because video success
        // is reported on first render. Other media types are ignored.
        rtpReceiver.SetObserver(new RtpReceiver.Observer() {
            @Override
            public void onFirstPacketReceived(MediaStreamTrack.MediaType mediaType) {
                if (mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                    getStatisticInfo().getAudioStatisticInfo().setFirstPacketTime(getTimeFromStartPlay());
                    onEvent(HWLLSConstants.EventType.AUDIO_START);
                    ReportManager.getInstance().reportPullResult(
                            getPcSessionId(),
                            new ReportPullResultExtData().setResult(HWLLSConstants.PullStreamResult.SUCCESS.ordinal())
                                    .setStreamType(HWLLSConstants.MediaType.AUDIO.ordinal())
                                    .setFirstFrameTimeMs(CommonUtils.getCurTime()));
                } else if (mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                    getStatisticInfo().getVideoStatisticInfo().setFirstPacketTime(getTimeFromStartPlay());
                    onEvent(HWLLSConstants.EventType.VIDEO_START);
                }
            }
        });
    }

    @Override
    protected void executing() {
        boolean isEnableAudio = ParameterHelper.getInstance().getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_AUDIO.getKey());
        boolean isEnableVideo = ParameterHelper.getInstance().getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_VIDEO.getKey());
        Logging.d(TAG, "executing: enableAudio:" + isEnableAudio + " enableVideo:" + isEnableVideo);
        // The offer includes audio and video only as enabled by their parameters. A null offer
        // ends the task with an internal error.
        SessionDescription sessionDescription = CommonUtils.createOffer(getPeerConnection(), isEnableAudio, isEnableVideo);
        if (sessionDescription == null) {
            callInternalErrorEvent();
            return;
        }
        prepareData(sessionDescription);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Logging.d(TAG, "onSignalingChange: " + signalingState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Logging.d(TAG, "onIceConnectionChange: " + iceConnectionState);
    }

    @Override
    public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Logging.d(TAG, "onStandardizedIceConnectionChange: " + iceConnectionState);
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Logging.d(TAG, "onConnectionChange: " + peerConnectionState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Logging.d(TAG, "onIceConnectionReceivingChange: " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Logging.d(TAG, "onIceGatheringChange: " + iceGatheringState);
        // Only the COMPLETE state applies the answer stored from signaling. A failure ends the
        // task with an internal error.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            boolean result = CommonUtils.setRemoteSdp(getPeerConnection(),
                    new SessionDescription(SessionDescription.Type.ANSWER, getClientInfo().getRemoteSdp()));
            if (!result) {
                callInternalErrorEvent();
            }
        }
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logging.d(TAG, "onIceCandidate: " + iceCandidate);
        getPeerConnection().addIceCandidate(iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Logging.d(TAG, "onIceCandidatesRemoved: " + Arrays.toString(iceCandidates));
        getPeerConnection().removeIceCandidates(iceCandidates);
    }

    @Override
    public void onIceCandidateError(IceCandidateErrorEvent iceCandidateErrorEvent) {
        Logging.d(TAG, "onIceCandidateError: " + iceCandidateErrorEvent);
    }

    @Override
    public void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent) {
        Logging.d(TAG, "onSelectedCandidatePairChanged: " + candidatePairChangeEvent);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Logging.d(TAG, "onAddStream: ");
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Logging.d(TAG, "onRemoveStream: ");
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Logging.d(TAG, "onDataChannel: ");
    }

    @Override
    public void onRenegotiationNeeded() {
        Logging.d(TAG, "onRenegotiationNeeded: ");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        Logging.d(TAG, "onAddTrack: ");
        MediaStreamTrack track = rtpReceiver.track();
        // A receiver without a track is ignored, with no observer and no state stored.
        if (track == null) {
            return;
        }
        dealFirstPacket(rtpReceiver);
        // The track is enabled before being stored in ClientInfo.
        track.setEnabled(true);
        if (track instanceof VideoTrack) {
            dealVideoTrack(track);
        } else if (track instanceof AudioTrack) {
            dealAudioTrack(track);
        }
    }

    private void dealVideoTrack(MediaStreamTrack track) {
        VideoTrack videoTrack = (VideoTrack) track;
        getClientInfo().setVideoTrack(videoTrack);
    }

    private void dealAudioTrack(MediaStreamTrack track) {
        AudioTrack audioTrack = (AudioTrack) track;
        getClientInfo().setAudioTrack(audioTrack);
        // Same scaling as SetPlayoutVolumeTask, for example a stored volume of 5 gives a gain of
        // 0.5.
        audioTrack.setVolume(getClientInfo().getVolume() / 10.0);
        // In an audio-only stream no video frame renders to fire executeAfter's listener, so
        // success is reported and the latch released here.
        if (CommonUtils.getSdpMediaType(getClientInfo().getRemoteSdp()) == HWLLSConstants.SdpMediaType.ONLY_AUDIO) {
            startStreamStatistic();
            callOkEvent();
        }
    }

    @Override
    public void onRemoveTrack(RtpReceiver rtpReceiver) {
        Logging.d(TAG, "onRemoveTrack: ");
    }

    @Override
    public void onTrack(RtpTransceiver rtpTransceiver) {
        Logging.d(TAG, "onTrack: ");
    }
}
