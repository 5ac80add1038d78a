// Stand-in for the 1-on-1 video calls of the app's backend (part of the backend stand-in): the calls to
// anchors online for calls (the "rtc" list that HomeRoutes serves, ProfileRoutes' api/rtc/*) at their
// per-minute price (Account.rtcPrice), and the calls
// themselves over the room WebSocket: rtcUserCreate rings the anchor's sockets (rtc.calling), the
// anchor's agree sends both sides the enter-room params of a call room, the caller pays the price
// at the start of each minute (rtc.user.cost tells the cost so far), refuse/close/a lost socket end
// it (rtc.fail / rtc.close). No media: the call room is only a name and signatures.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static standin.Backend.map;

public final class RtcCalls {
    /** The app id that the enter-room params name (any number: no TRTC cloud is reached). */
    static final int APP_ID = 1400000001;
    /** Texts of the server's call alerts, as the app's message handler knows them. */
    static final String ANCHOR_OFFLINE = "操作失败,主播不在线", ANCHOR_BUSY = "主播正在连麦中,请稍后再试";

    /** One call from its ring to its end. */
    public static final class Call {
        public final Backend.Account caller, anchor;
        public final int price;
        public final String room;
        public volatile boolean agreed;
        /** Coins the caller paid so far. */
        public volatile int cost;
        volatile long callerLive = System.currentTimeMillis(), anchorLive = callerLive;
        ScheduledFuture<?> billing;
        Call(Backend.Account caller, Backend.Account anchor, int price, String room) {
            this.caller = caller; this.anchor = anchor; this.price = price; this.room = room;
        }
    }

    private final Backend backend;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rtc-billing");
        t.setDaemon(true);
        return t;
    });
    /** The call each user (caller or anchor) is in. */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /** How long a billed minute lasts; a test may shorten it. */
    public volatile long minuteMillis = 60_000;
    /** A side whose heartbeat (rtcUserLive / rtcAnchorLive) stops this long is gone. */
    public volatile long heartbeatTimeoutMillis = 30_000;

    RtcCalls(Backend backend) { this.backend = backend; }

    public boolean isOnline(String anchorId) {
        Backend.Account a = backend.byIdOrNull(anchorId);
        return a != null && a.anchor && a.categories.contains("rtc");
    }

    /** Whether the user is ringing or in a call. */
    public boolean busy(String userId) { return calls.containsKey(userId); }

    /** The call a user is in, or null. */
    public Call call(String userId) { return calls.get(userId); }

    /** A call request from a user's socket ("_method_" rtc...). */
    void message(Backend.Account a, String method, Map<String, Object> in) {
        switch (method) {
            case "rtcUserCreate" -> create(a, String.valueOf(in.get("aid")));
            case "rtcAnchorAgree" -> agree(a);
            case "rtcAnchorRefuse" -> {
                Call call = calls.get(a.id);
                if (call != null && call.anchor == a && !call.agreed) end(call, "rtc.fail", "The anchor declined the call", call.caller);
            }
            case "rtcUserCancel", "rtcUserClose", "rtcAnchorClose" -> {
                Call call = calls.get(a.id);
                if (call != null) end(call, "rtc.close", a.nickname + " ended the call", call.caller, call.anchor);
            }
            case "rtcUserLive", "rtcAnchorLive" -> {
                Call call = calls.get(a.id);
                if (call == null) return;
                if (call.caller == a) call.callerLive = System.currentTimeMillis(); else call.anchorLive = System.currentTimeMillis();
            }
            default -> backend.socket.push(a, map("type", "error", "content", "unknown method " + method));
        }
    }

    private void create(Backend.Account caller, String anchorId) {
        Backend.Account anchor = backend.byIdOrNull(anchorId);
        if (anchor == null || !isOnline(anchor.id) || !backend.socket.connected(anchor.id)) {
            backend.socket.push(caller, map("type", "sysmsg.alert.rtc", "content", ANCHOR_OFFLINE));
            return;
        }
        int price = anchor.rtcPrice;
        synchronized (this) {
            if (calls.containsKey(anchor.id) || calls.containsKey(caller.id) || anchor == caller) {
                backend.socket.push(caller, map("type", "sysmsg.alert.rtc", "content", ANCHOR_BUSY));
                return;
            }
            if (caller.coins < price) {
                backend.socket.push(caller, map("type", "rtc.fail", "content", "Not enough coins: a minute of this call costs " + price + " coins"));
                return;
            }
            Call call = new Call(caller, anchor, price, "call-" + caller.id + "-" + anchor.id + "-" + System.currentTimeMillis());
            calls.put(caller.id, call);
            calls.put(anchor.id, call);
        }
        backend.socket.push(anchor, map("type", "rtc.calling", "user_id", caller.id, "nickname", caller.nickname, "avatar", caller.avatar));
    }

    private void agree(Backend.Account anchor) {
        Call call = calls.get(anchor.id);
        if (call == null || call.anchor != anchor || call.agreed) return;
        call.agreed = true;
        enterRoom(call, call.caller, call.anchor);
        enterRoom(call, call.anchor, call.caller);
        call.billing = clock.scheduleAtFixedRate(() -> minute(call), 0, minuteMillis, TimeUnit.MILLISECONDS);
    }

    private void enterRoom(Call call, Backend.Account to, Backend.Account other) {
        backend.socket.push(to, map("type", "rtc.enter.room.params", "other_id", other.id, "params",
                map("SDKAppID", String.valueOf(APP_ID), "strRoomId", call.room, "userId", to.id, "userSig", backend.sign(to.id, "rtc:" + call.room))));
    }

    /** The start of a minute: the caller pays it, or the call ends when the coins or a side are gone. */
    private void minute(Call call) {
        long now = System.currentTimeMillis();
        if (now - call.callerLive > heartbeatTimeoutMillis || now - call.anchorLive > heartbeatTimeoutMillis) {
            end(call, "rtc.close", "The call was lost", call.caller, call.anchor);
            return;
        }
        synchronized (backend) {
            if (call.caller.coins < call.price) {
                end(call, "rtc.close", "The caller's coins are used up", call.caller, call.anchor);
                return;
            }
            call.caller.coins -= call.price;
            call.anchor.points += call.price;
            call.cost += call.price;
            backend.received.computeIfAbsent(call.anchor.id, k -> new ConcurrentHashMap<>()).merge(call.caller.id, call.price, Integer::sum);
        }
        backend.socket.push(call.caller, map("type", "rtc.user.cost", "cost", call.cost));
    }

    private void end(Call call, String type, String content, Backend.Account... tell) {
        if (!calls.remove(call.caller.id, call)) return;
        calls.remove(call.anchor.id, call);
        if (call.billing != null) call.billing.cancel(false);
        for (Backend.Account a : tell) backend.socket.push(a, map("type", type, "content", content));
    }

    /** A user's last socket closed: a call they are in ends for the other side. */
    void gone(Backend.Account a) {
        Call call = calls.get(a.id);
        if (call != null) end(call, "rtc.close", a.nickname + " left the call", call.caller == a ? call.anchor : call.caller);
    }

    void close() { clock.shutdownNow(); }
}
