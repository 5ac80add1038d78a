/*
 * Backs SIGNALING_HOST with an empty-string default. A write stores the given object unchecked in
 * ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * 设置 ip host
 */
public class SignalingHostParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.SIGNALING_HOST.getKey(), "");
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // A non-String stored here makes getStringParameter return null for this key.
        ParameterHelper.getInstance().setParameterInner(ParameterKey.SIGNALING_HOST.getKey(), value);
    }
}
