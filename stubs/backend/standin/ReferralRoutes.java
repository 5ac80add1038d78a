// Stand-in routes of the app's own backend for referrals: an account's members are those who signed up
// with its invite code (its id, as the invite link carries it in "invite_code"); its commission is the
// rebate of what they spent (gifts given, stakes in the game centre); withdrawing takes all that is
// withdrawable (at least the config's minimum) into a withdrawal record. In-memory state; installed by Backend.
package standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReferralRoutes {
    /** Rebate in percent of a member's gifts and of a member's game stakes; the least withdrawal; its fee. */
    public static final int STREAM_REBATE = 10, GAME_REBATE = 5, MIN_WITHDRAWAL = 100, WITHDRAW_FEE = 2;
    /** A withdrawal: coins taken, when (ms). */
    public record Withdrawal(int coins, long time) {}

    /** Member id -> the id of the account whose code the member signed up with. */
    public final Map<String, String> referrer = new ConcurrentHashMap<>();
    public final Map<String, List<Withdrawal>> withdrawals = new ConcurrentHashMap<>();
    private final Backend backend;

    ReferralRoutes(Backend backend) {
        this.backend = backend;
        Backend.Handler register = backend.handler("POST", "api/auth/register");
        backend.route("POST", "api/auth/register", false, c -> {
            Object session = register.handle(c);
            String code = c.field("invite_code");
            if (!code.isEmpty()) referrer.put(backend.accounts.get(c.field("username")).id, backend.account(code).id);
            return session;
        });
        Backend.Handler config = backend.handler("GET", "api/app/config");
        backend.route("GET", "api/app/config", false, c -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) config.handle(c);
            m.put("referrals", Backend.map("minWithdrawal", MIN_WITHDRAWAL, "withdrawFee", WITHDRAW_FEE, "rebateAgentLevels",
                    List.of(Backend.map("levelName", "Agent", "streamRebate", (double) STREAM_REBATE, "gameRebate", (double) GAME_REBATE))));
            return m;
        });
        backend.route("GET", "api/referrals/details", true, c -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), day = 86_400_000L;
            int total = commission(c.account, 0, Long.MAX_VALUE), toWithdraw = withdrawable(c.account);
            return Backend.map("total", total, "today", commission(c.account, today, Long.MAX_VALUE),
                    "yesterday", commission(c.account, today - day, today), "to_withdraw", toWithdraw, "to_withdraw_yuan", toWithdraw / 10f,
                    "alipay_id", "alipay-" + c.account.id, "real_name", c.account.nickname);
        });
        backend.route("GET", "api/referrals/list", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Backend.Account m : backend.accounts.values().stream().filter(a -> c.account.id.equals(referrer.get(a.id)))
                    .sorted(java.util.Comparator.comparing(a -> a.id)).toList())
                rows.add(Backend.map("id", Integer.parseInt(m.id), "nickname", m.nickname,
                        "stream_income", spent(m, 0, Long.MAX_VALUE) * STREAM_REBATE / 100, "game_income", staked(m, 0, Long.MAX_VALUE) * GAME_REBATE / 100));
            Map<String, Object> page = Backend.page(rows, c);
            page.put("total", page.get("page_cnt")); // the list pages until page reaches total
            return page;
        });
        backend.route("GET", "api/referrals/raw", true, c -> {
            int coins = withdrawable(c.account);
            if (coins < MIN_WITHDRAWAL) throw new Backend.ApiError(Backend.BAD_REQUEST, "less than " + MIN_WITHDRAWAL + " to withdraw");
            withdrawals.computeIfAbsent(c.account.id, k -> new CopyOnWriteArrayList<>()).add(new Withdrawal(coins, System.currentTimeMillis()));
            return Backend.map("withdrawn", coins);
        });
        backend.route("GET", "api/referrals/withdraw-history", true, c -> withdrawals.getOrDefault(c.account.id, List.of()).stream()
                .map(w -> Backend.map("amount", w.coins() / 10f, "created_at", w.time() / 1000, "status_str", "pending")).toList());
        backend.page("cta_url", ex -> {
            byte[] out = "<html><body>Payout account</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    private Backend.Account byId(String id) {
        try { return backend.account(id); } catch (Backend.ApiError e) { throw new IllegalStateException(e); }
    }

    /** The commission earned on the account's members' spending in [from, to). */
    int commission(Backend.Account a, long from, long to) {
        int sum = 0;
        for (Map.Entry<String, String> e : referrer.entrySet())
            if (e.getValue().equals(a.id)) {
                Backend.Account m = byId(e.getKey());
                sum += spent(m, from, to) * STREAM_REBATE / 100 + staked(m, from, to) * GAME_REBATE / 100;
            }
        return sum;
    }

    int withdrawable(Backend.Account a) {
        return commission(a, 0, Long.MAX_VALUE) - withdrawals.getOrDefault(a.id, List.of()).stream().mapToInt(Withdrawal::coins).sum();
    }

    private int spent(Backend.Account m, long from, long to) {
        return backend.ranks.given.stream().filter(g -> g.from().equals(m.id) && g.time() >= from && g.time() < to).mapToInt(RankRoutes.Given::coins).sum();
    }

    private int staked(Backend.Account m, long from, long to) {
        return backend.games.bets.stream().filter(b -> b.accountId().equals(m.id)).filter(b -> {
            long t = b.time().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return t >= from && t < to;
        }).mapToInt(b -> b.amount().intValue()).sum();
    }
}
