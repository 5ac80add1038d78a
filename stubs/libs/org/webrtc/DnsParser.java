// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/** Huawei: resolves a host to its IPv4 and (when enabled) IPv6 addresses. */
public class DnsParser {
    private final String host;
    private final boolean enableIPv6;
    private final List<String> ipV4 = new ArrayList<>();
    private final List<String> ipV6 = new ArrayList<>();

    public DnsParser(String host, boolean enableIPv6) {
        this.host = host;
        this.enableIPv6 = enableIPv6;
    }

    public void startParser() {
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (!(a instanceof Inet6Address)) ipV4.add(a.getHostAddress());
                else if (enableIPv6) ipV6.add(a.getHostAddress());
            }
        } catch (UnknownHostException e) {
            Logging.w("DnsParser", "startParser: " + host, e);
        }
    }

    public String[] getIpV4() { return ipV4.toArray(new String[0]); }

    public String[] getIpV6() { return ipV6.toArray(new String[0]); }

    public void destroy() {
        ipV4.clear();
        ipV6.clear();
    }
}
