/*
 * Holds report fields that are not tied to any connection (device id, version and user agent).
 * They are set through chained setters and read by native code after
 * ReportCenter.setReportCommonBaseData passes the object on.
 */
package org.webrtc;

public class ReportCommonBaseData {
    private String deviceId;
    private String version;
    private String userAgent;

    @CalledByNative
    public String getDeviceId() {
        return deviceId;
    }

    @CalledByNative
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * The version field is reached through getV and setV. toString prints it under the key v with
     * the class label ReportCommonData.
     */
    @CalledByNative
    public String getV() {
        return version;
    }

    public ReportCommonBaseData setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ReportCommonBaseData setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public ReportCommonBaseData setV(String version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        return "ReportCommonData{" +
                "deviceId='" + deviceId + '\'' +
                ", v='" + version + '\'' +
                ", userAgent='" + userAgent + '\'' +
                '}';
    }
}
