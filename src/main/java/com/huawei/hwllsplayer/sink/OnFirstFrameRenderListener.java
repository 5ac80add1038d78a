/*
 * Callback that VideoSinkWrap invokes on the first frame it receives.
 */
package com.huawei.hwllsplayer.sink;

/**
 * 首帧渲染成功
 */
public interface OnFirstFrameRenderListener {
    void onFirstFrameRender();
}
