// Part of the backend stand-in: what happens inside a live room beside watching and talking. The
// anchors' fan clubs (a price, membership per account), coupons per account (a test gives one and
// the room socket pushes CouponReceived; activating starts its time, and an activated message
// coupon pays for the next paid message of its kind once), the peerage purchase page, the deposit
// agents of the in-stream chat (accounts whose chat the app opens; a user's current agent chat is
// the agent it was given or last wrote with), and the config entries the app reads for them; the
// peerage an account holds, shown as its entrance in a room.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.Backend.map;

public final class InRoomRoutes {
    /** The price of joining an anchor's fan club, in coins. */
    public static final int FAN_CLUB_PRICE = 50;

    /** An account's fan club: the anchor it belongs to, its level and when it started (seconds). */
    public static final class Membership {
        public final String anchorId;
        public final int level;
        public final long startedAt;
        Membership(String anchorId, int level, long startedAt) { this.anchorId = anchorId; this.level = level; this.startedAt = startedAt; }
    }

    /** A coupon: its kind (the app's CouponType name), its lifetime and, once activated, when. */
    public static final class Coupon {
        public final String id, type;
        public final long createdAt;
        public volatile long expiredAt;
        public volatile Long activatedAt;
        public volatile boolean used;
        Coupon(String id, String type, long createdAt, long lifetime) { this.id = id; this.type = type; this.createdAt = createdAt; this.expiredAt = createdAt + lifetime; }
    }

    private final Backend backend;
    private final AtomicInteger ids = new AtomicInteger(500);
    public final Map<String, Membership> fanClubs = new ConcurrentHashMap<>();
    public final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();
    /** The deposit agents on duty (a test adds them), and the agent each user was given. */
    public final List<Backend.Account> depositAgents = new CopyOnWriteArrayList<>();
    public final Map<String, String> agentOf = new ConcurrentHashMap<>();
    /** The peerage (1 to 6) each account holds: a test's own call completes the purchase that the peerage page starts. */
    public final Map<String, Integer> peerages = new ConcurrentHashMap<>();
    private static final List<String> PEERAGE_NAMES = List.of("Knight", "Baron", "Viscount", "Earl", "Marquis", "Duke"),
            MOUNTS = List.of("Pony", "Horse", "Carriage", "Coach", "Yacht", "Dragon");

    InRoomRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/user/fan-club", true, c -> fanClubInfo(c.account));
        backend.route("POST", "api/user/fan-club/join", true, c -> join(c.account, backend.account(c.field("anchor_id"))));
        backend.route("GET", "api/coupons", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            // The reply names the kind by CouponType's @SerializedName (barrage_message); the socket's push by its name.
            for (Coupon k : couponsOf(c.account)) if (!k.used) { Map<String, Object> m = json(k); m.put("type", k.type.replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase()); rows.add(m); }
            return rows;
        });
        backend.route("POST", "api/coupons/activate", true, c -> {
            for (Coupon k : couponsOf(c.account)) {
                if (!k.id.equals(c.field("coupon_id")) || k.used) continue;
                if (k.activatedAt != null) throw new Backend.ApiError(Backend.BAD_REQUEST, "this coupon is already activated");
                long now = now();
                k.expiredAt = now + (k.expiredAt - k.createdAt);
                k.activatedAt = now;
                return "activated";
            }
            throw new Backend.ApiError(Backend.NOT_FOUND, "no such coupon");
        });
        backend.page("peerage", this::peeragePage);
        backend.route("GET", "api/room/agent-chat", true, c -> currentAgentChat(c.account));
        backend.route("GET", "api/room/deposit-agent", true, c -> {
            int chat = currentAgentChat(c.account);
            if (chat == 0 && depositAgents.isEmpty()) throw new Backend.ApiError(Backend.NOT_FOUND, "no deposit agent on duty");
            String agent = chat != 0 ? String.valueOf(chat) : depositAgents.get(0).id;
            agentOf.put(c.account.id, agent);
            return Integer.parseInt(agent);
        });
        Backend.Handler config = backend.handler("GET", "api/app/config");
        backend.route("GET", "api/app/config", false, c -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) config.handle(c);
            m.putAll(config());
            return m;
        });
    }

    /** The config entries of the fan club and the coupons. */
    Map<String, Object> config() {
        return map("fanclub", map("enable", true, "price", FAN_CLUB_PRICE, "description", "Fans get free gifts every day.",
                        "levels", List.of(map("level", 1, "color1", "FF8800", "color2", "FFCC00", "gifts", 1, "up_coins", 0),
                                map("level", 2, "color1", "FF4400", "color2", "FF8800", "gifts", 2, "up_coins", 500)),
                        "hint_url", backend.url() + "help"),
                "coupons", map("enabled", true, "description", "Coupons make a gift or a message free."),
                "streamDeposit", map("enable", true, "helpUri", "help", "ttl", 600),
                "reportTypes", List.of(map("title", "Spam", "type", "spam", "textArea", false), map("title", "Other", "type", "other", "textArea", true)));
    }

    /** Gives the account a coupon of this kind (CouponType's name, e.g. "BarrageMessage"), as the server's reward does, and tells its socket. */
    public Coupon giveCoupon(Backend.Account to, String type) {
        Coupon k = new Coupon(String.valueOf(ids.incrementAndGet()), type, now(), 86400);
        couponsOf(to).add(k);
        backend.socket.push(to, map("type", "CouponReceived", "coupon", json(k)));
        return k;
    }

    /** Whether an activated coupon pays for this message (a barrage or a hidden one) instead of coins; the coupon is used. */
    boolean freeByCoupon(Backend.Account sender, Object fly, Object hidden) {
        return Boolean.TRUE.equals(hidden) ? useCoupon(sender, "HiddenMessage") : "FlyMsg".equals(fly) && useCoupon(sender, "BarrageMessage");
    }

    /** Uses one activated, unexpired coupon of this kind for a paid message; false when the account has none. */
    synchronized boolean useCoupon(Backend.Account sender, String type) {
        for (Coupon k : couponsOf(sender)) {
            if (k.used || k.activatedAt == null || !k.type.equals(type) || k.expiredAt <= now()) continue;
            k.used = true;
            return true;
        }
        return false;
    }

    /** The user's agent chat (a chat's id is the other user's id): the agent given, else the agent it last wrote with; 0 for none. */
    private int currentAgentChat(Backend.Account user) {
        String given = agentOf.get(user.id);
        if (given != null) return Integer.parseInt(given);
        int me = Integer.parseInt(user.id);
        for (int i = backend.im.messages.size() - 1; i >= 0; i--) {
            var m = backend.im.messages.get(i);
            int peer = m.from == me ? m.to : m.to == me ? m.from : 0;
            if (depositAgents.stream().anyMatch(a -> a.id.equals(String.valueOf(peer)))) return peer;
        }
        return 0;
    }

    private List<Coupon> couponsOf(Backend.Account a) { return coupons.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>()); }

    private Map<String, Object> fanClubInfo(Backend.Account a) {
        Membership m = fanClubs.get(a.id);
        if (m == null) return map("level", 0, "upLevel", 0, "fanOf", 0, "freeGifts", 0, "startedAt", 0);
        return map("level", m.level, "upLevel", 500, "fanOf", Integer.parseInt(m.anchorId), "freeGifts", 1, "startedAt", m.startedAt);
    }

    /** Joins the anchor's fan club: the price goes from the fan to the anchor; the membership replaces any other. */
    private synchronized Object join(Backend.Account fan, Backend.Account anchor) throws Backend.ApiError {
        Membership m = fanClubs.get(fan.id);
        if (m != null && m.anchorId.equals(anchor.id)) throw new Backend.ApiError(Backend.BAD_REQUEST, "already in this fan club");
        if (fan.coins < FAN_CLUB_PRICE) throw new Backend.ApiError(Backend.BAD_REQUEST, "not enough coins");
        fan.coins -= FAN_CLUB_PRICE;
        anchor.points += FAN_CLUB_PRICE;
        fanClubs.put(fan.id, new Membership(anchor.id, 1, now()));
        backend.socket.push(fan, map("type", "PaymentSuccessful", "coinbalance", fan.coins, "remainfornextlev", 0));
        return map("chips", FAN_CLUB_PRICE, "info", fanClubInfo(fan));
    }

    private void peeragePage(HttpExchange ex) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><h1>Peerages</h1><ul>");
        for (Map<String, Object> p : backend.home.peeragePrices) html.append("<li>Peerage ").append(p.get("peerageId")).append(": ").append(p.get("price")).append(" coins</li>");
        byte[] out = html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The entrance that a viewer holding a peerage makes in a room (peerage_login, to all in it), or null without one. */
    Map<String, Object> entrance(Backend.Account a, String room) {
        Integer id = peerages.get(a.id);
        if (id == null) return null;
        return map("type", "peerage_login", "room_id", room, "user_id", a.id, "nick_name", a.nickname, "avatar", a.avatar, "level_id", 0,
                "mount_name", MOUNTS.get(id - 1), "mount_url", "mounts/" + MOUNTS.get(id - 1) + ".svga", "peerage_id", id, "peerage_name", PEERAGE_NAMES.get(id - 1));
    }

    private static Map<String, Object> json(Coupon k) {
        return map("id", k.id, "type", k.type, "title", k.type + " coupon", "description", "Free once", "created_at", k.createdAt,
                "expired_at", k.expiredAt, "activated_at", k.activatedAt, "icon", "coupons/" + k.type + ".png", "giftId", null, "duration", null);
    }

    private static long now() { return System.currentTimeMillis() / 1000; }
}
