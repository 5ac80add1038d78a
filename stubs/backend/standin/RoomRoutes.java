// Stand-in's live rooms (part of the backend stand-in): each anchor's room with its access limit
// (public, password, ticket price), the viewers it let in, its pull URL and share text, and the calls
// a test makes as the server's other side: end a stream (the room hears the anchor leave) and push
// the "anchor is live" notification to a user.
package standin;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.Backend.map;

public final class RoomRoutes {
    /** The prices of a paid barrage line and of a hidden message, as the config tells the app. */
    public static final int BARRAGE_PRICE = 5, HIDDEN_PRICE = 3;

    /** An anchor's room: ptid is the app's RoomType code (0 public, 1 password, 2 ticket). */
    static final class Room {
        final int limitId;
        int ptid, price;
        String password = "";
        boolean live = true;
        final Set<String> admitted = ConcurrentHashMap.newKeySet();
        Room(int limitId) { this.limitId = limitId; }
    }

    private final Backend backend;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();

    RoomRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/room/private-limit", true, c -> limit(c.account, anchor(c.field("anchor_id"))));
        backend.route("POST", "api/room/private-check", true, c -> {
            Backend.Account anchor = anchor(c.field("anchor_id"));
            Room room = room(anchor.id);
            if (Integer.parseInt(c.field("pass_type")) != room.ptid) throw new Backend.ApiError(Backend.BAD_REQUEST, "the room asks for another pass");
            if (room.ptid == 1 && !room.password.equals(c.field("prerequisite"))) throw new Backend.ApiError(Backend.BAD_REQUEST, "wrong password");
            if (room.ptid == 2 && !room.admitted.contains(c.account.id)) charge(c.account, anchor, room.price);
            room.admitted.add(c.account.id);
            return map("ticket", "", "expire", 0, "pull_url", pullUrl(anchor), "lll_pull_url", "");
        });
        backend.route("GET", "api/room/share", true, c -> {
            Backend.Account anchor = anchor(c.field("room_id"));
            return "Watch " + anchor.nickname + " live now: " + backend.url() + "room/" + anchor.id;
        });
    }

    /** Makes the anchor's room ask for a password (1) or a ticket of this price (2) before it plays. */
    public void makePrivate(String anchorId, int ptid, String password, int price) {
        Room room = room(anchorId);
        room.ptid = ptid;
        room.password = password;
        room.price = price;
    }

    /** The anchor stops streaming: the room goes offline and hears its anchor leave. */
    public void endStream(String anchorId) {
        room(anchorId).live = false;
        backend.socket.push(anchorId, map("type", "logout", "user_id", anchorId));
    }

    /** Tells a user's socket that the anchor is live, as the server's "notify" push does. */
    public void notifyLive(Backend.Account anchor, Backend.Account user) {
        backend.socket.pushToUser(user.id, map("type", "notify", "notify_type", "live_start", "user_id", Integer.parseInt(anchor.id),
                "room_id", Integer.parseInt(anchor.id), "avatar", anchor.avatar, "snap", anchor.avatar, "title", anchor.nickname + " is live", "stay_duration", 10));
    }

    /** Takes a paid message's price off the sender's coins; false when they have too few. */
    synchronized boolean pay(Backend.Account sender, Object fly, Object hidden) {
        int price = Boolean.TRUE.equals(hidden) ? HIDDEN_PRICE : "FlyMsg".equals(fly) ? BARRAGE_PRICE : 0;
        if (sender.coins < price) return false;
        sender.coins -= price;
        return true;
    }

    private synchronized void charge(Backend.Account from, Backend.Account to, int price) throws Backend.ApiError {
        if (from.coins < price) throw new Backend.ApiError(Backend.BAD_REQUEST, "not enough coins");
        from.coins -= price;
        to.points += price;
    }

    private Map<String, Object> limit(Backend.Account viewer, Backend.Account anchor) {
        Room room = room(anchor.id);
        boolean open = room.ptid == 0 || room.admitted.contains(viewer.id);
        return map("id", room.limitId, "anchor", map("idX", anchor.id, "nickname", anchor.nickname, "avatar", anchor.avatar, "snap", anchor.avatar,
                        "curroomnum", anchor.id), "online", room.live ? 1 : 0, "come", open ? 1 : 0, "ptid", room.ptid,
                "prerequisite", room.ptid == 2 ? room.price : 0, "plid", room.limitId, "preview_time", 0,
                "stream", open ? map("pull_url", pullUrl(anchor), "lll_pull_url", "") : null);
    }

    private String pullUrl(Backend.Account anchor) { return backend.url() + "live/" + anchor.id + ".flv"; }

    private Room room(String anchorId) { return rooms.computeIfAbsent(anchorId, k -> new Room(rooms.size() + 1)); }

    private Backend.Account anchor(String id) throws Backend.ApiError {
        for (Backend.Account a : backend.accounts.values()) if (a.id.equals(id) && a.anchor) return a;
        throw new Backend.ApiError(Backend.NOT_FOUND, "no such anchor: " + id);
    }
}
