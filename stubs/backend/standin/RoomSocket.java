// Stand-in for the app's room WebSocket (part of the backend stand-in): a Java-WebSocket server on
// 127.0.0.1 whose address the config's host.ws gives. It reads the app's requests ("_method_":
// BindUid, login, logout, SendPubMsg, Manage, reduceFreePreview, pong; rtc... go to RtcCalls) and answers with the frames the app's
// NetworkModule decodes by "type", keeping the rooms and their members in memory.
package standin;

import com.google.gson.Gson;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import static standin.Backend.map;

/**
 * Runs a WebSocket server on a free loopback port; the constructor blocks on a latch until onStart
 * fires, so url() has a real port. A connection gets its account from the handshake's Bearer
 * header or from a later message's jwt_token, and until it has one each request other than pong is
 * answered with error.token. The login request takes the socket out of its previous room before
 * adding it to the new one. Joining or leaving a room broadcasts the change and then the room's
 * refreshed audience list. Once the last socket of an account closes, RtcCalls.gone is told.
 */
final class RoomSocket extends WebSocketServer {
    /** A connection's signed-in account and the room it is in. */
    private static final class Client { Backend.Account account; String room; }

    private final Backend backend;
    private final Gson gson = new Gson();
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    final Map<String, Set<WebSocket>> rooms = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    RoomSocket(Backend backend) throws InterruptedException {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.backend = backend;
        setReuseAddr(true);
        start();
        started.await();
    }

    String url() { return "ws://127.0.0.1:" + getPort() + "/ws"; }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Client c = new Client();
        String auth = handshake.getFieldValue("Authorization");
        if (auth != null) c.account = backend.verify(auth.replaceFirst("^Bearer ", ""));
        clients.put(conn, c);
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Client c = clients.remove(conn);
        if (c != null) leave(conn, c);
        if (c != null && c.account != null && !connected(c.account.id)) backend.rtc.gone(c.account);
    }

    @Override public void onError(WebSocket conn, Exception ex) { }

    @Override public void onMessage(WebSocket conn, String text) {
        Client c = clients.get(conn);
        @SuppressWarnings("unchecked") Map<String, Object> in = gson.fromJson(text, Map.class);
        String method = String.valueOf(in.get("_method_"));
        if (method.equals("pong")) return;
        Object jwt = in.get("jwt_token");
        if (jwt != null) c.account = backend.verify(jwt.toString());
        if (c.account == null) { send(conn, map("type", "error.token", "content", "token expired")); return; }
        Backend.Account a = c.account;
        if (method.startsWith("rtc")) { backend.rtc.message(a, method, in); return; }
        switch (method) {
            case "BindUid" -> { }
            case "login" -> {
                leave(conn, c);
                c.room = String.valueOf(in.get("room_id"));
                Set<WebSocket> members = rooms.computeIfAbsent(c.room, k -> ConcurrentHashMap.newKeySet());
                members.add(conn);
                send(conn, map("type", "login_ok", "room_id", c.room, "role", backend.manage.role(a, c.room),
                        "prompt_time", System.currentTimeMillis() / 1000, "prompt_content", "Welcome to the room of " + nickname(c.room)));
                broadcast(c.room, map("type", "login", "client_id", a.id, "client_name", a.nickname, "room_id", number(c.room)));
                Map<String, Object> entrance = backend.inRoom.entrance(a, c.room);
                if (entrance != null) broadcast(c.room, entrance);
                audience(c.room);
            }
            case "logout" -> leave(conn, c);
            case "SendPubMsg" -> {
                if (c.room == null) return;
                if (!backend.inRoom.freeByCoupon(a, in.get("fly"), in.get("hidden")) && !backend.liveRooms.pay(a, in.get("fly"), in.get("hidden"))) { send(conn, map("type", "balanceHint", "content", "not enough coins")); return; }
                broadcast(c.room, map("type", "SendPubMsg", "room_id", number(c.room), "user_id", a.id, "nickname", a.nickname,
                        "avatar", a.avatar, "content", in.get("content"), "hidden", in.get("hidden"), "fly", in.get("fly")));
            }
            case "reduceFreePreview" -> {
                if (c.room == null || !(in.get("time") instanceof Number time)) return;
                send(conn, map("type", "chargeTimeRoom", "beanorignal", backend.liveRooms.reducePreview(a, c.room, time.intValue())));
            }
            case "Manage" -> {
                String action = String.valueOf(in.get("_type_"));
                if (c.room == null || !backend.manage.mayManage(a, c.room, action)) { send(conn, map("type", "error", "content", "you may not manage this room")); return; }
                String target = String.valueOf(in.get("managed_user_id"));
                switch (action) {
                    case "addKicked" -> kick(c.room, target);
                    case "adminer" -> { backend.manage.admin(c.room, target, true); broadcast(c.room, map("type", "right.adminer", "user_id", target, "room_id", c.room)); }
                    case "removeAdminer" -> { backend.manage.admin(c.room, target, false); broadcast(c.room, map("type", "right.removeAdminer", "user_id", target)); }
                    case "disableMsg" -> member(c.room, target, ws -> send(ws, map("type", "block_live", "room_id", c.room, "duration", 300, "message", "you may not chat for 5 minutes")));
                    default -> { }
                }
            }
            default -> send(conn, map("type", "error", "content", "unknown method " + method));
        }
    }

    /** Pushes a gift to the receiver's room, as the REST send-gift did it. */
    void gift(Backend.Account from, Backend.Account to, Map<String, Object> gift) {
        broadcast(to.id, map("type", "sendGift", "room_id", number(to.id), "user_id", from.id, "nickname", from.nickname, "avatar", from.avatar,
                "gift_id", gift.get("id"), "gift_name", gift.get("giftname"), "gift_count", 1, "anchor_balance", to.points, "is_red", gift.get("isred")));
    }

    /** Removes a viewer from the room, as the anchor's "addKicked" does. */
    void kick(String room, String userId) {
        member(room, userId, ws -> { send(ws, map("type", "error.kicked", "content", "you were removed from the room", "room_id", room)); leave(ws, clients.get(ws)); });
    }

    /** Sends a message to everyone in the room. */
    void push(String room, Map<String, Object> message) { broadcast(room, message); }

    /** Sends a message to every connection of this account. */
    void pushToUser(String userId, Map<String, Object> message) {
        clients.forEach((ws, c) -> { if (c.account != null && c.account.id.equals(userId)) send(ws, message); });
    }

    List<String> members(String room) {
        List<String> ids = new ArrayList<>();
        for (WebSocket ws : rooms.getOrDefault(room, Set.of())) {
            Client c = clients.get(ws);
            if (c != null && c.account != null) ids.add(c.account.id);
        }
        return ids;
    }

    /** Sends a message to every connection of the account, in a room or not. */
    void push(Backend.Account account, Map<String, Object> message) {
        clients.forEach((ws, c) -> { if (c.account != null && c.account.id.equals(account.id)) send(ws, message); });
    }

    boolean connected(String accountId) {
        return clients.values().stream().anyMatch(c -> c.account != null && c.account.id.equals(accountId));
    }

    private void leave(WebSocket conn, Client c) {
        if (c.room == null) return;
        Set<WebSocket> members = rooms.get(c.room);
        if (members != null) members.remove(conn);
        broadcast(c.room, map("type", "logout", "user_id", c.account.id));
        audience(c.room);
        c.room = null;
    }

    private void audience(String room) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (WebSocket ws : rooms.getOrDefault(room, Set.of())) {
            Backend.Account m = clients.get(ws) == null ? null : clients.get(ws).account;
            if (m != null) list.add(map("id", m.id, "nickname", m.nickname, "avatar", m.avatar));
        }
        broadcast(room, map("type", "onLineClient", "room_id", room, "all_num", list.size(), "client_list", list));
    }

    private void member(String room, String userId, java.util.function.Consumer<WebSocket> action) {
        for (WebSocket ws : rooms.getOrDefault(room, Set.of())) {
            Client m = clients.get(ws);
            if (m != null && m.account != null && m.account.id.equals(userId)) action.accept(ws);
        }
    }

    private void broadcast(String room, Map<String, Object> message) {
        for (WebSocket ws : rooms.getOrDefault(room, Set.of())) send(ws, message);
    }

    private void send(WebSocket ws, Map<String, Object> message) { if (ws.isOpen()) ws.send(gson.toJson(message)); }

    private String nickname(String id) {
        for (Backend.Account a : backend.accounts.values()) if (a.id.equals(id)) return a.nickname;
        return id;
    }

    private static Object number(String id) { try { return Long.parseLong(id); } catch (NumberFormatException e) { return id; } }
}
