/*
 * Holds the retry settings for an interrupted stream: an on/off flag, the interval between
 * attempts and the number of attempts. The defaults are disabled, interval 30 and 30 times. check
 * reports whether the interval or count lies outside the limits in DefaultParam.
 */
package com.huawei.hwllsplayer.bean;

public class StreamInterruptRetry {

    private boolean enable;

    private int retryInterval;

    private int retryTimes;

    public StreamInterruptRetry() {
        this.enable = DefaultParam.ENABLE;
        this.retryInterval = DefaultParam.INTERVAL;
        this.retryTimes = DefaultParam.TIMES;
    }

    /**
     * Returns true when the settings are out of range, not when they pass. The interval must be 10
     * to 60 and the count 1 to 30, both inclusive, and enable is ignored. For example, interval 5
     * gives true, so ClientInfo.setStreamInterruptRetry rejects it. The defaults of 30 and 30 give
     * false.
     */
    public boolean check() {
        return retryInterval < DefaultParam.MIN_RETRY_INTERVAL ||
                retryInterval > DefaultParam.MAX_RETRY_INTERVAL ||
                retryTimes < DefaultParam.MIN_RETRY_TIMES ||
                retryTimes > DefaultParam.MAX_RETRY_TIMES;
    }

    /**
     * Performs no range check; values are only checked when the object is handed to check.
     */
    public StreamInterruptRetry(boolean enable, int retryInterval, int retryTimes) {
        this.enable = enable;
        this.retryInterval = retryInterval;
        this.retryTimes = retryTimes;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    @Override
    public String toString() {
        return "StreamInterruptRetry{" +
                "enable=" + enable +
                ", retryInterval=" + retryInterval +
                ", retryTimes=" + retryTimes +
                '}';
    }

    private interface DefaultParam {
        int MAX_RETRY_INTERVAL = 60;
        int MIN_RETRY_INTERVAL = 10;
        int MAX_RETRY_TIMES = 30;
        int MIN_RETRY_TIMES = 1;

        boolean ENABLE = false;
        int INTERVAL = 30;
        int TIMES = 30;
    }
}
