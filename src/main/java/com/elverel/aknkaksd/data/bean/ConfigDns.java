package com.elverel.aknkaksd.data.bean;

/** The address the app uses now: host (authority), a fixed ip when known, and the contact url. */
public class ConfigDns {
    private String host, ip, contactUs;

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getContactUs() { return contactUs; }
    public void setContactUs(String contactUs) { this.contactUs = contactUs; }
}
