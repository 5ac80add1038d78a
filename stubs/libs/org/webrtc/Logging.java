// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Severity debugSeverity = Severity.LS_INFO;
    private static String logPath;
    private static long logSize;
    private static Severity fileSeverity;
    private static final StringBuilder pending = new StringBuilder();

    public static void enableLogToDebugOutput(Severity severity) { debugSeverity = severity; }

    /** Huawei: log lines at or above level are kept for the log file in path, at most size bytes. */
    public static synchronized void initLogFileParam(String path, long size, Severity level) {
        logPath = path;
        logSize = size;
        fileSeverity = level;
    }

    /** Huawei: appends the kept lines to the log file. */
    public static synchronized void saveLogToFile() {
        if (logPath == null || pending.length() == 0) return;
        File dir = new File(logPath);
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "webrtc.log"), true)) {
            out.write(pending.toString());
            pending.setLength(0);
        } catch (IOException e) {
            Log.e("Logging", "saveLogToFile: ", e);
        }
    }

    public static synchronized void unInitLogFile() {
        saveLogToFile();
        logPath = null;
        fileSeverity = null;
        pending.setLength(0);
    }

    /** Huawei: uploads the log files; there is no log server here, so nothing is uploaded. */
    public static boolean uploadLog() { return false; }

    public static void d(String tag, String message) { log(Severity.LS_INFO, tag, message, null); }

    public static void w(String tag, String message) { log(Severity.LS_WARNING, tag, message, null); }

    public static void w(String tag, String message, Throwable e) { log(Severity.LS_WARNING, tag, message, e); }

    public static void e(String tag, String message) { log(Severity.LS_ERROR, tag, message, null); }

    public static void e(String tag, String message, Throwable e) { log(Severity.LS_ERROR, tag, message, e); }

    private static void log(Severity severity, String tag, String message, Throwable e) {
        if (severity.ordinal() >= debugSeverity.ordinal()) {
            int priority = severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.INFO;
            Log.println(priority, tag, e == null ? message : message + '\n' + Log.getStackTraceString(e));
        }
        synchronized (Logging.class) {
            if (fileSeverity != null && severity.ordinal() >= fileSeverity.ordinal()
                    && (logSize <= 0 || pending.length() < logSize)) {
                pending.append(severity).append(' ').append(tag).append(": ").append(message).append('\n');
            }
        }
    }
}
