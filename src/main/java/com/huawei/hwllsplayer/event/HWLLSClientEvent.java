/*
 * Callbacks a player client reports through, each given the client that raised it so one listener
 * can serve several clients; start, broken and recovery events come separately for audio and
 * video.
 */
package com.huawei.hwllsplayer.event;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;

public interface HWLLSClientEvent {
    String TAG = "HWLLSClientEvent";

    void onStartVideo(HWLLSClient client);

    void onStartAudio(HWLLSClient client);

    void onError(HWLLSClient client, HWLLSConstants.NativeErrCode errorCode, String error);

    void onNetworkQuality(HWLLSClient client, HWLLSConstants.NetworkQualityTypes quality);

    void onStatistic(HWLLSClient client, StatisticInfo statisticInfo);

    void onAudioBroken(HWLLSClient client);

    void onVideoBroken(HWLLSClient client);

    void onAudioRecovery(HWLLSClient client);

    void onVideoRecovery(HWLLSClient client);
}
