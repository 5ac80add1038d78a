/*
 * Polls WebRTC statistics on a 100 ms timer for one client session and turns them into listener
 * events. Each tick drives three independent counters: a periodic snapshot copied from
 * ReportCenter into the client's statistic info, an audio and video broken/recovery check, and a
 * network quality rating once per second. Each counter grows by the tick length, fires when it
 * reaches its interval, then restarts from zero. startTimer() begins polling, and stopTimer()
 * cancels the timer and resets the counters and detectors so a later start begins fresh.
 */
package com.huawei.hwllsplayer.task.impl;

import com.huawei.hwllsplayer.client.ClientInfo;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.statistic.AudioStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.GeneralStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.VideoStatisticInfo;
import com.huawei.hwllsplayer.stats.detection.AudioDetection;
import com.huawei.hwllsplayer.stats.detection.BaseMediaDetection;
import com.huawei.hwllsplayer.stats.detection.VideoDetection;
import com.huawei.hwllsplayer.stats.network.NetworkState;

import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.Logging;
import org.webrtc.ReportAudioStatsInfo;
import org.webrtc.ReportCenter;
import org.webrtc.ReportGeneralStatsInfo;
import org.webrtc.ReportVideoStatsInfo;

public class StreamStatistician
{
    private static final String TAG = "StreamStatisticTask";

    private OnStreamStatisticListener onStreamStatisticListener;

    /**
     * Milliseconds accumulated since the last statistics snapshot; compared against the client
     * interval, which is given in seconds.
     */
    private int streamStatisticTime = 0;

    private final ClientInfo clientInfo;

    private final AudioDetection audioDetection = new AudioDetection();

    private final VideoDetection videoDetection = new VideoDetection();

    /**
     * Milliseconds accumulated since the last broken/recovery check.
     */
    private int mediaDetectionTime = 0;

    private final NetworkState networkState = new NetworkState();

    /**
     * Milliseconds accumulated since the last network quality event.
     */
    private int networkStateTime = 0;

    /**
     * Null whenever polling is stopped; startTimer and stopTimer are synchronized so only one
     * timer exists at a time.
     */
    private Timer timer;

    public StreamStatistician(ClientInfo clientInfo)
    {
        this.clientInfo = clientInfo;
    }

    private void onEvent(HWLLSConstants.EventType eventType, Object object)
    {
        // The listener is read once into a local, so a change of listener between the null check
        // and the call cannot switch which listener receives the event.
        OnStreamStatisticListener listener = onStreamStatisticListener;
        if (listener == null)
        {
            return;
        }

        listener.onEvent(eventType, object);
    }

    private void onEvent(HWLLSConstants.EventType eventType)
    {
        OnStreamStatisticListener listener = onStreamStatisticListener;
        if (listener == null)
        {
            return;
        }

        listener.onEvent(eventType);
    }

    private void executeMediaDetection()
    {
        if (!clientInfo.isEnableStreamStateDetection())
        {
            return;
        }

        // A zero interval disables detection; the counter is not advanced, so it keeps its stored
        // value until detection runs again.
        if (clientInfo.getStreamStateDetectionInterval() == 0)
        {
            return;
        }

        // 1、更新时间
        mediaDetectionTime += BaseValue.BASE_PERIOD_TIME;
        // The interval is in seconds: with an interval of 3 the check runs once the counter
        // reaches 3000 ms, that is every 30 ticks of 100 ms.
        if (mediaDetectionTime < clientInfo.getStreamStateDetectionInterval() * BaseValue.ONE_THOUSAND_MS)
        {
            return;
        }

        // 2、检测音频
        if (clientInfo.isContainsAudio())
        {
            BaseMediaDetection.DetectionState state =
                    audioDetection.detection(clientInfo.getStatisticInfo()
                            .getAudioStatisticInfo());
            // Only BROKEN and RECOVERY produce events; any other detection state fires nothing.
            if (state == BaseMediaDetection.DetectionState.BROKEN)
            {
                onEvent(HWLLSConstants.EventType.AUDIO_BROKEN);
            }
            else if (state == BaseMediaDetection.DetectionState.RECOVERY)
            {
                onEvent(HWLLSConstants.EventType.AUDIO_RECOVERY);
            }
        }

        // 3、检测视频
        if (clientInfo.isContainsVideo())
        {
            BaseMediaDetection.DetectionState state =
                    videoDetection.detection(clientInfo.getStatisticInfo()
                            .getVideoStatisticInfo());
            if (state == BaseMediaDetection.DetectionState.BROKEN)
            {
                onEvent(HWLLSConstants.EventType.VIDEO_BROKEN);
            }
            else if (state == BaseMediaDetection.DetectionState.RECOVERY)
            {
                onEvent(HWLLSConstants.EventType.VIDEO_RECOVERY);
            }
        }

        // The counter restarts only after a check has actually run, so the next check comes one
        // full interval later.
        mediaDetectionTime = 0;
    }

    private void executeNetworkState()
    {
        networkStateTime += BaseValue.BASE_PERIOD_TIME;
        // NETWORK_STATE_TIME of 1000 ms gives one quality event every 10 ticks, regardless of the
        // client's statistic or detection settings.
        if (networkStateTime >= BaseValue.NETWORK_STATE_TIME)
        {
            HWLLSConstants.NetworkQualityTypes qualityTypes = networkState.getState(clientInfo.getStatisticInfo());
            onEvent(HWLLSConstants.EventType.NETWORK_QUALITY, qualityTypes);
            networkStateTime = 0;
        }
    }

    private void executeStreamStatistic()
    {
        if (!clientInfo.isEnableStreamStatistic())
        {
            return;
        }

        if (clientInfo.getStreamStatisticInterval() == 0)
        {
            return;
        }

        streamStatisticTime += BaseValue.BASE_PERIOD_TIME;
        // With an interval of 2 seconds the counter reaches 2000 ms on the 20th tick; the three
        // info objects are refreshed in place and the same statistic info object is then sent with
        // MEDIA_STATISTIC.
        if (streamStatisticTime >= clientInfo.getStreamStatisticInterval() * BaseValue.ONE_THOUSAND_MS)
        {
            GeneralStatisticInfo generalStatisticInfo =
                    clientInfo.getStatisticInfo()
                            .getGeneralStatisticInfo();
            AudioStatisticInfo audioStatisticInfo =
                    clientInfo.getStatisticInfo()
                            .getAudioStatisticInfo();
            VideoStatisticInfo videoStatisticInfo =
                    clientInfo.getStatisticInfo()
                            .getVideoStatisticInfo();

            // A fill that finds no stats in ReportCenter leaves that object holding its previous
            // values, and the event is still sent.
            fillGeneralStatisticInfo(generalStatisticInfo);
            fillAudioStatisticInfo(audioStatisticInfo);
            fillVideoStatisticInfo(videoStatisticInfo);

            onEvent(HWLLSConstants.EventType.MEDIA_STATISTIC, clientInfo.getStatisticInfo());
            streamStatisticTime = 0;
        }
    }

    /**
     * Runs on the timer thread. Statistics are refreshed before detection and network rating, so
     * on a tick where several of them fire, the later steps read the freshly copied values.
     */
    private void executeTimerTask()
    {
        if (clientInfo == null || clientInfo.getStatisticInfo() == null)
        {
            return;
        }

        executeStreamStatistic();
        executeMediaDetection();
        executeNetworkState();
    }

    private void fillAudioStatisticInfo(AudioStatisticInfo audioStatisticInfo)
    {
        // Stats are looked up by the peer connection session id, so they follow whichever session
        // the client info currently holds.
        ReportAudioStatsInfo statisticInfo = ReportCenter.getAudioStatsInfo(clientInfo.getPcSessionId());
        if (statisticInfo == null)
        {
            Logging.d(TAG, "getAudioStatsInfo failed");

            return;
        }

        audioStatisticInfo.setSampleRate(statisticInfo.getSampleRate())
                .setCodecName(statisticInfo.getCodec())
                .setCodecParam(statisticInfo.getCodecParam())
                .setBitrate(statisticInfo.getBitrate())
                .setAvgBitrate(statisticInfo.getAvgBitrate())
                .setPacketsReceived(statisticInfo.getPacketRecv())
                .setPacketsLost(statisticInfo.getPacketLost())
                .setBytesReceived(statisticInfo.getBytesRecv())
                .setSmallFrozenTime(statisticInfo.getSmallFrozenTimeMs())
                .setSmallFrozenRate(statisticInfo.getSmallFrozenRate())
                .setSmallFrozenCnt(statisticInfo.getSmallFrozenCnt())
                .setJitter(statisticInfo.getJitter())
                .setNackCnt(statisticInfo.getNackCnt())
                .setFirCnt(statisticInfo.getFirCnt())
                .setPliCnt(statisticInfo.getPliCnt())
                .setJbDelay(statisticInfo.getJBDelayMs())
                .setRtt(statisticInfo.getRTT());
    }

    private void fillGeneralStatisticInfo(GeneralStatisticInfo generalStatisticInfo)
    {
        ReportGeneralStatsInfo statisticInfo = ReportCenter.getGeneralStatsInfo(clientInfo.getPcSessionId());

        if (statisticInfo == null)
        {
            Logging.d(TAG, "getGeneralStatsInfo failed");

            return;
        }

        generalStatisticInfo.setPlaybackTime(statisticInfo.getPlayBackTime())
                .setDnsParseStartTime(statisticInfo.getDnsStartMs())
                .setDnsParseEndTime(statisticInfo.getDnsEndMs())
                .setTcpConnectStartTime(statisticInfo.getSignalingStartMs())
                .setTcpConnectEndTime(statisticInfo.getSignalingEndMs())
                .setIceCheckingTime(statisticInfo.getIceCheckingMs())
                .setIceConnectedTime(statisticInfo.getIceConnectedMs());
    }

    private void fillVideoStatisticInfo(VideoStatisticInfo videoStatisticInfo)
    {
        ReportVideoStatsInfo statisticInfo = ReportCenter.getVideoStatsInfo(clientInfo.getPcSessionId());

        if (statisticInfo == null)
        {
            Logging.d(TAG, "getVideoStatsInfo failed");

            return;
        }

        videoStatisticInfo.setWidth(statisticInfo.getWidth())
                .setHeight(statisticInfo.getHeight())
                .setCurDecodeFps(statisticInfo.getDecodedFps())
                .setAvgDecodeFps(statisticInfo.getAvgDecodedFps())
                .setFramesReceived(statisticInfo.getFrameRecv())
                .setFramesDecoded(statisticInfo.getFrameDecoded())
                .setFramesRendered(statisticInfo.getFrameRendered())
                .setFramesDropped(statisticInfo.getFrameDrop())
                .setRenderFrozenTime(statisticInfo.getRenderFrozenTimeMs())
                .setRenderFrozenRate(statisticInfo.getRenderFrozenRate())
                .setRenderFrozenCnt(statisticInfo.getRenderFrozenCnt())
                .setReceivedFrameRate(statisticInfo.getRecvFps())
                .setiFrameCnt(statisticInfo.getIFrameCnt())
                .setbFrameCnt(statisticInfo.getBFrameCnt())
                .setpFrameCnt(statisticInfo.getPFrameCnt())
                .setBigFrozenTime(statisticInfo.getBigFrozenTimeMs())
                .setBigFrozenRate(statisticInfo.getBigFrozenRate())
                .setBigFrozenCnt(statisticInfo.getBigFrozenCnt())
                .setFrameDelay(statisticInfo.getFrameDelayMs())
                .setCodecName(statisticInfo.getCodec())
                .setCodecParam(statisticInfo.getCodecParam())
                .setBitrate(statisticInfo.getBitrate())
                .setAvgBitrate(statisticInfo.getAvgBitrate())
                .setPacketsReceived(statisticInfo.getPacketRecv())
                .setPacketsLost(statisticInfo.getPacketLost())
                .setBytesReceived(statisticInfo.getBytesRecv())
                .setSmallFrozenTime(statisticInfo.getSmallFrozenTimeMs())
                .setSmallFrozenRate(statisticInfo.getSmallFrozenRate())
                .setSmallFrozenCnt(statisticInfo.getSmallFrozenCnt())
                .setJitter(statisticInfo.getJitter())
                .setNackCnt(statisticInfo.getNackCnt())
                .setFirCnt(statisticInfo.getFirCnt())
                .setPliCnt(statisticInfo.getPliCnt())
                .setJbDelay(statisticInfo.getJBDelayMs())
                .setRtt(statisticInfo.getRTT());
    }

    private void resetTime()
    {
        streamStatisticTime = 0;
        mediaDetectionTime = 0;
        networkStateTime = 0;
    }

    /**
     * Clearing the counters and detector state here keeps detection history from one playback out
     * of the next start.
     */
    private void stopTimerTask()
    {
        resetTime();
        audioDetection.release();
        videoDetection.release();
        networkState.release();
    }

    public synchronized void startTimer()
    {
        // Stopping first cancels any previous timer, so a restart never leaves two timers polling
        // the same session.
        stopTimer();

        Logging.d(TAG, "startTimer: ");
        timer = new Timer();
        // A delay of 0 runs the first tick at once; later ticks follow at a fixed delay of 100 ms
        // after each run.
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                executeTimerTask();
            }
        }, 0, (long) BaseValue.BASE_PERIOD_TIME);
    }

    public synchronized void stopTimer()
    {
        if (timer == null)
        {
            return;
        }

        Logging.d(TAG, "stopTimer: ");
        // Cancel stops future ticks, and nulling the field makes a second stop return at the guard
        // above.
        timer.cancel();
        timer = null;

        stopTimerTask();
    }

    public void setOnStreamStatisticListener(OnStreamStatisticListener listener)
    {
        this.onStreamStatisticListener = listener;
    }

    public interface OnStreamStatisticListener
    {
        void onEvent(HWLLSConstants.EventType eventType, Object object);

        void onEvent(HWLLSConstants.EventType eventType);
    }

    /**
     * Timing constants in milliseconds: the seconds-to-milliseconds factor, the tick length and
     * the fixed network rating period.
     */
    private interface BaseValue
    {
        long ONE_THOUSAND_MS = 1000L;

        long BASE_PERIOD_TIME = 100L;

        long NETWORK_STATE_TIME = 1000L;
    }
}
