/*
 * Wraps one native UDP probe whose handle lives in nativeUdpProbeWrapper. The constructor creates
 * it from the server arrays, port and stream URL, startProbe runs it, and getAvailIp returns the
 * native result string.
 */
package org.webrtc;

public class UdpProbe {
    private native static long nativeCreateUdpProbe(String svrsig[], String host[], short port, String streamUrl);
    private native static void nativeDestroyUdpProbe(long udpProbe);
    private native static void nativeStartProbe(long udpProbe);
    private native static String nativeGetAvailIp(long udpProbe);

    private long nativeUdpProbeWrapper;

    public UdpProbe(String[] svrsig, String[] host, short port, String streamUrl) {
        nativeUdpProbeWrapper = nativeCreateUdpProbe(svrsig, host, port, streamUrl);
    }

    @Override
    protected void finalize() {
        destroy();
    }

    /**
     * Resets the handle to 0 after the native destroy. finalize also calls this, so any later call
     * passes 0 to native code.
     */
    public void destroy() {
        nativeDestroyUdpProbe(nativeUdpProbeWrapper);
        nativeUdpProbeWrapper = 0;
    }

    public void startProbe() {
        nativeStartProbe(nativeUdpProbeWrapper);
    }

    public String getAvailIp() {
        return nativeGetAvailIp(nativeUdpProbeWrapper);
    }
}
