/*
 * Holds the backend's app configuration as private fields, mostly nested config objects and lists.
 * Callers only read it through getters, except for host, which also has a setter. Host takes its
 * api, web and ws addresses in its constructor, so a host can be built and put in place from code.
 */
package com.elverel.aknkaksd.data.bean;

import com.elverel.aknkaksd.data.bean.fanclub.FanClubConfig;
import java.util.List;

/** App configuration from the backend; host holds the api and web base addresses. */
public class ConfigBean {
    private Host host;
    private CustomerService customerService;
    /**
     * Primitive flags, so they read false when never set, and no setter changes them.
     */
    private boolean rtcEnabled, rtcListenEnabled;
    private String captchaType;
    private HallBean hall;
    private LobbyConfig lobby;
    /**
     * Boxed Boolean, unlike the rtc flags: it is null when unset, and unboxing getVegan() without
     * a check throws.
     */
    private Boolean vegan;
    private GuestConfig guest;
    private FanClubConfig fanclub;
    private CouponsBean coupons;
    private StreamDeposit streamDeposit;
    /**
     * Two independent settings of one type, each read through its own getter.
     */
    private StreamMessageConfig barrageMessage, hiddenMessage;
    private UserCommentLimit userCommentLimit;
    private List<Integer> coinsForLevels;
    private List<ReportType> reportTypes;
    private ReferralsConfig referrals;
    private RankConfig rank;
    private String contactUs;
    /** The promo banners over the chat list. */
    private List<BannerAdBean> chatList;

    public Host getHost() { return host; }
    public void setHost(Host host) { this.host = host; }
    public CustomerService getCustomerService() { return customerService; }
    public boolean isRtcEnabled() { return rtcEnabled; }
    public boolean isRtcListenEnabled() { return rtcListenEnabled; }
    public String getCaptchaType() { return captchaType; }
    public HallBean getHall() { return hall; }
    public LobbyConfig getLobby() { return lobby; }
    public Boolean getVegan() { return vegan; }
    public GuestConfig getGuest() { return guest; }
    public FanClubConfig getFanclub() { return fanclub; }
    public CouponsBean getCoupons() { return coupons; }
    public StreamDeposit getStreamDeposit() { return streamDeposit; }
    public StreamMessageConfig getBarrageMessage() { return barrageMessage; }
    public StreamMessageConfig getHiddenMessage() { return hiddenMessage; }
    public UserCommentLimit getUserCommentLimit() { return userCommentLimit; }
    /**
     * Returned as held, not copied; null when unset, like every object field here.
     */
    public List<Integer> getCoinsForLevels() { return coinsForLevels; }
    public List<ReportType> getReportTypes() { return reportTypes; }
    public List<BannerAdBean> getChatList() { return chatList; }
    public ReferralsConfig getReferrals() { return referrals; }
    public RankConfig getRank() { return rank; }
    public String getContactUs() { return contactUs; }

    public static class Host {
        private String api, web, ws;
        /**
         * Takes all three addresses at once and has no setters, so changing one means building a
         * new Host and passing it to setHost.
         */
        public Host(String api, String web, String ws) { this.api = api; this.web = web; this.ws = ws; }
        public String getApi() { return api; }
        public String getWeb() { return web; }
        public String getWs() { return ws; }
    }

    public static class CustomerService {
        private String contactUrl;
        /**
         * Null when the configuration carried no contact url.
         */
        public String getContactUrl() { return contactUrl; }
    }
}
