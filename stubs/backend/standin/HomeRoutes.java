// Stand-in for the home screen's part of the app's backend: the anchor lists by category (hot, vegan,
// VIP, nearby, call-ready), the user search over nicknames and ids, the home advert, the launch ad,
// the app-update offer, the peerage prices and deposit options the home loads, all from the Backend's in-memory accounts and the state a test sets here.
package standin;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class HomeRoutes {
    /** The home advert (imageUrl, targetUrl, duration); none when null. */
    public volatile Map<String, Object> adConfig;
    /** The splash's launch ad (id, pic_path, target_url, target, skip_time, show_time); none when null. */
    public volatile Map<String, Object> launchAd;
    /** The config's hall (show_vegan, ...) and lobby tab switches (onlineFriends, vegan, hot, vip, nearby, gc); none when null. */
    public volatile Map<String, Object> hall, lobby;
    /** The version the update check offers ("" for none), whether it is forced, its notes. */
    public volatile String updateVersion = "";
    public volatile boolean updateForced;
    public volatile String updateNotes = "";

    /** The peerage prices and the deposit options the home screen loads for the rooms. */
    public final List<Map<String, Object>> peeragePrices = List.of(Backend.map("peerageId", 1, "price", "100"), Backend.map("peerageId", 2, "price", "500"));
    public final List<Map<String, Object>> depositOptions = List.of(Backend.map("coins", 60, "yuan", 6, "highlighted", false), Backend.map("coins", 300, "yuan", 30, "highlighted", true));

    private final Backend backend;

    HomeRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/app/ad-config", false, c -> adConfig == null ? Backend.map() : adConfig);
        backend.route("GET", "api/app/launch-ad", false, c -> launchAd == null ? Backend.map() : launchAd);
        backend.route("GET", "api/app/update", false, c -> Backend.map("version", updateVersion, "url", backend.url() + "download/app.apk",
                "force", updateForced, "content", updateNotes));
        backend.route("GET", "api/app/peerage-prices", false, c -> peeragePrices);
        backend.route("GET", "api/room/deposit-options", true, c -> depositOptions);
        list("all", a -> true);
        list("hot-filter", a -> a.categories.contains("hot"));
        list("vegan", a -> a.categories.contains("vegan"));
        list("vip", a -> a.categories.contains("vip"));
        list("nearby", a -> a.categories.contains("nearby"));
        list("rtc", a -> a.categories.contains("rtc"));
        backend.route("GET", "api/anchors/search", false, c -> {
            String query = c.field("query").toLowerCase();
            return Backend.page(backend.filter(a -> a.nickname.toLowerCase().contains(query) || a.id.equals(query), this::summary), c);
        });
    }

    /** An anchor list: the online anchors of one category, a page at a time. */
    private void list(String path, Predicate<Backend.Account> category) {
        backend.route("GET", "api/anchors/" + path, false, c ->
                Backend.page(backend.filter(a -> a.anchor && a.online && category.test(a), this::anchor), c));
    }

    private Map<String, Object> summary(Backend.Account a) {
        return Backend.map("id", a.id, "nickname", a.nickname, "avatar", a.avatar, "snap", a.avatar, "currentRoomNum", a.id, "online", a.online ? 1 : 0);
    }

    private Map<String, Object> anchor(Backend.Account a) {
        Map<String, Object> m = summary(a);
        if (a.categories.contains("rtc")) { m.put("rtc_price", a.rtcPrice); m.put("busy", backend.rtc.busy(a.id) ? 1 : 0); }
        return m;
    }

    /** Makes an account an anchor of the given lists (hot, vegan, vip, nearby, rtc). */
    public Backend.Account anchor(Backend.Account a, String... categories) {
        a.anchor = true;
        a.categories.addAll(List.of(categories));
        return a;
    }
}
