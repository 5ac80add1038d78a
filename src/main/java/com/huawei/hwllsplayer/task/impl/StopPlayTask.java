/*
 * Stops a pull-stream playback session in three steps: halt the statistics timer and video sink,
 * send a stop-pull signaling request and report the stop, then dispose the peer connection and
 * clear the client's session state. The same steps are exposed as the executeBefore, executing and
 * executeAfter hooks of the task base and also as one locked sequence in release(). The running
 * flag and the shared lock keep release() from starting while a run is in progress, and notify()
 * wakes one thread waiting on that lock once teardown ends.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.parameter.ParameterHelper;
import com.huawei.hwllsplayer.report.ReportManager;
import com.huawei.hwllsplayer.signaling.StopPullSignalingSender;
import com.huawei.hwllsplayer.task.base.TaskInfoWrap;
import com.huawei.hwllsplayer.utils.CommonUtils;

import org.webrtc.DnsQueryResp;
import org.webrtc.Logging;
import org.webrtc.SignalingParam;

public class StopPlayTask extends TaskInfoWrap
{
    private static final String TAG = "StopPlayTask";

    /**
     * Disposes the peer connection before the client's reference to it is dropped, while it is
     * still reachable; then nulls each per-session field and releases the API, callback and report
     * collectors. The log is saved to file even when neither the connection nor the client info
     * exists.
     */
    private void releaseSource()
    {
        if (getPeerConnection() != null)
        {

            getPeerConnection().dispose();
        }

        if (getClientInfo() != null)
        {
            getClientInfo().setPeerConnection(null);
            getClientInfo().setSignalingResp(null);
            getClientInfo().setDnsQueryResp(null);
            getClientInfo().setLocalSdp(null);
            getClientInfo().setRemoteSdp(null);
            getClientInfo().setVideoTrack(null);
            getClientInfo().setAudioTrack(null);
            getClientInfo().getApiCollector().release();
            getClientInfo().getCallbackCollector().release();
            getClientInfo().getReportCollector().release();
        }

        Logging.saveLogToFile();
    }

    /**
     * Builds the stop request only when the stop-sending switch is on and both the server
     * signature and the resolved IP are present; any missing piece is logged and the method
     * returns without sending. Host IP, IP family and domain all come from the earlier DNS result,
     * so that result must still be set when this runs.
     */
    private void sendStopPullSignaling(String svrsig)
    {
        Logging.d(TAG, "sendStopPullSignaling: svrsig:" + svrsig);

        if (!ParameterHelper.getInstance()
                .getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_SEND_STOP.getKey()))
        {
            Logging.d(TAG, "sendStopPullSignaling: don't send stop signaling");

            return;
        }

        if (CommonUtils.isEmpty(svrsig))
        {
            Logging.d(TAG, "sendStopPullSignaling: svrsig is empty");

            return;
        }

        SignalingParam.SignalingType type =
                (SignalingParam.SignalingType) ParameterHelper.getInstance()
                        .getParameter(HWLLSConstants.ParameterKey.SIGNALING_TYPE.getKey());

        String dnsIp = getDnsQueryResp().getIp();

        Integer signalingPort =
                ParameterHelper.getInstance().getIntParameter(HWLLSConstants.ParameterKey.SIGNALING_PORT.getKey());

        if (CommonUtils.isEmpty(dnsIp))
        {
            Logging.d(TAG, "sendStopPullSignaling: dns parse error");

            return;
        }

        // A missing port parameter falls back to 0 rather than aborting the stop request.
        if (signalingPort == null)
        {
            Logging.d(TAG, "sendStopPullSignaling: port is null");

            signalingPort = 0;
        }

        String streamUrl = getClientInfo().getStreamUrl();

        SignalingParam signalingParam = new SignalingParam();

        signalingParam.setSignalingType(type);
        // The port is narrowed to a short; a value such as 8080 passes through unchanged.
        signalingParam.setPort(signalingPort.shortValue());
        signalingParam.setIsIPv6(getDnsQueryResp().getIpType() == DnsQueryResp.IpType.IP_V6);
        signalingParam.setIsStop(true);
        signalingParam.setDomain(getDnsQueryResp().getDomain());
        signalingParam.setHostIp(dnsIp);
        signalingParam.setStreamUrl(streamUrl);
        signalingParam.setSvrsig(svrsig);

        StopPullSignalingSender.getInstance()
                .enqueue(signalingParam);
    }

    /**
     * With no signaling response there is no server signature to send, so both the stop request
     * and the stop-pull report are skipped.
     */
    private void signalingAndReport()
    {
        if (getSignalingResp() == null)
        {
            return;
        }

        sendStopPullSignaling(getSignalingResp().getSvrsig());

        ReportManager.getInstance()
                .reportStopPull(getPcSessionId(), "stopPlay");
    }

    private void stopStatistic()
    {
        getVideoSinkWrap().release();
        getStreamStatistician()
                .stopTimer();
    }

    /**
     * Runs the whole teardown on the calling thread, returning at once if the task is already
     * running so the steps are not run twice concurrently. The running flag stays raised inside
     * the lock for the full sequence of statistics stop, signaling and report, and resource
     * release.
     */
    @Override
    public void release()
    {
        super.release();

        if (isRunning())
        {
            Logging.d(TAG, "release: task is running");

            return;
        }

        synchronized (lock)
        {
            Logging.d(TAG, "release: ");

            setRunning(true);

            stopStatistic();

            signalingAndReport();

            releaseSource();

            setRunning(false);

            lock.notify();
        }
    }

    public StopPlayTask(HWLLSConstants.TaskType taskType, HWLLSClient client)
    {
        super(taskType, client);
    }

    @Override
    protected void executeAfter()
    {
        releaseSource();
    }

    @Override
    protected void executeBefore()
    {
        stopStatistic();
    }

    @Override
    protected void executing()
    {
        signalingAndReport();
    }
}
