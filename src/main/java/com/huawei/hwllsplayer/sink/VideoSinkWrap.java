/*
 * Fans each incoming video frame out to every registered sink and fires the first-frame listener
 * once. The list is created on the first addSink. It is a CopyOnWriteArrayList, so adding or
 * removing sinks while onFrame iterates does not throw. isFirstFrame is re-armed by both
 * setOnFirstFrameRenderListener and release, so the listener fires on the next frame after either
 * call.
 */
package com.huawei.hwllsplayer.sink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.Logging;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * 封装视频渲染器，支持多个VideoSink
 */
public class VideoSinkWrap implements VideoSink {
    private static final String TAG = "VideoSinkWrap";

    private List<VideoSink> videoSinkList;
    private OnFirstFrameRenderListener onFirstFrameRenderListener;
    private boolean isFirstFrame = true;

    public void addSink(VideoSink videoSink) {
        if (videoSinkList == null) {
            videoSinkList = new CopyOnWriteArrayList<>();
        }
        videoSinkList.add(videoSink);
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (videoSinkList != null) {
            for (VideoSink videoSink : videoSinkList) {
                videoSink.onFrame(videoFrame);
            }
        }
        // Sinks get the frame before the listener runs. If no listener is set, the first frame is
        // only logged and the flag is still consumed.
        if (isFirstFrame) {
            if (onFirstFrameRenderListener != null) {
                onFirstFrameRenderListener.onFirstFrameRender();
            } else {
                Logging.d(TAG, "onFrame: onFirstFrameRenderListener is null");
            }
        }
        isFirstFrame = false;
    }

    public void release() {
        Logging.d(TAG, "release: ");
        // Clearing and nulling the list means the next addSink builds a fresh list.
        if (videoSinkList != null) {
            videoSinkList.clear();
            videoSinkList = null;
        }
        onFirstFrameRenderListener = null;
        isFirstFrame = true;
    }

    public void removeSink(VideoSink videoSink) {
        if (videoSinkList == null || videoSinkList.isEmpty()) {
            return;
        }
        videoSinkList.remove(videoSink);
    }

    public void setOnFirstFrameRenderListener(OnFirstFrameRenderListener onFirstFrameRenderListener) {
        Logging.d(TAG, "setOnFirstFrameRenderListener: ");
        this.onFirstFrameRenderListener = onFirstFrameRenderListener;
        isFirstFrame = true;
    }
}
