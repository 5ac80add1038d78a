/*
 * Carries one callback report (callback name, callback type, a parameter string, and start and end
 * times in milliseconds) from Java to native code, which reads it through the getters marked
 * CalledByNative. Each setter returns this, so a record can be built in one chained expression
 * before it is handed to ReportCenter.reportAPICallBack.
 */
package org.webrtc;

public class ReportAPICBExtData {
    private String cbName;
    private String cbType;
    private String params;
    /**
     * Both times default to 0 until set, and neither setter compares them, so the record holds
     * whatever pair the caller gives.
     */
    private long startTimeMs;
    private long endTimeMs;

    @CalledByNative
    public String getCbName() {
        return cbName;
    }

    @CalledByNative
    public String getCbType() {
        return cbType;
    }

    @CalledByNative
    public long getEndTimeMs() {
        return endTimeMs;
    }

    @CalledByNative
    public String getParams() {
        return params;
    }

    @CalledByNative
    public long getStartTimeMs() {
        return startTimeMs;
    }

    public ReportAPICBExtData setCbName(String cbName) {
        this.cbName = cbName;
        return this;
    }

    public ReportAPICBExtData setCbType(String cbType) {
        this.cbType = cbType;
        return this;
    }

    public ReportAPICBExtData setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
        return this;
    }

    public ReportAPICBExtData setParams(String params) {
        this.params = params;
        return this;
    }

    public ReportAPICBExtData setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
        return this;
    }

    @Override
    public String toString() {
        return "ReportAPICBExtData{" +
                "cbName='" + cbName + '\'' +
                ", cbType='" + cbType + '\'' +
                ", params='" + params + '\'' +
                ", startTimeMs=" + startTimeMs +
                ", endTimeMs=" + endTimeMs +
                '}';
    }
}
