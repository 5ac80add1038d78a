/*
 * Exposes the reporting module's native entry points as static Java methods. init and release
 * bracket its use, and the set methods supply shared and per-connection context. The report
 * methods send API call, callback and pull events, and the get methods return statistics objects
 * built in native code for a given pc_id. Each public method forwards its arguments unchanged to
 * one native method and keeps no Java state, so null handling and call order are decided on the
 * native side.
 */
package org.webrtc;

import android.content.Context;

public class ReportCenter {

    public static ReportAudioStatsInfo getAudioStatsInfo(String pc_id) {
        return nativeGetAudioStatsInfo(pc_id);
    }

    public static ReportGeneralStatsInfo getGeneralStatsInfo(String pc_id) {
        return nativeGetGeneralStatsInfo(pc_id);
    }

    public static ReportVideoStatsInfo getVideoStatsInfo(String pc_id) {
        return nativeGetVideoStatsInfo(pc_id);
    }

    public static void init(String configJson, Context context) {
        nativeInit(configJson, context);
    }

    /**
     * JNI binds each native method by its name and signature unless the native side registers it
     * explicitly. Renaming any of these, including the lower-case nativereportAPICall pair, can
     * therefore break the binding.
     */
    private static native ReportAudioStatsInfo nativeGetAudioStatsInfo(String pc_id);

    private static native ReportGeneralStatsInfo nativeGetGeneralStatsInfo(String pc_id);

    private static native ReportVideoStatsInfo nativeGetVideoStatsInfo(String pc_id);

    private static native void nativeInit(String configJson, Context context);

    private static native void nativeRelease();

    private static native void nativeReportPullResult(String domain, ReportPullResultExtData data);

    private static native void nativeReportStartPull(String domain);

    private static native void nativeReportStopPull(String domain, String errCode);

    private static native void nativeSetEnableUpload(boolean enable);

    private static native void nativeSetReportCommonBaseData(ReportCommonBaseData data);

    private static native void nativeSetReportCommonPCData(String pc_id, ReportCommonPCData data);

    private static native void nativereportAPICall(String session_id, ReportAPICallExtData data);

    private static native void nativereportAPICallBack(String session_id, ReportAPICBExtData data);

    public static void release() {
        nativeRelease();
    }

    public static void reportAPICall(String session_id, ReportAPICallExtData data) {
        nativereportAPICall(session_id, data);
    }

    public static void reportAPICallBack(String session_id, ReportAPICBExtData data) {
        nativereportAPICallBack(session_id, data);
    }

    public static void reportPullResult(String domain, ReportPullResultExtData data) {
        nativeReportPullResult(domain, data);
    }

    public static void reportStartPull(String domain) {
        nativeReportStartPull(domain);
    }

    public static void reportStopPull(String domain, String errCode) {
        nativeReportStopPull(domain, errCode);
    }

    public static void setEnableUpload(boolean enable) {
        nativeSetEnableUpload(enable);
    }

    public static void setReportCommonBaseData(ReportCommonBaseData commonData) {
        nativeSetReportCommonBaseData(commonData);
    }

    /**
     * The session_id argument is passed as the pc_id parameter of nativeSetReportCommonPCData.
     */
    public static void setReportCommonPCData(String session_id, ReportCommonPCData data) {
        nativeSetReportCommonPCData(session_id, data);
    }
}
