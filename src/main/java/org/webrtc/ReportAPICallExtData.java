/*
 * Carries one API call report (API name, parameter string, return value, exception text, and start
 * and end times in milliseconds) to native code. It is built with chained setters that each return
 * this, passed on by ReportCenter.reportAPICall, and read back through the CalledByNative getters.
 */
package org.webrtc;

public class ReportAPICallExtData {
    private String apiName;
    private long endTimeMs;
    /**
     * Stored as text, not as a Throwable, so native code receives only a String. It stays null
     * until setException is called.
     */
    private String exception;
    private String params;
    private String ret;
    private long startTimeMs;

    @CalledByNative
    public String getApiName() {
        return apiName;
    }

    @CalledByNative
    public long getEndTimeMs() {
        return endTimeMs;
    }

    @CalledByNative
    public String getException() {
        return exception;
    }

    @CalledByNative
    public String getParams() {
        return params;
    }

    @CalledByNative
    public String getRet() {
        return ret;
    }

    @CalledByNative
    public long getStartTimeMs() {
        return startTimeMs;
    }

    public ReportAPICallExtData setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public ReportAPICallExtData setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
        return this;
    }

    public ReportAPICallExtData setException(String exception) {
        this.exception = exception;
        return this;
    }

    public ReportAPICallExtData setParams(String params) {
        this.params = params;
        return this;
    }

    public ReportAPICallExtData setRet(String ret) {
        this.ret = ret;
        return this;
    }

    public ReportAPICallExtData setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
        return this;
    }

    @Override
    public String toString() {
        // Unlike the other string fields, params is printed without surrounding quotes.
        return "ReportAPICallExtData{" +
                "apiName='" + apiName + '\'' +
                ", params=" + params +
                ", startTimeMs=" + startTimeMs +
                ", endTimeMs=" + endTimeMs +
                ", exception='" + exception + '\'' +
                ", ret='" + ret + '\'' +
                '}';
    }
}
