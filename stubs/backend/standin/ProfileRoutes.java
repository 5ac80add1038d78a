// Stand-in routes of the app's own backend for profiles, the Me tab and the settings: own profile
// fields, avatar upload, fans and follows, blocking, password change, notification switches, stories
// and their opened state, remote menus in the user's data, logout, and an anchor's paid-call state with
// its price (online anchors join the "rtc" list, which HomeRoutes serves as the call list). In-memory state.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProfileRoutes {
    /** What the server keeps of one account beyond Backend.Account. */
    public static final class Profile {
        public String intro = "", nameCard = "";
        public int sex, emotion, beans;
        /** The notification switches as a number: a bit each, in the order of SWITCHES. */
        public int subscribe = (1 << SWITCHES.length) - 1;
        /** Role flags the Me menu reads: family shows settings, loungeVip the logout entry. */
        public boolean family = true, loungeVip = true, withdraw;
        public byte[] avatarBytes;
        public final Set<String> blocked = ConcurrentHashMap.newKeySet(), openedStories = ConcurrentHashMap.newKeySet();
        /** The Me tab's remote entries: title, icon, url, target ("0" in app, "1" browser, "2" nothing), hideNavBar, spa. */
        public final List<Map<String, Object>> menus = new CopyOnWriteArrayList<>();
    }

    static final String[][] SWITCHES = {{"live", "Anchors I follow go live"}, {"messages", "New messages"}};
    public static final int MIN_CALL_PRICE = 10;
    /** The anchor list of those online for paid calls (HomeRoutes serves it). */
    static final String RTC = "rtc";
    private final Backend backend;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    /** Stories everyone sees: id, preview, items (media, url, target, title). */
    public final List<Map<String, Object>> stories = new CopyOnWriteArrayList<>();

    ProfileRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/user/me", true, c -> me(c.account));
        backend.route("GET", "api/user/money", true, c -> Backend.map("coinbalance", c.account.coins, "remainForNextLev", 0,
                "points", c.account.points, "beanbalance", profile(c.account).beans));
        backend.route("GET", "api/user/fan-club", true, c -> Backend.map("level", 0, "upLevel", 0,
                "fanOf", c.account.follows.size(), "freeGifts", 0, "startedAt", 0));
        backend.route("POST", "api/user/nickname", true, c -> {
            if (c.field("nickname").isBlank()) throw new Backend.ApiError(Backend.BAD_REQUEST, "nickname is empty");
            c.account.nickname = c.field("nickname");
            return "saved";
        });
        backend.route("POST", "api/user/intro", true, c -> { profile(c.account).intro = c.field("intro"); return "saved"; });
        backend.route("POST", "api/user/name-card", true, c -> { profile(c.account).nameCard = c.field("name_card"); return "saved"; });
        backend.route("POST", "api/user/sex", true, c -> { profile(c.account).sex = number(c.field("sex")); return "saved"; });
        backend.route("POST", "api/user/emotion", true, c -> { profile(c.account).emotion = number(c.field("emotion")); return "saved"; });
        backend.route("POST", "api/user/subscribe-notify", true, c -> { profile(c.account).subscribe = number(c.field("subscribe")); return "saved"; });
        backend.route("POST", "api/user/avatar", true, c -> {
            byte[] image = c.files.get("avatar");
            if (image == null || image.length == 0) throw new Backend.ApiError(Backend.BAD_REQUEST, "no picture");
            long time = System.currentTimeMillis();
            profile(c.account).avatarBytes = image;
            c.account.avatar = "avatars/" + c.account.id + "-" + time + ".jpg";
            return Backend.map("avatar", c.account.avatar, "avatartime", time);
        });
        backend.route("POST", "api/user/password", true, c -> {
            if (!c.account.password.equals(c.field("old_password"))) throw new Backend.ApiError(Backend.BAD_REQUEST, "the old password is wrong");
            if (c.field("new_password").length() < 6) throw new Backend.ApiError(Backend.BAD_REQUEST, "a password needs 6 or more characters");
            c.account.password = c.field("new_password");
            return "changed";
        });
        backend.route("POST", "api/auth/logout", true, c -> { backend.revoke(c.token); return "logged out"; });
        users();
        stories();
        calls();
    }

    private void users() {
        backend.route("GET", "api/users/info", true, c -> {
            Backend.Account a = backend.account(c.field("user_id"));
            Map<String, Object> info = backend.info(a);
            info.put("say", profile(a).intro);
            info.put("is_hit_black_list", profile(c.account).blocked.contains(a.id) ? 1 : 0);
            return info;
        });
        backend.route("POST", "api/users/block", true, c -> {
            Backend.Account a = backend.account(c.field("user_id"));
            profile(c.account).blocked.add(a.id);
            c.account.follows.remove(a.id);
            return "blocked";
        });
        backend.route("POST", "api/users/unblock", true, c -> { profile(c.account).blocked.remove(backend.account(c.field("user_id")).id); return "unblocked"; });
        backend.route("GET", "api/user/blacklist", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : profile(c.account).blocked) {
                Backend.Account a = backend.account(id);
                rows.add(Backend.map("id", a.id, "nickname", a.nickname, "avatar", a.avatar, "sex", profile(a).sex, "emceelevel", "0"));
            }
            return rows;
        });
    }

    private void stories() {
        backend.route("GET", "api/stories", true, c -> stories);
        backend.route("POST", "api/stories/opened", true, c -> { profile(c.account).openedStories.add(c.field("story_id")); return "opened"; });
        backend.route("POST", "api/stories/not-opened", true, c -> { profile(c.account).openedStories.remove(c.field("story_id")); return "not opened"; });
    }

    private void calls() {
        backend.route("POST", "api/rtc/online", true, c -> {
            if (!c.account.anchor) throw new Backend.ApiError(Backend.BAD_REQUEST, "only anchors take paid calls");
            int price = c.field("price").isEmpty() ? c.account.rtcPrice : number(c.field("price"));
            if (price < MIN_CALL_PRICE) throw new Backend.ApiError(Backend.BAD_REQUEST, "the least price is " + MIN_CALL_PRICE);
            c.account.rtcPrice = price;
            c.account.categories.add(RTC);
            return "online";
        });
        backend.route("POST", "api/rtc/offline", true, c -> { c.account.categories.remove(RTC); return "offline"; });
        backend.route("GET", "api/rtc/detail", true, c -> {
            Backend.Account a = backend.account(c.field("anchor_id"));
            if (!a.categories.contains(RTC)) throw new Backend.ApiError(Backend.NOT_FOUND, "not online for calls");
            return callSummary(a);
        });
    }

    private Map<String, Object> callSummary(Backend.Account a) {
        return Backend.map("id", a.id, "nickname", a.nickname, "avatar", a.avatar, "snap", a.avatar, "currentRoomNum", a.id, "online", 1,
                "rtc_price", a.rtcPrice, "rtc_limit_min_minutes", 1, "busy", 0);
    }

    public Profile profile(Backend.Account a) { return profiles.computeIfAbsent(a.id, k -> new Profile()); }

    /** The server ends the account's sessions (signed in elsewhere): its open room sockets are told the token is no good. */
    public void endSessions(Backend.Account a) {
        backend.socket.push(a, Backend.map("type", "error.token", "content", "signed in on another device"));
    }

    /** The user as the app reads it: Backend's fields and this area's. */
    private Map<String, Object> me(Backend.Account a) {
        Profile p = profile(a);
        Map<String, Object> user = new LinkedHashMap<>(Backend.user(a));
        user.put("intro", p.intro);
        user.put("nameCard", p.nameCard);
        user.put("sex", p.sex);
        user.put("voicesign", String.valueOf(p.emotion));
        user.put("subscribeNotify", p.subscribe);
        List<Map<String, Object>> switches = new ArrayList<>();
        for (int i = 0; i < SWITCHES.length; i++)
            switches.add(Backend.map("name", SWITCHES[i][0], "enabled", (p.subscribe >> i) & 1, "display_name", SWITCHES[i][1]));
        user.put("settings", switches);
        user.put("menus", p.menus);
        user.put("iswithdraw", p.withdraw);
        user.put("anchor_rank", a.anchor ? 1 : 0);
        user.put("family", p.family ? 1 : 0);
        user.put("lounge_vip", p.loungeVip ? 1 : 0);
        user.put("rtcOnline", a.categories.contains(RTC) ? 1 : 0);
        user.put("rtcPrice", a.rtcPrice);
        user.put("rtcMinPrice", MIN_CALL_PRICE);
        return user;
    }

    private static int number(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
    }
}
