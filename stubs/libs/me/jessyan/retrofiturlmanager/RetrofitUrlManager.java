// Stand-in for the unserved RetrofitUrlManager library: only what this app calls (the domain map).
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.HttpUrl;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private boolean debug;

    private RetrofitUrlManager() {}

    public static RetrofitUrlManager getInstance() { return INSTANCE; }

    /**
     * The flag is only stored and nothing logs, unlike the library, which logs each URL rewrite in
     * debug mode.
     */
    public void setDebug(boolean debug) { this.debug = debug; }

    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) throw new NullPointerException("domainName and domainUrl are required");
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public HttpUrl fetchDomain(String domainName) { return domains.get(domainName); }
}
