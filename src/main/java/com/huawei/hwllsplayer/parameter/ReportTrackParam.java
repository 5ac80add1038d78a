/*
 * Backs ENABLE_REPORT_TRACK, TRUE by default. A Boolean write first calls ReportManager.enable
 * with the value and then records it in ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;
import com.huawei.hwllsplayer.report.ReportManager;

/**
 * 配置上报track
 */
public class ReportTrackParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.ENABLE_REPORT_TRACK.getKey(), Boolean.TRUE);
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Non-Boolean input returns early, so ReportManager is not called and the stored value
        // stays unchanged.
        if (!(value instanceof Boolean)) {
            return;
        }

        ReportManager.getInstance().enable((Boolean) value);
        ParameterHelper.getInstance().setParameterInner(ParameterKey.ENABLE_REPORT_TRACK.getKey(), value);
    }
}
