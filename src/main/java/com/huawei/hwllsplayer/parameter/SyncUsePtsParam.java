/*
 * Backs ENABLE_PTS_SYNC, which reads as FALSE until written. A Boolean write is passed to
 * LLLConfig.setSyncUsePts and then stored in ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

import org.webrtc.LLLConfig;

/**
 * 音视频是否根据PTS时间戳同步，默认为false
 */
public class SyncUsePtsParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.ENABLE_PTS_SYNC.getKey(), Boolean.FALSE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Non-Boolean input is dropped before either update.
        if (!(value instanceof Boolean)) {
            return;
        }

        LLLConfig.setSyncUsePts((Boolean) value);
        ParameterHelper.getInstance().setParameterInner(ParameterKey.ENABLE_PTS_SYNC.getKey(), value);
    }
}
