package com.huawei.hwllsplayer.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hwllsplayer.event.HWLLSPlayEvent;

import org.webrtc.Logging;

/**
 * The type Upload log helper.
 * upload webrtc log
 */
public class UploadLogHelper {
    private static final String TAG = "UploadLogHelper";
    private static volatile UploadLogHelper instance;
    private Handler handler;
    private HandlerThread handlerThread;
    private HWLLSPlayEvent hwllsPlayEvent;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logging.d(TAG, "run: upload log");
            boolean ret = Logging.uploadLog();
            Logging.d(TAG, "run: upload log ret:" + ret);
            if (hwllsPlayEvent != null) {
                hwllsPlayEvent.onUploadLog(ret);
            }
        }
    };

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static UploadLogHelper getInstance() {
        if (instance == null) {
            synchronized (UploadLogHelper.class) {
                if (instance == null) {
                    instance = new UploadLogHelper();
                }
            }
        }
        return instance;
    }

    private UploadLogHelper() {
    }

    /**
     * Init upload log request handler.
     *
     * @return true -> init success false -> init fail
     */
    public boolean init() {
        boolean checkHandlerThread = CommonUtils.checkHandlerAlive(handler, handlerThread);
        if (checkHandlerThread) {
            Logging.w(TAG, "init: handler is alive");
            return true;
        }
        Logging.d(TAG, "init: ");
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        return true;
    }

    /**
     * Release upload log request handler
     */
    public void release() {
        Logging.d(TAG, "release: ");
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        handler = null;
    }

    /**
     * Upload log
     *
     * @return true -> post upload log task success false -> post upload log task fail
     */
    public boolean uploadLog() {
        if (handler == null) {
            Logging.w(TAG, "uploadLog: handler is null");
            return false;
        }
        return handler.post(runnable);
    }

    /**
     * Sets hwlls play event.
     *
     * @param hwllsPlayEvent the hwlls play event
     */
    public void setHwllsPlayEvent(HWLLSPlayEvent hwllsPlayEvent) {
        this.hwllsPlayEvent = hwllsPlayEvent;
    }
}
