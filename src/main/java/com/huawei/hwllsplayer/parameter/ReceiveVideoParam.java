/*
 * Backs ENABLE_VIDEO, which reads as TRUE until written. A write stores the raw value in
 * ParameterHelper's value map, with no type check and no other effect.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * 是否接收视频
 */
public class ReceiveVideoParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.ENABLE_VIDEO.getKey(), Boolean.TRUE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // A non-Boolean is kept here, but getBooleanParameter reports it as false.
        ParameterHelper.getInstance().setParameterInner(ParameterKey.ENABLE_VIDEO.getKey(), value);
    }
}
