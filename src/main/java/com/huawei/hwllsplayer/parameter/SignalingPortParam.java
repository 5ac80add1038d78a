/*
 * Backs SIGNALING_PORT, stored unchecked, with a default of 0 that autoboxes to Integer.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * 设置信令端口
 */
public class SignalingPortParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.SIGNALING_PORT.getKey(), 0);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Only an Integer reads back through getIntParameter; a port passed as a Long or a String
        // gives null there.
        ParameterHelper.getInstance().setParameterInner(ParameterKey.SIGNALING_PORT.getKey(), value);
    }
}
