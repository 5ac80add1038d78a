/*
 * Static facade over native build and domain information, where each public method forwards to one
 * native function. setTargetDomainByTimeZone passes the JVM default time-zone ID, such as
 * "Asia/Shanghai", to native code, and getTargetDomain reads the native value back.
 */
package org.webrtc;

import java.util.TimeZone;

public class SdkInfo {
    public static void setTargetDomainByTimeZone() {
        nativeSetTargetDomainByTimeZone(TimeZone.getDefault().getID());
    }

    public static String getBuildTime() {
        return nativeGetBuildTime();
    }

    public static String getCommitId() {
        return nativeGetCommitId();
    }

    public static String getTargetDomain() {
        return nativeGetTargetDomain();
    }

    public static String getVersion() {
        return nativeGetVersion();
    }

    private static native String nativeGetBuildTime();

    private static native String nativeGetCommitId();

    private static native String nativeGetTargetDomain();

    private static native String nativeGetVersion();

    private static native void nativeSetTargetDomainByTimeZone(String zone);

    private native static void nativeSetTargetDomain(String domain);
}
