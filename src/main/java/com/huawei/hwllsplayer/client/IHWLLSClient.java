/*
 * Declares the player client API as int-returning methods whose names, and parameter names, are
 * also given by HWLLSApi and HWLLSParam annotations. The annotation names can differ from the Java
 * identifiers; for example, enableStreamStateDetection's first parameter is named "enable". The
 * apiName values equal the strings HWLLSClient passes to its api collector.
 */
package com.huawei.hwllsplayer.client;

import com.huawei.hwllsplayer.bean.StartPlayOptions;
import com.huawei.hwllsplayer.bean.StreamInterruptRetry;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSClientEvent;
import com.huawei.hwllsplayer.report.api.HWLLSApi;
import com.huawei.hwllsplayer.report.api.HWLLSParam;
import com.huawei.hwllsplayer.sink.RenderView;

/**
 * Every method returns a status code except getPlayoutVolume, which returns the volume directly.
 * The documented 1s~60s and 0~100 ranges equal the bounds in HWLLSConstants.ParamRange. The
 * parameter names "enable" and "interval" are shared by enableStreamStateDetection and
 * streamStatistic.
 */
public interface IHWLLSClient {
    /**
     * 摧毁播放器实例
     */
    @HWLLSApi(apiName = "destroyClient")
    int destroyClient();

    /**
     * 配置码流中断的检测方案
     * @param enableStreamStateDetection 是否开启码流中断检测
     * @param streamStateDetectionInterval 检测间隔，范围为1s~60s
     * @param interruptRetry 中断后的重试策略
     */
    @HWLLSApi(apiName = "enableStreamStateDetection")
    int enableStreamStateDetection(@HWLLSParam(paramName = "enable") boolean enableStreamStateDetection,
        @HWLLSParam(paramName = "interval") int streamStateDetectionInterval,
        @HWLLSParam(paramName = "interruptRetry") StreamInterruptRetry interruptRetry);

    /**
     * 获取当前的播放音量
     * @return 范围为0~100
     */
    @HWLLSApi(apiName = "getPlayoutVolume")
    int getPlayoutVolume();

    /**
     * 暂停音频Track的播放
     */
    @HWLLSApi(apiName = "pauseAudio")
    int pauseAudio();

    /**
     * 暂停视频Track的播放
     */
    @HWLLSApi(apiName = "pauseVideo")
    int pauseVideo();

    /**
     * 恢复/启用音频Track的播放
     */
    @HWLLSApi(apiName = "resumeAudio")
    int resumeAudio();

    /**
     * 恢复/启用视频Track的播放
     */
    @HWLLSApi(apiName = "resumeVideo")
    int resumeVideo();

    /**
     * 配置客户端事件回调
     * @param clientEvent 客户端事件回调实例
     */
    @HWLLSApi(apiName = "setClientEventHandler")
    int setClientEventHandler(@HWLLSParam(paramName = "clientEvent") HWLLSClientEvent clientEvent);

    /**
     * 配置播放时的音量
     * @param volume 范围0~100
     */
    @HWLLSApi(apiName = "setPlayoutVolume")
    int setPlayoutVolume(@HWLLSParam(paramName = "volume") int volume);

    /**
     * 配置画面显示的样式：拉伸、等比例进行裁剪或拉伸
     * @param renderMode HWLLSConstants.RenderMode
     */
    @HWLLSApi(apiName = "setRenderMode")
    int setRenderMode(@HWLLSParam(paramName = "renderMode") HWLLSConstants.RenderMode renderMode);

    /**
     * 配置画面显示的渲染窗口
     * @param renderView RenderView
     */
    @HWLLSApi(apiName = "setRenderView")
    int setRenderView(@HWLLSParam(paramName = "renderView") RenderView renderView);

    /**
     * 播放指定的拉流URL
     * @param startPlayOptions StartPlayOptions
     */
    @HWLLSApi(apiName = "startPlay")
    int startPlay(@HWLLSParam(paramName = "streamUrl") String url,
        @HWLLSParam(paramName = "startPlayOptions") StartPlayOptions startPlayOptions);

    /**
     * 停止拉流
     */
    @HWLLSApi(apiName = "stopPlay")
    int stopPlay();

    /**
     * 配置媒体统计信息回调上报开关
     * @param enableStreamStatistic 是否开启媒体统计回调上报
     * @param streamStatisticInterval 回调上报间隔，范围为1s~60s
     */
    @HWLLSApi(apiName = "streamStatistic")
    int streamStatistic(@HWLLSParam(paramName = "enable") boolean enableStreamStatistic,
        @HWLLSParam(paramName = "interval") int streamStatisticInterval);
}
