/*
 * Bundles general, audio and video statistics into one snapshot. The three parts are created with
 * the object and held in final fields, so each getter returns the same instance every time, and
 * callers fill or read those parts in place through their setters instead of replacing them.
 */
package com.huawei.hwllsplayer.event;

import com.huawei.hwllsplayer.event.statistic.AudioStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.GeneralStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.VideoStatisticInfo;

public class StatisticInfo {
    private final GeneralStatisticInfo generalStatisticInfo = new GeneralStatisticInfo();
    private final AudioStatisticInfo audioStatisticInfo = new AudioStatisticInfo();
    private final VideoStatisticInfo videoStatisticInfo = new VideoStatisticInfo();

    public String toString() {
        return "--generalStatisticInfo--\n" + this.getGeneralStatisticInfo() + "\n--audioStatisticInfo--\n" + this.getAudioStatisticInfo() + "\n--videoStatisticInfo--\n" + this.getVideoStatisticInfo() + "\n";
    }

    public AudioStatisticInfo getAudioStatisticInfo() {
        return this.audioStatisticInfo;
    }

    public GeneralStatisticInfo getGeneralStatisticInfo() {
        return this.generalStatisticInfo;
    }

    public VideoStatisticInfo getVideoStatisticInfo() {
        return this.videoStatisticInfo;
    }
}
