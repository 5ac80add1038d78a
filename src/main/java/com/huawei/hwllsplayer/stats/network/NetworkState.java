/*
 * Grades network quality from how much the loss and retransmission counters grew since the
 * previous statistics sample, keeping separate baselines for audio and video. getState tries video
 * first and falls back to audio when video yields a negative rate. Each rate calculation
 * overwrites that media's baseline, so the first call for a media type returns -1 and maps to
 * UNKNOWN. When video succeeds, the audio baseline is not updated. release() clears both
 * baselines.
 */
package com.huawei.hwllsplayer.stats.network;

import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.StatisticInfo;
import com.huawei.hwllsplayer.event.statistic.AudioStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.BaseMediaStatisticInfo;
import com.huawei.hwllsplayer.event.statistic.VideoStatisticInfo;

public class NetworkState {
    private final PacketInfo lastAudioPacketInfo = new PacketInfo();
    private final PacketInfo lastVideoPacketInfo = new PacketInfo();

    /**
     * Cumulative counters from the previous sample; -1 in any field means no sample has been
     * stored yet.
     */
    private static class PacketInfo {
        // 累计收到的包
        public long packetReceived = -1;
        // 累计丢包数量
        public long packetLost = -1;
        // 累计重传数量
        public long nackCount = -1;

        //变量重置
        public void reset() {
            packetReceived = -1;
            packetLost = -1;
            nackCount = -1;
        }

        public boolean checkValid() {
            return packetReceived != -1 && packetLost != -1 && nackCount != -1;
        }
    }

    /**
     * Returns null for any other statistic subclass, which the caller turns into -1.
     */
    private PacketInfo getLastPacketInfo(BaseMediaStatisticInfo statisticInfo) {
        if (statisticInfo instanceof AudioStatisticInfo) {
            return lastAudioPacketInfo;
        } else if (statisticInfo instanceof VideoStatisticInfo) {
            return lastVideoPacketInfo;
        }
        return null;
    }

    private float getPacketLostRate(BaseMediaStatisticInfo curInfo) {
        if (curInfo == null) {
            return -1;
        }

        PacketInfo lastPacketInfo = getLastPacketInfo(curInfo);
        if (lastPacketInfo == null) {
            return -1;
        }

        // -1 is kept when there is no baseline. The received delta is floored at 1 to avoid
        // dividing by zero, and the loss and nack deltas are floored at 0 so a counter reset
        // cannot give a negative rate.
        float networkStatus = -1;
        // 计算网络连接状态
        if (lastPacketInfo.checkValid()) {// 判断历史值是否有效
            // 当前收包及历史收包的差值
            long receiveDiffRecs = Math.max(curInfo.getPacketsReceived() - lastPacketInfo.packetReceived, 1);
            // 当前丢包与历史丢包的差值
            long lossDiffRecs = Math.max(curInfo.getPacketsLost() - lastPacketInfo.packetLost, 0);
            // 当前重传数与历史重传数的差值
            long nackDiffRecs = Math.max(curInfo.getNackCnt() - lastPacketInfo.nackCount, 0);
            // 报文丢失率
            float lossRate = (float) lossDiffRecs * 100 / (lossDiffRecs + receiveDiffRecs);
            // 报文重传率
            float nackRate = (float) nackDiffRecs * 100 / (nackDiffRecs + receiveDiffRecs);
            // The nack delta is scaled by a factor that shrinks as the nack rate grows. Example:
            // 200 received, 2 lost and 30 nacks since the last sample give lossRate 2*100/202 ≈
            // 0.99 and nackRate 30*100/230 ≈ 13.04, so the factor is 0.9 and expectedLoss is 27.
            // The result is then max(0.99, 27*100/227 ≈ 11.89) capped at 100, which is 11.89.
            float expectedLoss;
            // 不同的重传率对应不同的经验系数
            if (nackRate <= 20) {
                expectedLoss = 0.9f * nackDiffRecs;
            } else if (nackRate <= 30) {
                expectedLoss = 0.86f * nackDiffRecs;
            } else if (nackRate <= 40) {
                expectedLoss = 0.82f * nackDiffRecs;
            } else if (nackRate <= 50) {
                expectedLoss = 0.78f * nackDiffRecs;
            } else {
                expectedLoss = 0.7f * nackDiffRecs;
            }
            // 取最大值的最大丢包率
            networkStatus = Math.min(Math.max(lossRate,
                            (expectedLoss * 100 / (expectedLoss + receiveDiffRecs)))
                    , 100);
        }

        // 更新历史值
        lastPacketInfo.packetReceived = curInfo.getPacketsReceived();
        // The baseline is stored even on the first call, so the next call measures deltas from
        // this sample.
        lastPacketInfo.packetLost = curInfo.getPacketsLost();
        lastPacketInfo.nackCount = curInfo.getNackCnt();
        return networkStatus;
    }

    /**
     * 通过丢包率计算Network状态
     * 丢包率小于1%  优
     * 1%<丢包率<5% 良
     * 5%<丢包率<12% 中
     * 12%<丢包率<20% 差
     * 20%<丢包率<30% 很差
     * 30%<丢包率 断开
     *
     * @param statisticInfo statisticInfo
     * @return 网络状态
     */
    public HWLLSConstants.NetworkQualityTypes getState(StatisticInfo statisticInfo) {
        if (statisticInfo == null) {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_UNKNOWN;
        }

        // 优先使用视频丢包信息
        float networkStatus = getPacketLostRate(statisticInfo.getVideoStatisticInfo());
        // A negative value means the video info was null, had no baseline, or was not a recognised
        // type.
        if (networkStatus < 0) {
            // 音频信息兜底
            networkStatus = getPacketLostRate(statisticInfo.getAudioStatisticInfo());
        }
        // 没有拿到有效信息
        if (networkStatus == -1) {
            // Rates from a valid baseline are always at least 0, so -1 is the only negative value
            // that reaches this point.
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_UNKNOWN;
        }

        // 实时丢包率(%)
        if (networkStatus < 1) {
            // The bounds are half-open: exactly 1 gives GOOD, exactly 30 gives DISCONNECT, and the
            // 11.89 example above gives DEFECTS.
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_GREAT;
        } else if (networkStatus < 5) {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_GOOD;
        } else if (networkStatus < 12) {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_DEFECTS;
        } else if (networkStatus < 20) {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_WEAK;
        } else if (networkStatus < 30) {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_BAD;
        } else {
            return HWLLSConstants.NetworkQualityTypes.NETWORK_QUALITY_DISCONNECT;
        }
    }

    /**
     * After release the next getState call for each media type returns UNKNOWN while it rebuilds
     * its baseline.
     */
    public void release() {
        lastAudioPacketInfo.reset();
        lastVideoPacketInfo.reset();
    }
}
