/*
 * Singleton wrapper around the WebRTC ReportCenter that forwards API-call, callback,
 * pull-lifecycle and common-data reports to it. Every forwarding method first checks that the
 * peer-connection factory manager reports itself initialized and silently does nothing otherwise,
 * so that factory must be initialized before reporting works. init points ReportCenter at a cache
 * directory and seeds the common base data with the player's device id, report version and user
 * agent.
 */
package com.huawei.hwllsplayer.report;

import android.content.Context;

import com.huawei.hwllsplayer.player.HWLLSPlayer;
import com.huawei.hwllsplayer.utils.CommonUtils;
import com.huawei.hwllsplayer.utils.PeerConnectionFactoryManager;

import org.webrtc.Logging;
import org.webrtc.ReportAPICBExtData;
import org.webrtc.ReportAPICallExtData;
import org.webrtc.ReportCenter;
import org.webrtc.ReportCommonBaseData;
import org.webrtc.ReportCommonPCData;
import org.webrtc.ReportPullResultExtData;

/**
 * 上报管理
 *
 */
public class ReportManager {
    private static final String TAG = "ReportManager";

    private static volatile ReportManager instance;

    /**
     * Reports are cached in the hwlls_report directory under the app's external files directory.
     */
    private String getCachePath(Context context) {
        return context.getExternalFilesDir("hwlls_report").getPath();
    }

    /**
     * 获取上报管理单例对象
     *
     * @return 上报管理对象
     */
    public static ReportManager getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when the
        // first calls are concurrent.
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }

        return instance;
    }

    /**
     * 使能上报
     *
     * @param isEnable 使能标记
     */
    public void enable(boolean isEnable) {
        // Before the factory is initialized, the upload switch is left unchanged.
        if (!isInitPcFactory()) {
            return;
        }
        ReportCenter.setEnableUpload(isEnable);
    }

    /**
     * 上报io初始化
     *
     * @param context 上下文
     * @return 上报初始化结果
     */
    public boolean init(Context context) {
        if (context == null) {
            Logging.w(TAG, "init: param context is null");
            return false;
        }
        // Unlike the other methods, init signals a missing factory by returning false, so the
        // player's combined init result fails.
        if (!isInitPcFactory()) {
            Logging.w(TAG, "init: is not init pc factory");
            return false;
        }

        // ReportCenter is initialized before the base data is pushed to it.
        ReportCenter.init(getCachePath(context), context);

        ReportCommonBaseData data = new ReportCommonBaseData();
        // Read from the player singleton, so the base data carries the same id for the life of
        // that instance.
        data.setDeviceId(HWLLSPlayer.getInstance().getDeviceId());
        data.setV(CommonUtils.getReportVersion());
        data.setUserAgent(CommonUtils.getUserAgent());
        setReportCommonBaseData(data);

        return true;
    }

    /**
     * 上报io释放
     */
    public void release() {
        // Skipped while the factory is not initialized, which is why the player releases the
        // factory after this call.
        if (!isInitPcFactory()) {
            return;
        }

        Logging.d(TAG, "release: ");
        ReportCenter.release();
    }

    /**
     * 上报调用api时上报
     *
     * @param functionName api（函数）名字
     * @param data         上报数据
     */
    public void reportAPICall(String functionName, ReportAPICallExtData data) {
        if (!isInitPcFactory()) {
            return;
        }
        ReportCenter.reportAPICall(functionName, data);
    }

    /**
     * 调用api结束时上报
     *
     * @param functionName api（函数）名字
     * @param data         上报数据
     */
    public void reportAPICallBack(String functionName, ReportAPICBExtData data) {
        if (!isInitPcFactory()) {
            return;
        }

        ReportCenter.reportAPICallBack(functionName, data);
    }

    /**
     * 上报拉流结果
     *
     * @param streamUrl 流url
     * @param data      上报数据
     */
    public void reportPullResult(String streamUrl, ReportPullResultExtData data) {
        if (!isInitPcFactory()) {
            return;
        }

        ReportCenter.reportPullResult(streamUrl, data);
    }

    /**
     * 上报拉流开始
     *
     * @param streamUrl 流url
     */
    public void reportStartPull(String streamUrl) {
        if (!isInitPcFactory()) {
            return;
        }

        ReportCenter.reportStartPull(streamUrl);
    }

    /**
     * 上报停止拉流
     *
     * @param streamUrl 流url
     * @param data      上报数据
     */
    public void reportStopPull(String streamUrl, String data) {
        if (!isInitPcFactory()) {
            return;
        }

        // The stop-pull data is passed as a plain string, unlike the structured data of the other
        // reports.
        ReportCenter.reportStopPull(streamUrl, data);
    }

    /**
     * 设置共有上报数据
     *
     * @param data 共有上报数据
     */
    public void setReportCommonBaseData(ReportCommonBaseData data) {
        if (!isInitPcFactory()) {
            return;
        }
        ReportCenter.setReportCommonBaseData(data);
    }

    /**
     * 设置pc共有上报数据
     *
     * @param streamUrl 流url
     * @param data      pc共有上报数据
     */
    public void setReportCommonPCData(String streamUrl, ReportCommonPCData data) {
        if (!isInitPcFactory()) {
            return;
        }
        ReportCenter.setReportCommonPCData(streamUrl, data);
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ReportManager() {
    }

    /**
     * Gate used by every method except getInstance and getCachePath; it reads state owned by
     * PeerConnectionFactoryManager.
     */
    private boolean isInitPcFactory() {
        return PeerConnectionFactoryManager.getInstance().isInit();
    }
}
