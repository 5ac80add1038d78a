// Part of the backend stand-in: a room's management. Each anchor's room keeps its admins (the anchor
// adds and removes them over the room socket; the app lists them), super admins may warn an
// anchor, anyone may report a user (warnings and reports are kept for the platform's staff, here
// for tests to read), and accounts allowed to grant privilege give users privilege days.
// Rows carry the names the app's ResponseMapper (Moshi) reads: the beans' property names.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static standin.Backend.map;

public final class ManageRoutes {
    private final Backend backend;
    /** Each room's (anchor id's) admins. */
    public final Map<String, Set<String>> admins = new ConcurrentHashMap<>();
    /** The platform's super admins: they may manage every room and warn its anchor. */
    public final Set<String> superAdmins = ConcurrentHashMap.newKeySet();
    /** Accounts that may grant privilege days. */
    public final Set<String> privilegeGranters = ConcurrentHashMap.newKeySet();
    /** Privileged users and when their privilege ends (seconds). */
    public final Map<String, Long> privileges = new ConcurrentHashMap<>();
    /** Warnings (anchor_id, room_id, level, reason, by) and reports (user_id, room_id, type, remark, by), as sent. */
    public final List<Map<String, String>> warnings = new CopyOnWriteArrayList<>(), reports = new CopyOnWriteArrayList<>();

    ManageRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/room/admins", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : adminsOf(backend.account(c.field("anchor_id")).id)) {
                Backend.Account a = backend.account(id);
                rows.add(map("id", a.id, "intro", "", "nickname", a.nickname, "avatar", a.avatar, "sex", "0", "emceelevel", "0", "showadmin", false));
            }
            return rows;
        });
        backend.route("POST", "api/room/warn", true, c -> {
            if (!superAdmins.contains(c.account.id)) throw new Backend.ApiError(Backend.BAD_REQUEST, "only a super admin warns an anchor");
            if (c.field("reason").isBlank()) throw new Backend.ApiError(Backend.BAD_REQUEST, "a warning needs a reason");
            warnings.add(kept(c, "anchor_id", "room_id", "level", "reason"));
            return "warned";
        });
        backend.route("POST", "api/room/report", true, c -> {
            backend.account(c.field("user_id"));
            reports.add(kept(c, "user_id", "room_id", "type", "remark"));
            return "reported";
        });
        backend.route("GET", "api/privileges", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            for (Map.Entry<String, Long> p : privileges.entrySet()) {
                if (p.getValue() <= now) continue;
                Backend.Account a = backend.account(p.getKey());
                rows.add(map("uid", Integer.parseInt(a.id), "nickname", a.nickname, "sex", 0, "intro", "", "level", "0", "avatar", a.avatar,
                        "expire_time", utc.format(new java.util.Date(p.getValue() * 1000))));
            }
            return Backend.page(rows, c);
        });
        backend.route("POST", "api/privileges/add", true, c -> {
            if (!privilegeGranters.contains(c.account.id)) throw new Backend.ApiError(Backend.BAD_REQUEST, "you may not grant privilege");
            Backend.Account a = backend.account(String.valueOf((long) Double.parseDouble(c.field("uid"))));
            int days = (int) Double.parseDouble(c.field("days"));
            if (days == 0) throw new Backend.ApiError(Backend.BAD_REQUEST, "days must not be 0");
            long now = System.currentTimeMillis() / 1000;
            long until = Math.max(privileges.getOrDefault(a.id, now), now) + days * 86400L;
            if (until <= now) privileges.remove(a.id); else privileges.put(a.id, until);
            return days > 0 ? a.nickname + " has privilege for " + days + " more days" : a.nickname + "'s privilege was taken back";
        });
        Backend.Handler me = backend.handler("GET", "api/user/me");
        backend.route("GET", "api/user/me", true, c -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) me.handle(c);
            m.put("isPrivilegeEnabled", privilegeGranters.contains(c.account.id));
            return m;
        });
    }

    /** The account's role in the room, as the socket's login_ok tells it. */
    String role(Backend.Account a, String room) {
        if (a.id.equals(room)) return "owner";
        if (superAdmins.contains(a.id)) return "super_admin";
        return adminsOf(room).contains(a.id) ? "room_admin" : "viewer";
    }

    /** Whether the account may take this management action (the socket's Manage _type_) in the room. */
    boolean mayManage(Backend.Account a, String room, String action) {
        boolean admins = action.equals("adminer") || action.equals("removeAdminer");
        return a.id.equals(room) || superAdmins.contains(a.id) || !admins && adminsOf(room).contains(a.id);
    }

    /** Applies an admin change that the socket's Manage asked for. */
    void admin(String room, String userId, boolean add) {
        if (add) adminsOf(room).add(userId); else adminsOf(room).remove(userId);
    }

    private Set<String> adminsOf(String room) { return admins.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()); }

    private static Map<String, String> kept(Backend.Call c, String... names) {
        Map<String, String> m = new ConcurrentHashMap<>();
        for (String n : names) m.put(n, c.field(n));
        m.put("by", c.account.id);
        return m;
    }
}
