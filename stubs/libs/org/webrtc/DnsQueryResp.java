// Stand-in for the unserved (Huawei-modified) WebRTC library: only what this app calls; no native media engine.
package org.webrtc;

/** Huawei: the result of a DnsQueryer lookup. */
public class DnsQueryResp {
    public enum DnsParseType {
        PARSE_DNS("dns"), PARSE_HTTPDNS("httpdns");
        private final String type;
        DnsParseType(String type) { this.type = type; }
        public String getType() { return type; }
    }

    public enum IpType { IP_V4, IP_V6 }

    String ip;
    String domain;
    String userIp;
    int policy = -1;
    IpType ipType;
    DnsParseType dnsParseType;
    long startTimeMs;
    long endTimeMs;

    public String getIp() { return ip; }
    public String getDomain() { return domain; }
    public String getUserIp() { return userIp; }
    public int getPolicy() { return policy; }
    public IpType getIpType() { return ipType; }
    public DnsParseType getDnsParseType() { return dnsParseType; }
    public long getStartTimeMs() { return startTimeMs; }
    public long getEndTimeMs() { return endTimeMs; }

    @Override
    public String toString() {
        return "DnsQueryResp{ip=" + ip + ", domain=" + domain + ", ipType=" + ipType + ", dnsParseType=" + dnsParseType
                + ", costMs=" + (endTimeMs - startTimeMs) + '}';
    }
}
