/*
 * Sends stop-pull signaling requests off the caller's thread through a lazily created singleton
 * that owns one background HandlerThread. init() must run before enqueue(); until then, or after
 * release(), requests are silently dropped. Each queued task calls SignalingSender.sendSignaling
 * and logs both the parameter and the response. release() quits the thread with quitSafely, so
 * tasks already due still run.
 */
package com.huawei.hwllsplayer.signaling;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hwllsplayer.utils.CommonUtils;

import org.webrtc.Logging;
import org.webrtc.SignalingParam;
import org.webrtc.SignalingSender;

/**
 * 发送拉流停止信令的处理线程
 * 异步化
 */
public class StopPullSignalingSender {
    private static final String TAG = "StopPullSignalingSender";

    /**
     * Volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    private volatile static StopPullSignalingSender instance;
    private Handler handler;
    private HandlerThread handlerThread;

    public static StopPullSignalingSender getInstance() {
        if (instance == null) {
            synchronized (StopPullSignalingSender.class) {
                if (instance == null) {
                    instance = new StopPullSignalingSender();
                }
            }
        }
        return instance;
    }

    private StopPullSignalingSender() {
    }

    /**
     * 发送信令 异步
     */
    public void enqueue(final SignalingParam signalingParam) {
        if (signalingParam == null) {
            return;
        }
        // A null handler means init() was never called or release() already ran.
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logging.d(TAG, "run: signalingParam:" + signalingParam);
                Logging.d(TAG, "run: signalingResp:" + SignalingSender.sendSignaling(signalingParam));
            }
        });
    }

    public boolean init() {
        // Calling init() again while the thread is alive keeps the existing handler instead of
        // starting a second thread.
        if (CommonUtils.checkHandlerAlive(handler, handlerThread)) {
            Logging.w(TAG, "init: handler is alive");
            return true;
        }
        Logging.d(TAG, "init: ");
        handlerThread = new HandlerThread("stop-pull-signaling-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        return true;
    }

    public void release() {
        Logging.d(TAG, "release: ");
        // The handler is nulled as well, so later enqueue() calls return early instead of posting
        // to a quit looper.
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        handler = null;
    }
}
