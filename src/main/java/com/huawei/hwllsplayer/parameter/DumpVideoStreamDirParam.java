/*
 * Backs the DUMP_VIDEO_STREAM_DIR setting, which reads as an empty string until set. A String
 * write is handed to LLLConfig and then stored in ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

import org.webrtc.LLLConfig;

/**
 * 设置视频码流保存文件夹目录
 */
public class DumpVideoStreamDirParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.DUMP_VIDEO_STREAM_DIR.getKey(), "");
    }

    /**
     * setParam
     *
     * @param value 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Only a String passes, so null or other types are never stored or forwarded from here.
        if (!(value instanceof String)) {
            return;
        }
        LLLConfig.setDumpVideoStreamDir((String) value);
        ParameterHelper.getInstance().setParameterInner(ParameterKey.DUMP_VIDEO_STREAM_DIR.getKey(), value);
    }
}
