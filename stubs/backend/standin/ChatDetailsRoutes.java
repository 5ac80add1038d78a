// Part of the backend stand-in: whether the signed-in user may start a chat with a user (the in-app
// web page asks before it opens the chat about that user's post): not with oneself, an unknown
// user or one who has blocked the asker.
package standin;

public final class ChatDetailsRoutes {
    ChatDetailsRoutes(Backend backend) {
        backend.route("GET", "api/users/can-chat", true, c -> {
            Backend.Account to = backend.byIdOrNull(c.field("user_id"));
            String reason = to == null ? "no such user" : to == c.account ? "this is you"
                    : backend.profiles.profile(to).blocked.contains(c.account.id) ? "this user does not take your messages" : null;
            return Backend.map("verify", reason == null, "msg", reason == null ? "" : reason);
        });
    }
}
