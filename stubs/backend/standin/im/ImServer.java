// Stand-in for the chat (IM) server that the app's chat module talks to, which cannot be had here:
// a REST server on 127.0.0.1 answering the paths of the module's generated APIs (ChatApi, MessageApi,
// FriendApi, UserApi, FileApi, AnswerApi, ComplaintApi, PingApi) and of its ApiService, with the
// envelope {"code":0,"msg":"ok","data":...}, plus the chat socket (ImSocket). Its users are the
// backend stand-in's accounts; a client signs in with the chat token the backend's im-login hands
// out. State is kept in memory: one-to-one chats (a chat's id is the other user's id, as each side
// sees it), messages with ids and read marks, pinned chats and messages, friend requests and
// friendships, quick replies and the auto-answer per user, complaints. Started with the backend.
package standin.im;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.Backend;
import standin.Backend.Account;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static standin.Backend.map;

public final class ImServer implements AutoCloseable {
    /** A message between two users; its chat is the other user as each side sees it. */
    public static final class Message {
        public final long id;
        public final int from, to;
        public final long date;
        public String text;
        public Map<String, Object> media;
        public String mediaKind;
        public Long replyTo, editedAt, deletedAt;
        public Integer forwardedFrom;
        Message(long id, int from, int to, long date, String text) { this.id = id; this.from = from; this.to = to; this.date = date; this.text = text; }
        int chatFor(int viewer) { return viewer == from ? to : from; }
        boolean between(int a, int b) { return (from == a && to == b) || (from == b && to == a); }
    }

    /** A friend request from one user to another. */
    public static final class FriendRequest {
        public final int from, to;
        public final String message;
        public final long sentAt;
        FriendRequest(int from, int to, String message, long sentAt) { this.from = from; this.to = to; this.message = message; this.sentAt = sentAt; }
    }

    /** What the server keeps per user beyond the backend's account. */
    public static final class Profile {
        public volatile boolean showLastSeen = true, online;
        public volatile long lastSeenAt = System.currentTimeMillis();
        public final Map<Integer, Long> pinnedChats = new ConcurrentHashMap<>(), readUpTo = new ConcurrentHashMap<>(), clearedUpTo = new ConcurrentHashMap<>();
        public final Map<Integer, Long> pinnedMessages = new ConcurrentHashMap<>();
        public final Map<String, String> answers = new LinkedHashMap<>();
        public volatile String autoAnswer;
    }

    interface Handler { Object handle(Account me, Call call) throws Backend.ApiError; }

    static final class Call {
        final Map<String, String> query = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        String string(String name) {
            Object v = body.containsKey(name) ? body.get(name) : query.get(name);
            return v == null ? null : v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(v);
        }
        long number(String name, long fallback) {
            String v = string(name);
            try { return v == null ? fallback : Long.parseLong(v); } catch (NumberFormatException e) { return fallback; }
        }
    }

    private final Backend backend;
    private final Gson gson = new Gson();
    private final HttpServer server;
    final ImSocket socket;
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000), lastDate = new AtomicLong();
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<FriendRequest> requests = new CopyOnWriteArrayList<>();
    public final Set<Set<Integer>> friendships = ConcurrentHashMap.newKeySet();
    public final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    /** The promo banners over the chat list (the app config's chatList), as a test sets them. */
    public final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public ImServer(Backend backend) throws IOException {
        this.backend = backend;
        try { socket = new ImSocket(this); } catch (InterruptedException e) { throw new IOException(e); }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        chats();
        messageRoutes();
        friends();
        users();
        extras();
        server.start();
    }

    /** The REST base the app's domain setting names. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    /** The socket's address. */
    public String socketUrl() { return socket.url(); }

    public Profile profile(Account a) { return profile(id(a)); }

    private Profile profile(int user) { return profiles.computeIfAbsent(user, k -> new Profile()); }

    @Override public void close() {
        server.stop(0);
        try { socket.stop(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    // ----- What a test does as the other user -----

    /** [from] writes [text] to [to], as that user's app would; both sides' sockets get it. */
    public Message send(Account from, Account to, String text) { return store(id(from), id(to), text, null, null); }

    /** [from] asks [to] to be friends, with a message. */
    public void requestFriendship(Account from, Account to, String message) { friendRequest(id(from), id(to), message); }

    public boolean friends(Account a, Account b) { return friendships.contains(Set.of(id(a), id(b))); }

    // ----- Routes -----

    private void chats() {
        route("GET", "getChats", (me, c) -> page(chatsOf(id(me)).stream().map(peer -> chat(id(me), peer)).toList(), c));
        route("GET", "getChat", (me, c) -> chat(id(me), (int) c.number("chat_id", 0)));
        route("POST", "deleteChat", (me, c) -> { clear(id(me), (int) c.number("chat_id", 0)); return "deleted"; });
        route("POST", "clearChatsHistory", (me, c) -> {
            for (Object chat : list(c.body.get("chat_ids"))) clear(id(me), ((Number) chat).intValue());
            return "cleared";
        });
        route("POST", "pinChat", (me, c) -> { profile(me).pinnedChats.put((int) c.number("chat_id", 0), System.currentTimeMillis()); return "pinned"; });
        route("POST", "unpinChat", (me, c) -> { profile(me).pinnedChats.remove((int) c.number("chat_id", 0)); return "unpinned"; });
    }

    private void messageRoutes() {
        route("POST", "sendText", (me, c) -> store(id(me), chatId(c), c.string("text"), null, replyTo(c)).id);
        for (String kind : new String[]{"photo", "video", "document", "animation"}) {
            route("POST", "send" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1), (me, c) -> {
                Message m = store(id(me), chatId(c), c.string("text") != null ? c.string("text") : c.string("caption"), kind, replyTo(c), asMap(c.body.get(kind)));
                return m.id;
            });
        }
        route("POST", "sendMediaGroup", (me, c) -> store(id(me), chatId(c), c.string("text"), "media_group", replyTo(c), asMap(c.body.get("media"))).id);
        route("POST", "forwardMessage", (me, c) -> {
            Message source = message(id(me), c.number("forward_message_id", 0));
            Message m = store(id(me), chatId(c), source.text, source.mediaKind, null, source.media);
            m.forwardedFrom = source.forwardedFrom != null ? source.forwardedFrom : source.from;
            return m.id;
        });
        route("POST", "editMessageText", (me, c) -> edit(id(me), c, m -> m.text = c.string("text")));
        route("POST", "editMessageCaption", (me, c) -> edit(id(me), c, m -> m.text = c.string("caption")));
        route("POST", "editMessageMediaGroup", (me, c) -> edit(id(me), c, m -> m.media = asMap(c.body.get("media"))));
        route("POST", "deleteMessages", (me, c) -> {
            int chat = chatId(c);
            List<Long> deleted = new ArrayList<>();
            for (Object o : list(c.body.get("message_ids"))) {
                Message m = message(id(me), ((Number) o).longValue());
                if (m.from != id(me)) throw new Backend.ApiError(Backend.BAD_REQUEST, "only the sender deletes a message");
                m.deletedAt = System.currentTimeMillis();
                deleted.add(m.id);
            }
            socket.push(chat, map("type", "MessagesDeleted", "chat_id", id(me), "message_ids", deleted));
            return "deleted";
        });
        route("POST", "pinMessage", (me, c) -> { profile(me).pinnedMessages.put(chatId(c), message(id(me), c.number("message_id", 0)).id); return "pinned"; });
        route("POST", "unpinMessage", (me, c) -> { profile(me).pinnedMessages.remove(chatId(c)); return "unpinned"; });
        route("POST", "readMessage", (me, c) -> {
            int chat = chatId(c);
            long upTo = c.number("message_id", 0);
            profile(me).readUpTo.merge(chat, upTo, Math::max);
            socket.push(chat, map("type", "MessageRead", "chat_id", id(me), "message_id", upTo));
            return "read";
        });
        route("GET", "getMessages", (me, c) -> {
            int chat = (int) c.number("chat_id", 0);
            long before = c.number("before", Long.MAX_VALUE);
            List<Map<String, Object>> list = visible(id(me)).stream().filter(m -> chat == 0 || m.chatFor(id(me)) == chat)
                    .filter(m -> m.id < before).sorted(Comparator.comparingLong((Message m) -> m.id).reversed()).map(m -> message(m, id(me))).toList();
            return page(list, c);
        });
        route("GET", "getMessageUpdates", (me, c) -> {
            long since = c.number("since", 0);
            List<Map<String, Object>> list = visible(id(me)).stream().filter(m -> m.id > since || m.editedAt != null || m.deletedAt != null)
                    .filter(m -> m.editedAt != null || m.deletedAt != null).map(m -> message(m, id(me))).toList();
            return page(list, c);
        });
    }

    private void friends() {
        route("GET", "getFriends", (me, c) -> friendships.stream().filter(f -> f.contains(id(me)))
                .map(f -> user(other(f, id(me)), id(me))).toList());
        route("GET", "getFriendRequests", (me, c) -> requests.stream().filter(r -> r.from == id(me) || r.to == id(me))
                .map(r -> request(r, r.from == id(me) ? "sent" : "received", r.from == id(me) ? r.to : r.from, id(me))).toList());
        route("POST", "sendFriendRequest", (me, c) -> { friendRequest(id(me), (int) c.number("receiver_id", 0), c.string("message")); return "sent"; });
        route("POST", "acceptFriendRequest", (me, c) -> {
            FriendRequest r = takeRequest((int) c.number("request_id", 0), id(me));
            friendships.add(Set.of(r.from, r.to));
            socket.push(r.from, map("type", "FriendRequestAccepted", "user", user(id(me), r.from)));
            return "accepted";
        });
        route("POST", "rejectFriendRequest", (me, c) -> {
            FriendRequest r = takeRequest((int) c.number("request_id", 0), id(me));
            socket.push(r.from, map("type", "FriendRequestRejected", "user", user(id(me), r.from)));
            return "rejected";
        });
        route("POST", "cancelFriendRequest", (me, c) -> {
            int to = (int) c.number("user_id", 0);
            FriendRequest r = takeRequest(id(me), to);
            socket.push(to, map("type", "FriendRequestCancelled", "user", user(id(me), to)));
            return r == null ? "none" : "cancelled";
        });
    }

    private void users() {
        route("GET", "getUser", (me, c) -> user((int) c.number("user_id", 0), id(me)));
        route("POST", "showLastSeen", (me, c) -> { profile(me).showLastSeen = true; return "shown"; });
        route("POST", "hideLastSeen", (me, c) -> { profile(me).showLastSeen = false; return "hidden"; });
        route("POST", "setOnline", (me, c) -> { profile(me).online = Boolean.parseBoolean(c.string("online")); profile(me).lastSeenAt = System.currentTimeMillis(); return "ok"; });
        route("POST", "updateProfile", (me, c) -> { me.nickname = c.string("nickname"); return "ok"; });
        route("GET", "getUsers", (me, c) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String s : String.valueOf(c.string("ids")).split(",")) if (!s.isBlank()) out.add(user(Integer.parseInt(s.trim()), id(me)));
            return out;
        });
        route("GET", "searchUsers", (me, c) -> backend.accounts.values().stream()
                .filter(a -> a.nickname.contains(String.valueOf(c.string("keyword"))) || a.id.equals(c.string("keyword"))).map(a -> user(id(a), id(me))).toList());
    }

    private void extras() {
        route("GET", "preSignedUrl", (me, c) -> url() + "files/" + System.nanoTime() + "-" + c.string("file_name") + "?signature=" + backend.sign(me.id, "upload"));
        route("GET", "ping", (me, c) -> "pong");
        route("POST", "createAnswer", (me, c) -> {
            String id = String.valueOf(ids.incrementAndGet());
            synchronized (profile(me).answers) { profile(me).answers.put(id, c.string("text")); }
            return id;
        });
        route("POST", "editAnswer", (me, c) -> { answer(me, c.string("id")); synchronized (profile(me).answers) { profile(me).answers.put(c.string("id"), c.string("text")); } return "edited"; });
        route("POST", "deleteAnswer", (me, c) -> { answer(me, c.string("id")); synchronized (profile(me).answers) { profile(me).answers.remove(c.string("id")); } return "deleted"; });
        route("GET", "getAnswers", (me, c) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (profile(me).answers) { profile(me).answers.forEach((id, text) -> out.add(map("id", id, "text", text))); }
            return out;
        });
        route("POST", "setAutoAnswer", (me, c) -> {
            String id = c.string("id");
            if (id != null) answer(me, id);
            profile(me).autoAnswer = id;
            return "set";
        });
        route("GET", "getAutoAnswer", (me, c) -> profile(me).autoAnswer == null ? "" : profile(me).autoAnswer);
        route("POST", "complain", (me, c) -> {
            complaints.add(map("from", id(me), "chat_id", chatId(c), "message_id", c.string("message_id"), "reason", c.string("reason")));
            return "received";
        });
    }

    // ----- State -----

    private Message store(int from, int to, String text, String kind, Long replyTo) { return store(from, to, text, kind, replyTo, null); }

    private Message store(int from, int to, String text, String kind, Long replyTo, Map<String, Object> media) {
        if (account(to) == null) throw new IllegalArgumentException("no such user: " + to);
        Message m = new Message(ids.incrementAndGet(), from, to, lastDate.updateAndGet(d -> Math.max(d + 1, System.currentTimeMillis())), text);
        m.mediaKind = kind;
        m.media = media;
        m.replyTo = replyTo;
        messages.add(m);
        profile(from).readUpTo.merge(to, m.id, Math::max);
        socket.push(to, map("type", "MessageReceived", "message", message(m, to)));
        socket.push(from, map("type", "MessageReceived", "message", message(m, from)));
        String auto = profile(account(to)).autoAnswer;
        String reply = auto == null ? null : profile(account(to)).answers.get(auto);
        if (reply != null && replyTo == null && from != to && !socket.online(to)) store(to, from, reply, null, m.id);
        return m;
    }

    private void friendRequest(int from, int to, String message) throws IllegalArgumentException {
        if (account(to) == null) throw new IllegalArgumentException("no such user: " + to);
        requests.removeIf(r -> r.from == from && r.to == to);
        FriendRequest r = new FriendRequest(from, to, message, System.currentTimeMillis());
        requests.add(r);
        socket.push(to, map("type", "FriendRequestReceived", "friend_request", request(r, "received", from, to)));
    }

    private FriendRequest takeRequest(int from, int to) throws Backend.ApiError {
        for (FriendRequest r : requests) {
            if (r.from == from && r.to == to) { requests.remove(r); return r; }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "no friend request from " + from + " to " + to);
    }

    private void clear(int me, int chat) {
        Profile p = profile(me);
        long last = messages.stream().filter(m -> m.between(me, chat)).mapToLong(m -> m.id).max().orElse(0);
        p.clearedUpTo.put(chat, last);
        p.pinnedChats.remove(chat);
    }

    private List<Message> visible(int me) {
        Profile p = profile(me);
        return messages.stream().filter(m -> m.from == me || m.to == me)
                .filter(m -> m.id > p.clearedUpTo.getOrDefault(m.chatFor(me), 0L)).toList();
    }

    private List<Integer> chatsOf(int me) {
        Map<Integer, Long> last = new HashMap<>();
        for (Message m : visible(me)) last.merge(m.chatFor(me), m.id, Math::max);
        List<Integer> chats = new ArrayList<>(last.keySet());
        chats.sort(Comparator.comparing((Integer c) -> -last.get(c)));
        return chats;
    }

    private Message message(int me, long id) throws Backend.ApiError {
        for (Message m : visible(me)) if (m.id == id) return m;
        throw new Backend.ApiError(Backend.NOT_FOUND, "no such message: " + id);
    }

    private Object edit(int me, Call c, java.util.function.Consumer<Message> change) throws Backend.ApiError {
        Message m = message(me, c.number("message_id", 0));
        if (m.from != me) throw new Backend.ApiError(Backend.BAD_REQUEST, "only the sender edits a message");
        change.accept(m);
        m.editedAt = System.currentTimeMillis();
        socket.push(m.to, map("type", "MessageReceived", "message", message(m, m.to)));
        return "edited";
    }

    private void answer(Account me, String id) throws Backend.ApiError {
        if (!profile(me).answers.containsKey(id)) throw new Backend.ApiError(Backend.NOT_FOUND, "no such answer: " + id);
    }

    // ----- JSON shapes -----

    private Map<String, Object> chat(int me, int peer) throws IllegalArgumentException {
        Profile mine = profile(me), theirs = profile(peer);
        List<Message> history = visible(me).stream().filter(m -> m.chatFor(me) == peer).toList();
        Message last = history.stream().max(Comparator.comparingLong(m -> m.id)).orElse(null);
        long read = mine.readUpTo.getOrDefault(peer, 0L);
        Map<String, Object> chat = map("id", peer, "type", 0, "opponent", user(peer, me),
                "last_read_message_id", read, "opponent_last_read_message_id", theirs.readUpTo.getOrDefault(me, 0L),
                "unread_count", history.stream().filter(m -> m.from == peer && m.id > read).count(),
                "pinned_message_id", mine.pinnedMessages.get(peer), "pinned_at", mine.pinnedChats.get(peer),
                "updated_at", last == null ? null : last.date);
        if (last != null) chat.put("last_message", message(last, me));
        return chat;
    }

    private Map<String, Object> message(Message m, int viewer) {
        Map<String, Object> json = map("id", m.id, "chat_id", m.chatFor(viewer), "sender_id", m.from, "date", m.date, "text", m.text,
                "reply_to_message_id", m.replyTo, "edited_at", m.editedAt, "deleted_at", m.deletedAt);
        if (m.mediaKind != null && m.media != null) json.put(m.mediaKind, m.media);
        if (m.forwardedFrom != null) json.put("forward_sender", user(m.forwardedFrom, viewer));
        return json;
    }

    /** A user as [viewer] sees it: the last-seen time only when the user shows it. */
    public Map<String, Object> user(int userId, int viewer) {
        Account a = account(userId);
        if (a == null) throw new IllegalArgumentException("no such user: " + userId);
        Profile p = profile(a);
        return map("id", userId, "name", a.nickname, "avatar", a.avatar.isEmpty() ? null : a.avatar, "role", 0,
                "last_seen_at", p.showLastSeen || userId == viewer ? p.lastSeenAt : null);
    }

    private Map<String, Object> request(FriendRequest r, String status, int other, int viewer) {
        return map("user", user(other, viewer), "sent_at", r.sentAt, "message", r.message, "status", status);
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Call c) {
        int size = (int) Math.max(1, c.number("limit", 50)), page = (int) Math.max(1, c.number("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size), pages = Math.max(1, (rows.size() + size - 1) / size);
        return map("list", rows.subList(from, Math.min(rows.size(), from + size)), "total", pages, "page", page);
    }

    // ----- Plumbing -----

    int id(Account a) { return Integer.parseInt(a.id); }

    Account account(int id) {
        for (Account a : backend.accounts.values()) if (a.id.equals(String.valueOf(id))) return a;
        return null;
    }

    Account verify(String token) { return token == null ? null : backend.verify(token.replaceFirst("^Bearer ", "")); }

    private static int other(Set<Integer> pair, int me) { return pair.stream().filter(i -> i != me).findFirst().orElse(me); }

    private int chatId(Call c) { return (int) c.number("chat_id", 0); }

    private Long replyTo(Call c) { long r = c.number("reply_to_message_id", -1); return r < 0 ? null : r; }

    private static List<?> list(Object o) { return o instanceof List<?> l ? l : List.of(); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) { return o instanceof Map<?, ?> m ? (Map<String, Object>) m : null; }

    private void route(String method, String path, Handler handler) { routes.put(method + " /" + path, handler); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) { files(ex, path, in); return; }
        int status = 200;
        Map<String, Object> envelope;
        try {
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) { status = 404; throw new Backend.ApiError(Backend.NOT_FOUND, "no such path: " + path); }
            Account me = verify(ex.getRequestHeaders().getFirst("Authorization"));
            if (me == null) { status = 401; throw new Backend.ApiError(Backend.TOKEN_EXPIRED, "token expired"); }
            Call call = new Call();
            Backend.parse(ex.getRequestURI().getRawQuery(), call.query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (in.length > 0 && type != null && type.startsWith("application/json")) {
                @SuppressWarnings("unchecked") Map<String, Object> body = gson.fromJson(new String(in, StandardCharsets.UTF_8), Map.class);
                if (body != null) call.body = body;
            }
            envelope = map("code", Backend.OK, "msg", "ok", "data", h.handle(me, call));
        } catch (Backend.ApiError e) {
            if (status == 200) status = 400;
            envelope = map("code", 1, "msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            envelope = map("code", 1, "msg", String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The storage the pre-signed URLs point at: PUT keeps a file, GET gives it back. */
    private void files(HttpExchange ex, String path, byte[] in) throws IOException {
        byte[] out = new byte[0];
        int status = 200;
        if (ex.getRequestMethod().equals("PUT")) files.put(path, in);
        else if (files.containsKey(path)) out = files.get(path);
        else status = 404;
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }
}
