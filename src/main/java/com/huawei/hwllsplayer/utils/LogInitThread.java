/*
 * Thread whose run hands the log file path, the size and the level, converted to a WebRTC
 * severity, to Logging.initLogFileParam, so log setup happens off the caller's thread once start
 * is called.
 */
package com.huawei.hwllsplayer.utils;

import com.huawei.hwllsplayer.bean.LogParameter;

import org.webrtc.Logging;

/**
 * 初始化日志线程
 */
public class LogInitThread extends Thread {
    private final LogParameter logParameter;

    public LogInitThread(LogParameter logParameter) {
        this.logParameter = logParameter;
    }

    @Override
    public void run() {
        super.run();

        Logging.initLogFileParam(logParameter.getPath(), logParameter.getSize(),
                CommonUtils.logLevelToLoggingSeverity(logParameter.getLevel()));
    }
}
