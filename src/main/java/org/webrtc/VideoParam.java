/*
 * Passes a B-frame support flag to native code and returns the native answer unchanged.
 */
package org.webrtc;

class VideoParam {
    public static boolean getSupportBFrame(boolean support) {
        return nativeGetSupportBFrame(support);
    }

    public native static boolean nativeGetSupportBFrame(boolean support);
}
