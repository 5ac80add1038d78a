/*
 * Backs the GSLB_DOMAIN setting with an empty-string default. A write stores whatever object is
 * passed, with no type check and no other side effect.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

/**
 * gslb 配置域名
 */
public class GSLBDomainParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.GSLB_DOMAIN.getKey(), "");
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Null is stored as is. A later read then returns null on Android N and above, but returns
        // the empty default on older versions, as ParameterHelper.getParameterInner shows.
        ParameterHelper.getInstance().setParameterInner(ParameterKey.GSLB_DOMAIN.getKey(), value);
    }
}
