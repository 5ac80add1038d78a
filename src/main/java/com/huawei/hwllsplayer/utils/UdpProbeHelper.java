package com.huawei.hwllsplayer.utils;

import java.util.Arrays;

import org.webrtc.DnsParser;
import org.webrtc.Logging;
import org.webrtc.UdpProbe;

/**
 * The type Udp probe helper.
 * parse dns and get available ip.
 */
public class UdpProbeHelper {
    private static final String TAG = "UdpProbeHelper";
    private static volatile UdpProbeHelper instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static UdpProbeHelper getInstance() {
        if (instance == null) {
            synchronized (UdpProbeHelper.class) {
                if (instance == null) {
                    instance = new UdpProbeHelper();
                }
            }
        }
        return instance;
    }

    private UdpProbeHelper() {
    }

    /**
     * Start udp probe, get available ip.
     *
     * @param url        request host
     * @param port       udp request port
     * @param streamUrl  request stream url
     * @param enableIPV6 whether to enable ipv6
     * @return the udp probe result
     */
    public String startUdpProbe(String url, int port, String streamUrl, boolean enableIPV6) {
        Logging.d(TAG, "startUdpProbe: host:" + url + " port:" + port + " streamUrl:" + streamUrl
                + " enableIpv6:" + enableIPV6);
        if (CommonUtils.isEmpty(url) || CommonUtils.isEmpty(streamUrl)) {
            return null;
        }
        DnsParser dnsParser = new DnsParser(url, enableIPV6);
        dnsParser.startParser();
        String[] ipV4Array = dnsParser.getIpV4();
        Logging.d(TAG, "startUdpProbe: ipv4:" + Arrays.toString(ipV4Array));
        String[] ipV6Array = dnsParser.getIpV6();
        Logging.d(TAG, "startUdpProbe: ipv6:" + Arrays.toString(ipV6Array));
        // automatic probe, get a better ip
        UdpProbe udpProbe = new UdpProbe(ipV4Array, ipV6Array, (short) port, streamUrl);
        udpProbe.startProbe();
        String availIp = udpProbe.getAvailIp();
        Logging.d(TAG, "startUdpProbe: availIp:" + availIp);
        dnsParser.destroy();
        udpProbe.destroy();
        return availIp;
    }

    /**
     * The interface On udp probe listener.
     */
    public interface OnUdpProbeListener {
        /**
         * On udp probe result.
         *
         * @param ip the ip
         */
        void onUdpProbeResult(String ip);

        /**
         * On udp probe start.
         */
        void onUdpProbeStart();
    }
}
