/*
 * Exposes the video software decoder switch as a player parameter: reading returns the stored
 * flag, defaulting to false, and setting a Boolean pushes it to the WebRTC config before storing
 * it.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants;

import org.webrtc.LLLConfig;

/**
 * 是否使用视频软解码
 *
 */
public class VideoSoftwareDecoderParam implements IParam {
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance()
                .getParameterInner(HWLLSConstants.ParameterKey.ENABLE_VIDEO_SOFTWARE_DECODER.getKey(), false);
    }

    @Override
    public void setParam(Object value) {
        // Non-Boolean values, including null, are ignored, so neither the config nor the stored
        // value changes.
        if (!(value instanceof Boolean)) {
            return;
        }

        LLLConfig.setVideoSoftwareDecoder((Boolean) value);
        ParameterHelper.getInstance()
                .setParameterInner(HWLLSConstants.ParameterKey.ENABLE_VIDEO_SOFTWARE_DECODER.getKey(), value);
    }
}
