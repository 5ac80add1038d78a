// Stand-in's live rooms (part of the backend stand-in): each anchor's room with its access limit
// (public, password, ticket price with its free preview), the viewers it let in and the tickets it sold,
// its pull URL (a small FLV file served here) and share text, and the calls a test makes as the server's
// other side: end a stream (the room hears the anchor leave) and push the "anchor is live" notification.
package standin;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.Backend.map;

public final class RoomRoutes {
    /** The prices of a paid barrage line and of a hidden message, as the config tells the app. */
    public static final int BARRAGE_PRICE = 5, HIDDEN_PRICE = 3;
    /** What every live room streams: 30 seconds of silence as G.711 µ-law audio (8 kHz, mono) in an FLV file. */
    private static final byte[] STREAM = flv(300);

    /** An anchor's room: ptid is the app's RoomType code (0 public, 1 password, 2 ticket). */
    static final class Room {
        final int limitId;
        int ptid, price, preview, passChecks;
        String password = "";
        boolean live = true;
        final Set<String> admitted = ConcurrentHashMap.newKeySet();
        /** Each viewer's ticket's end (ms) and free preview left (s). */
        final Map<String, Long> tickets = new ConcurrentHashMap<>();
        final Map<String, Integer> previewLeft = new ConcurrentHashMap<>();
        Room(int limitId) { this.limitId = limitId; }
    }

    private final Backend backend;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    /** The anchors whose stream a player has fetched. */
    public final Set<String> streamsServed = ConcurrentHashMap.newKeySet();

    RoomRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/room/private-limit", true, c -> limit(c.account, anchor(c.field("anchor_id"))));
        backend.route("POST", "api/room/private-check", true, c -> {
            Backend.Account anchor = anchor(c.field("anchor_id"));
            Room room = room(anchor.id);
            room.passChecks++;
            if (Integer.parseInt(c.field("pass_type")) != room.ptid) throw new Backend.ApiError(Backend.BAD_REQUEST, "the room asks for another pass");
            if (room.ptid == 1 && !room.password.equals(c.field("prerequisite"))) throw new Backend.ApiError(Backend.BAD_REQUEST, "wrong password");
            if (room.ptid != 2) {
                room.admitted.add(c.account.id);
                return map("ticket", "", "expire", 0, "pull_url", pullUrl(anchor), "lll_pull_url", "");
            }
            if (!hasTicket(room, c.account)) {
                charge(c.account, anchor, room.price);
                room.tickets.put(c.account.id, System.currentTimeMillis() + backend.tokenSeconds * 1000);
            }
            return map("ticket", backend.sign(c.account.id, "ticket"), "expire", room.tickets.get(c.account.id) / 1000,
                    "pull_url", pullUrl(anchor), "lll_pull_url", "");
        });
        backend.page("live/", ex -> {
            String id = ex.getRequestURI().getPath().replaceAll("^/live/|\\.flv$", "");
            boolean live = rooms.containsKey(id) && rooms.get(id).live;
            if (live) streamsServed.add(id);
            ex.getResponseHeaders().set("Content-Type", "video/x-flv");
            ex.sendResponseHeaders(live ? 200 : 404, live ? STREAM.length : -1);
            if (live) ex.getResponseBody().write(STREAM);
            ex.close();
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

    /** Lets each viewer watch the anchor's ticket room free for this many seconds before paying. */
    public void freePreview(String anchorId, int seconds) { room(anchorId).preview = seconds; }

    /** How many times viewers asked the anchor's room for a pass. */
    public int passChecks(String anchorId) { return room(anchorId).passChecks; }

    /** The viewer's report of watched preview time ("reduceFreePreview"); the preview time left. */
    int reducePreview(Backend.Account viewer, String roomId, int seconds) {
        Room room = room(roomId);
        return room.previewLeft.merge(viewer.id, Math.max(0, room.preview - seconds), (left, spent) -> Math.max(0, left - seconds));
    }

    /** The anchor stops streaming: the room goes offline and hears its anchor leave. */
    public void endStream(String anchorId) {
        room(anchorId).live = false;
        backend.socket.push(anchorId, map("type", "logout", "user_id", anchorId));
    }

    /** The anchor removes a viewer from the room (the anchor's "Manage" addKicked). */
    public void kick(String anchorId, String userId) { backend.socket.kick(anchorId, userId); }

    /** Tells a user's socket that the anchor is live, as the server's "notify" push does. */
    public void notifyLive(Backend.Account anchor, Backend.Account user) {
        backend.socket.pushToUser(user.id, map("type", "notify", "notify_type", "live_start", "user_id", Integer.parseInt(anchor.id),
                "room_id", Integer.parseInt(anchor.id), "avatar", anchor.avatar, "snap", anchor.avatar, "title", anchor.nickname + " is live", "stay_duration", 10));
    }

    /** Takes a paid message's price off the sender's coins and tells the sender's app; false when they have too few. */
    synchronized boolean pay(Backend.Account sender, Object fly, Object hidden) {
        int price = Boolean.TRUE.equals(hidden) ? HIDDEN_PRICE : "FlyMsg".equals(fly) ? BARRAGE_PRICE : 0;
        if (sender.coins < price) return false;
        sender.coins -= price;
        if (price > 0) backend.socket.push(sender, map("type", "moneyDeduct", "content", price));
        return true;
    }

    private synchronized void charge(Backend.Account from, Backend.Account to, int price) throws Backend.ApiError {
        if (from.coins < price) throw new Backend.ApiError(Backend.BAD_REQUEST, "not enough coins");
        from.coins -= price;
        to.points += price;
    }

    private Map<String, Object> limit(Backend.Account viewer, Backend.Account anchor) {
        Room room = room(anchor.id);
        boolean ticket = room.ptid == 2 && hasTicket(room, viewer);
        int preview = room.ptid == 2 && !ticket ? room.previewLeft.getOrDefault(viewer.id, room.preview) : 0;
        boolean come = room.ptid == 0 || room.admitted.contains(viewer.id) || preview > 0, open = come || ticket;
        return map("id", room.limitId, "anchor", map("idX", anchor.id, "nickname", anchor.nickname, "avatar", anchor.avatar, "snap", anchor.avatar,
                        "curroomnum", anchor.id), "online", room.live ? 1 : 0, "come", come ? 1 : 0, "ptid", room.ptid,
                "prerequisite", room.ptid == 2 ? room.price : 0, "plid", room.limitId, "preview_time", preview,
                "stream", open ? map("pull_url", pullUrl(anchor), "lll_pull_url", "") : null);
    }

    private static boolean hasTicket(Room room, Backend.Account viewer) { return room.tickets.getOrDefault(viewer.id, 0L) > System.currentTimeMillis(); }

    /** An audio-only FLV file: its duration (onMetaData), then a tag a tenth of a second, each of 800 µ-law samples of silence. */
    private static byte[] flv(int tags) {
        ByteBuffer b = ByteBuffer.allocate(13 + 55 + tags * (11 + 801 + 4)).put(new byte[] {'F', 'L', 'V', 1, 4, 0, 0, 0, 9, 0, 0, 0, 0});
        b.put(new byte[] {18, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 2, 0, 10}).put("onMetaData".getBytes()).put(new byte[] {8, 0, 0, 0, 1, 0, 8})
                .put("duration".getBytes()).put((byte) 0).putDouble(tags / 10.0).put(new byte[] {0, 0, 9}).putInt(11 + 40);
        for (int t = 0; t < tags; t++) {
            int ms = t * 100;
            b.put(new byte[] {8, 0, 3, 0x21, (byte) (ms >>> 16), (byte) (ms >>> 8), (byte) ms, (byte) (ms >>> 24), 0, 0, 0, (byte) 0x80});
            for (int i = 0; i < 800; i++) b.put((byte) 0xFF);
            b.putInt(11 + 801);
        }
        return b.array();
    }

    private String pullUrl(Backend.Account anchor) { return backend.url() + "live/" + anchor.id + ".flv"; }

    private Room room(String anchorId) { return rooms.computeIfAbsent(anchorId, k -> new Room(rooms.size() + 1)); }

    private Backend.Account anchor(String id) throws Backend.ApiError {
        for (Backend.Account a : backend.accounts.values()) if (a.id.equals(id) && a.anchor) return a;
        throw new Backend.ApiError(Backend.NOT_FOUND, "no such anchor: " + id);
    }
}
