/*
 * Backs SIGNALING_TYPE, whose default comes from ParameterDefaultValue.SIGNALING_TYPE. A write
 * stores the object unchecked in ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterDefaultValue;
import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * 设置信令方式
 */
public class SignalingTypeParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.SIGNALING_TYPE.getKey(), ParameterDefaultValue.SIGNALING_TYPE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // ParameterHelper.reset clears the map, so after it this setting reads as
        // ParameterDefaultValue.SIGNALING_TYPE again.
        ParameterHelper.getInstance().setParameterInner(ParameterKey.SIGNALING_TYPE.getKey(), value);
    }
}
