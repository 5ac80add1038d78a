/*
 * Backs the ENABLE_OPUS setting. Reads come from ParameterHelper's value map with TRUE as the
 * default; a Boolean write goes to LLLConfig.setAudioOpus and then into that map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

import org.webrtc.LLLConfig;

/**
 * 音频opus
 */
public class AudioOpusParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.ENABLE_OPUS.getKey(), Boolean.TRUE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Null or any non-Boolean is dropped, so both LLLConfig and the stored value keep what
        // they had.
        if (!(value instanceof Boolean)) {
            return;
        }

        LLLConfig.setAudioOpus((Boolean) value);
        ParameterHelper.getInstance().setParameterInner(ParameterKey.ENABLE_OPUS.getKey(), value);
    }
}
