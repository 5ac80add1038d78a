package com.huawei.hwllsplayer.parameter;

/**
 * 设置参数类接口
 */
public interface IParam {
    /**
     * 获取参数值。
     *
     * @return Object 参数值，由调用方转为正确的类型。
     */
    Object getParam();

    /**
     * 设置参数值。
     *
     * @param value Object 参数值（由上层传入，由调用方保证类型正确）。
     */
    void setParam(Object value);
}
