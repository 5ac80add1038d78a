// Part of the backend stand-in (see Backend.java): the contact and help pages, the sign-in routes
// of guests and the followed anchors. A guest signs in with one tap (api/auth/refresh without a
// token, naming its device) and keeps its account until a phone is attached to it
// (api/auth/register with the guest's token).
package standin;

import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Collectors;

final class SignInRoutes {
    private SignInRoutes() { }

    static void install(Backend b) {
        b.page("contact", page("Contact us"));
        b.page("help", page("Help"));
        // With a token: that account's session again. Without one: the device's guest account.
        b.route("POST", "api/auth/refresh", false, c -> {
            if (c.account != null) return b.session(c.account);
            if (c.token != null) throw new Backend.ApiError(Backend.TOKEN_EXPIRED, "token expired");
            String device = c.field("device_name");
            if (device.isEmpty()) throw new Backend.ApiError(Backend.BAD_REQUEST, "device_name is needed");
            return b.session(guest(b, "guest:" + device));
        });
        // The anchors this account follows, those online first.
        b.route("GET", "api/anchors/followed", true, c -> b.accounts.values().stream()
                .filter(a -> a.anchor && c.account.follows.contains(a.id))
                .sorted(Comparator.comparing((Backend.Account a) -> !a.online).thenComparing(a -> a.id))
                .map(b::anchor).collect(Collectors.toList()));
    }

    /** A plain web page with this title. */
    private static HttpHandler page(String title) {
        return ex -> {
            byte[] out = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        };
    }

    private static synchronized Backend.Account guest(Backend b, String username) {
        Backend.Account a = b.accounts.get(username);
        if (a != null) return a;
        a = b.addAccount(username, UUID.randomUUID().toString(), "");
        a.nickname = "Guest" + a.id;
        a.guest = true;
        return a;
    }

    /** The guest's account becomes the phone's: same id, coins and follows. */
    static synchronized void attachPhone(Backend b, Backend.Account guest, String phone, String password, String nickname, String countryCode) {
        b.accounts.remove(guest.username);
        guest.username = phone;
        guest.password = password;
        guest.nickname = nickname;
        guest.countryCode = countryCode;
        guest.guest = false;
        b.accounts.put(phone, guest);
    }
}
