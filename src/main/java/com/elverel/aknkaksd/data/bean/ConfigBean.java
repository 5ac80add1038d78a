package com.elverel.aknkaksd.data.bean;

/** App configuration from the backend; host holds the api and web base addresses. */
public class ConfigBean {
    private Host host;
    private CustomerService customerService;
    private boolean rtcEnabled, rtcListenEnabled;
    private String captchaType;

    public Host getHost() { return host; }
    public void setHost(Host host) { this.host = host; }
    public CustomerService getCustomerService() { return customerService; }
    public boolean isRtcEnabled() { return rtcEnabled; }
    public boolean isRtcListenEnabled() { return rtcListenEnabled; }
    public String getCaptchaType() { return captchaType; }

    public static class Host {
        private String api, web, ws;
        public Host(String api, String web, String ws) { this.api = api; this.web = web; this.ws = ws; }
        public String getApi() { return api; }
        public String getWeb() { return web; }
        public String getWs() { return ws; }
    }

    public static class CustomerService {
        private String contactUrl;
        public String getContactUrl() { return contactUrl; }
    }
}
