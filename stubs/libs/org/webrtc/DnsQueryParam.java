// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

/** Huawei: what DnsQueryer resolves. */
public class DnsQueryParam {
    String dnsHost;
    String domain;
    boolean enableHttpDns;
    boolean enableHttps;
    boolean enableIPv6;

    public void setDnsHost(String dnsHost) { this.dnsHost = dnsHost; }
    public void setDomain(String domain) { this.domain = domain; }
    public void setEnableHttpDns(boolean enableHttpDns) { this.enableHttpDns = enableHttpDns; }
    public void setEnableHttps(boolean enableHttps) { this.enableHttps = enableHttps; }
    public void setEnableIPv6(boolean enableIPv6) { this.enableIPv6 = enableIPv6; }

    @Override
    public String toString() {
        return "DnsQueryParam{dnsHost=" + dnsHost + ", domain=" + domain + ", enableHttpDns=" + enableHttpDns
                + ", enableHttps=" + enableHttps + ", enableIPv6=" + enableIPv6 + '}';
    }
}
