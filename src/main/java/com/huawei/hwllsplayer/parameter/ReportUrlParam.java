/*
 * Backs REPORT_URL with an empty-string default. A String write goes to LLLConfig.setReportUrl and
 * then into ParameterHelper's value map.
 */
package com.huawei.hwllsplayer.parameter;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

import org.webrtc.LLLConfig;

/**
 * 设置日志上报地址
 */
public class ReportUrlParam implements IParam {
    /**
     * getParam
     *
     * @return Object
     */
    @Override
    public Object getParam() {
        return ParameterHelper.getInstance().getParameterInner(ParameterKey.REPORT_URL.getKey(), "");
    }

    /**
     * setParam
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    @Override
    public void setParam(Object value) {
        // Null and non-String values are ignored, leaving both LLLConfig and the map as they were.
        if (!(value instanceof String)) {
            return;
        }

        LLLConfig.setReportUrl((String) value);
        ParameterHelper.getInstance().setParameterInner(ParameterKey.REPORT_URL.getKey(), value);
    }
}
