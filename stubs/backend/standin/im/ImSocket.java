// Stand-in for the chat server's socket (part of the IM server stand-in): a Java-WebSocket server on
// 127.0.0.1. A client signs in with {"type":"Login","token":...} (the chat token, also accepted in the
// Authorization header) and gets {"type":"LoggedInSuccessfully","state":"outdated"}, which makes the
// app sync; then the server pushes what concerns the user (new and deleted messages, read marks,
// friend requests and their answers) and answers "ping" with "pong".
package standin.im;

import com.google.gson.Gson;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import standin.Backend.Account;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import static standin.Backend.map;

final class ImSocket extends WebSocketServer {
    private final ImServer server;
    private final Gson gson = new Gson();
    /** The signed-in user of each connection. */
    private final Map<WebSocket, Integer> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ImSocket(ImServer server) throws InterruptedException {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
        start();
        started.await();
    }

    String url() { return "ws://127.0.0.1:" + getPort() + "/socket"; }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Account a = server.verify(handshake.getFieldValue("Authorization"));
        if (a != null) users.put(conn, server.id(a));
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Integer user = users.remove(conn);
        if (user != null && server.account(user) != null) server.profile(server.account(user)).lastSeenAt = System.currentTimeMillis();
    }

    @Override public void onError(WebSocket conn, Exception ex) { }

    @Override public void onMessage(WebSocket conn, String text) {
        @SuppressWarnings("unchecked") Map<String, Object> in = gson.fromJson(text, Map.class);
        String type = String.valueOf(in.get("type"));
        switch (type) {
            case "Login" -> {
                Account a = server.verify(String.valueOf(in.get("token")));
                if (a == null) { send(conn, map("type", "error", "code", 401, "message", "token expired")); return; }
                users.put(conn, server.id(a));
                server.profile(a).lastSeenAt = System.currentTimeMillis();
                send(conn, map("type", "LoggedInSuccessfully", "state", "outdated"));
            }
            case "ping" -> send(conn, map("type", "pong"));
            case "SendStartTyping", "SendEndTyping" -> {
                Integer me = users.get(conn);
                Object chat = in.get("chat_id");
                if (me != null && chat instanceof Number n) push(n.intValue(), map("type", type, "chat_id", me));
            }
            default -> { }
        }
    }

    /** Sends a message to every open connection of [user]. */
    void push(int user, Map<String, Object> message) {
        users.forEach((conn, u) -> { if (u == user) send(conn, message); });
    }

    boolean online(int user) { return users.containsValue(user); }

    private void send(WebSocket ws, Map<String, Object> message) { if (ws.isOpen()) ws.send(gson.toJson(message)); }
}
