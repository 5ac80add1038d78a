package com.huawei.hwllsplayer.player;

import android.content.Context;

import com.huawei.hwllsplayer.bean.LogParameter;
import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSPlayEvent;
import com.huawei.hwllsplayer.report.api.HWLLSApi;
import com.huawei.hwllsplayer.report.api.HWLLSParam;
import com.huawei.hwllsplayer.sink.RenderView;

/**
 * HWLLSPlayer接口
 *
 */
public interface IHWLLSPlayer {
    /**
     * 初始化播放器
     *
     * @param applicationContext 应用上下文。注意:请传入Application的上下文，不要传Activity的上下文。
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "init")
    int init(@HWLLSParam(paramName = "applicationContext") Context applicationContext);

    /**
     * 释放播放器
     *
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "release")
    int release();

    /**
     * 创建客户端
     *
     * @return 客户端
     */
    @HWLLSApi(apiName = "createClient")
    HWLLSClient createClient();

    /**
     * 上传日志
     *
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "uploadLog")
    int uploadLog();

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @HWLLSApi(apiName = "getVersion")
    String getVersion();

    /**
     * 注册回调实例，用于回调事件的接收。
     *
     * @param onPlayEvent 回调实例
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "setPlayEventHandler")
    int setPlayEventHandler(@HWLLSParam(paramName = "playEvent") HWLLSPlayEvent onPlayEvent);

    /**
     * 创建RenderView
     *
     * @param context 上下文
     * @return 渲染view
     */
    @HWLLSApi(apiName = "createRenderView")
    RenderView createRenderView(@HWLLSParam(paramName = "context") Context context);

    /**
     * 设置播放器参数
     *
     * @param key 参数名
     * @param value 参数值
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "setParameter")
    int setParameter(@HWLLSParam(paramName = "key") String key,
                     @HWLLSParam(paramName = "value") Object value);

    /**
     * 设置日志参数
     *
     * @param logParameter 日志参数
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "setLogParameter")
    int setLogParameter(@HWLLSParam(paramName = "logParameter") LogParameter logParameter);

    /**
     * 设置扬声器
     *
     * @param speakerModel 扬声器
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "setSpeakerModel")
    int setSpeakerModel(@HWLLSParam(paramName = "speakerModel") HWLLSConstants.SpeakerModel speakerModel);

    /**
     * 设置默认扬声器
     *
     * @param speakerModel 扬声器
     * @return 接口调用结果
     */
    @HWLLSApi(apiName = "setDefaultSpeakerModel")
    int setDefaultSpeakerModel(@HWLLSParam(paramName = "speakerModel") HWLLSConstants.SpeakerModel speakerModel);
}
