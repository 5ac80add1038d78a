/*
 * Backs ENABLE_RS_FEC, TRUE by default. Only a Boolean is stored, and nothing beyond
 * ParameterHelper's value map is updated.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * 是否启用RS FEC 特性
 */
public class RsFecParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.ENABLE_RS_FEC.getKey(), Boolean.TRUE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Other types leave the previous value or the TRUE default in place.
        if (!(value instanceof Boolean)) {
            return;
        }

        ParameterHelper.getInstance().setParameterInner(ParameterKey.ENABLE_RS_FEC.getKey(), value);
    }
}
