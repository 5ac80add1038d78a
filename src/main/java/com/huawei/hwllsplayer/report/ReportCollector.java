/*
 * Accumulates per-stream report fields in one ReportCommonPCData as pulling proceeds: stream url
 * parts, DNS lookup times, SFU info, signaling response and session id. It hands the data to
 * ReportManager when collectorPcDataComplete is called. Each setter ignores null input and chains
 * onto the current data object, and release swaps in a fresh object for the next pull.
 */
package com.huawei.hwllsplayer.report;

import com.huawei.hwllsplayer.client.SfuInfo;
import com.huawei.hwllsplayer.utils.CommonUtils;

import org.webrtc.DnsQueryResp;
import org.webrtc.Logging;
import org.webrtc.ReportCommonPCData;
import org.webrtc.SignalingResp;

/**
 * 各阶段上报信息收集类
 *
 */
public class ReportCollector {
    private static final String TAG = "ReportCollector";

    /**
     * release replaces this object rather than clearing it, so an object already passed to
     * ReportManager is not touched by this collector afterwards.
     */
    private ReportCommonPCData reportCommonPCData = new ReportCommonPCData();

    /**
     * 从拉流url中解析域名、应用名和流名
     *
     * @param streamUrl 拉流url
     */
    public void parseStreamUrl(String streamUrl) {
        if (CommonUtils.isEmpty(streamUrl)) {
            return;
        }

        String[] split = streamUrl.split("/");
        int minSplitLength = 3;
        // With fewer than three parts nothing is set, and the data keeps its earlier values.
        if (split.length < minSplitLength) {
            Logging.d(TAG, "setStreamUrl: stream url parse error");
            return;
        }

        getReportCommonPCData().setStreamName(split[split.length - 1])
                .setAppName(split[split.length - 2])
                .setDomain(split[split.length - 3]);
    }

    /**
     * 上报dns/gslb/httpdns信息
     *
     * @param dnsQueryResp dns/gslb/httpdns处理结果
     */
    public void setDnsQueryResp(DnsQueryResp dnsQueryResp) {
        if (dnsQueryResp == null) {
            return;
        }

        getReportCommonPCData().setAccessType(dnsQueryResp.getDnsParseType().getType())
                .setStartDnsMs(dnsQueryResp.getStartTimeMs())
                .setEndDnsMs(dnsQueryResp.getEndTimeMs());

        // The same lookup times also fill the GSLB fields for every parse type except HTTPDNS.
        if (!dnsQueryResp.getDnsParseType().equals(DnsQueryResp.DnsParseType.PARSE_HTTPDNS)) {
            getReportCommonPCData().setStartGslbMs(dnsQueryResp.getStartTimeMs())
                    .setEndGslbMs(dnsQueryResp.getEndTimeMs());
        }
    }

    /**
     * 上报SFU信息
     *
     * @param sfuInfo sfu信息
     */
    public void setSfuInfo(SfuInfo sfuInfo) {
        if (sfuInfo == null) {
            return;
        }

        getReportCommonPCData().setSFUAddr(sfuInfo.getIp())
                .setAudioSsrc(sfuInfo.getAudioSsrc())
                .setVideoSsrc(sfuInfo.getVideoSsrc())
                .setAudioPort(sfuInfo.getAudioPort())
                .setVideoPort(sfuInfo.getVideoPort());
    }

    /**
     * 上报信令返回码
     *
     * @param resp 信令返回信息
     */
    public void setSignalingResp(SignalingResp resp) {
        if (resp == null) {
            return;
        }

        getReportCommonPCData().setSvrSid(resp.getSvrsid())
                .setSignalingHttpCode(resp.getHttpCode())
                .setSignalingResultCode(resp.getErrCode())
                .setResultMessage(resp.getErrMessage())
                .setDeviceCloudTimeDiffMs(resp.getAgsServerTimeMs() == 0 ?
                        0 : CommonUtils.getCurTime() - resp.getAgsServerTimeMs())
                .setEndSignalingMs(CommonUtils.getCurTime());
    }

    /**
     * 收集完所有阶段数据
     *
     * @param streamUrl 拉流url
     */
    public void collectorPcDataComplete(String streamUrl) {
        // Keyed by stream url; ReportManager drops it when the peer-connection factory is not
        // initialized.
        ReportManager.getInstance().setReportCommonPCData(streamUrl, getReportCommonPCData());
    }

    public ReportCommonPCData getReportCommonPCData() {
        return this.reportCommonPCData;
    }

    public void release() {
        this.reportCommonPCData = new ReportCommonPCData();
    }

    public void setSessionId(String sessionId) {
        getReportCommonPCData().setSession(sessionId);
    }
}
