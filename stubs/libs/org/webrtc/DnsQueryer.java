// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/** Huawei: resolves the signaling host. Only the system resolver is used here (no HTTP DNS). */
public final class DnsQueryer {
    private DnsQueryer() {}

    /** Returns null when the domain cannot be resolved. */
    public static DnsQueryResp query(DnsQueryParam param) {
        if (param == null || param.domain == null) return null;
        DnsQueryResp resp = new DnsQueryResp();
        resp.domain = param.domain;
        resp.dnsParseType = DnsQueryResp.DnsParseType.PARSE_DNS;
        resp.startTimeMs = System.currentTimeMillis();
        try {
            InetAddress chosen = null;
            for (InetAddress a : InetAddress.getAllByName(param.domain)) {
                boolean v6 = a instanceof Inet6Address;
                if (chosen == null && (param.enableIPv6 || !v6)) chosen = a;
                if (param.enableIPv6 && v6) { chosen = a; break; }
            }
            if (chosen == null) return null;
            resp.ip = chosen.getHostAddress();
            resp.ipType = chosen instanceof Inet6Address ? DnsQueryResp.IpType.IP_V6 : DnsQueryResp.IpType.IP_V4;
        } catch (UnknownHostException e) {
            Logging.w("DnsQueryer", "query: " + param.domain, e);
            return null;
        } finally {
            resp.endTimeMs = System.currentTimeMillis();
        }
        return resp;
    }

    /** Warms the lookup cache of the media engine; there is no such cache here. */
    public static void earlyParseDomain(String domain, String dnsServer) {
    }
}
