// Stand-in routes of the app's own backend for the rankings: each rank page the app names (RankType:
// FirstPage..OtherPage for today / this week / this month / all time) computed from what users gave
// (gifts, as send-gift takes them) and won (the game centre's bets), with the viewer's follows: anchors
// by what they received; givers for the pages with limit 2 and the Alt* pages (TabManager gives those to
// the tabs after the first); players by their wins for LastTab*. An anchor's contributors by what each fan gave.
// In-memory state; installed by Backend.
package standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class RankRoutes {
    /** One gift: who gave, who got it, its coins, when (ms). */
    public record Given(String from, String to, int coins, long time) {}

    /** Every gift given, in order. */
    public final List<Given> given = new CopyOnWriteArrayList<>();
    private final Backend backend;

    RankRoutes(Backend backend) {
        this.backend = backend;
        Backend.Handler sendGift = backend.handler("POST", "api/room/send-gift");
        backend.route("POST", "api/room/send-gift", true, c -> {
            int before = c.account.coins;
            Object answer = sendGift.handle(c);
            given.add(new Given(c.account.id, backend.account(c.field("receiver_id")).id, before - c.account.coins, System.currentTimeMillis()));
            return answer;
        });
        backend.route("GET", "api/rank/list", false, c -> {
            String type = c.field("type");
            boolean givers = c.field("limit").equals("2") || type.startsWith("Alt");
            c.fields.remove("limit"); // the rank kind, not the page size
            long since = since(type);
            List<Map<String, Object>> rows = type.startsWith("LastTab") ? gameRank(since)
                    : rank(g -> g.time >= since, givers);
            return Backend.page(viewed(rows, c.account), c, Backend.RANK_PAGE);
        });
        backend.route("GET", "api/rank/contributors", false, c -> {
            String anchor = backend.account(c.field("user_id")).id;
            return Backend.page(viewed(rank(g -> g.to.equals(anchor), true), c.account), c, Backend.RANK_PAGE);
        });
    }

    /** Records a gift as send-gift does: its coins leave the giver and reach the receiver. */
    public synchronized void give(Backend.Account from, Backend.Account to, int coins) {
        from.coins -= coins;
        to.points += coins;
        backend.received.computeIfAbsent(to.id, k -> new java.util.concurrent.ConcurrentHashMap<>()).merge(from.id, coins, Integer::sum);
        given.add(new Given(from.id, to.id, coins, System.currentTimeMillis()));
    }

    /** The start (ms) of a page's period: today, this week, this month, all time. */
    static long since(String type) {
        LocalDate today = LocalDate.now();
        LocalDate from = type.endsWith("FirstPage") ? today : type.endsWith("SecondPage") ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                : type.endsWith("ThirdPage") ? today.withDayOfMonth(1) : LocalDate.EPOCH;
        return from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The gifts that [which] takes, summed per giver (or per receiver), biggest first. */
    List<Map<String, Object>> rank(Predicate<Given> which, boolean byGiver) {
        Map<String, Integer> sums = new HashMap<>();
        for (Given g : given) if (which.test(g)) sums.merge(byGiver ? g.from : g.to, g.coins, Integer::sum);
        List<Map<String, Object>> rows = new ArrayList<>();
        sums.forEach((id, coins) -> row(id, coins, rows));
        return rows;
    }

    /** Players by what they won in the period, with the game of their biggest win. */
    private List<Map<String, Object>> gameRank(long since) {
        Map<String, Integer> won = new HashMap<>();
        Map<String, GameRoutes.Bet> best = new HashMap<>();
        for (GameRoutes.Bet b : backend.games.bets) {
            if (b.time().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() < since || b.net().signum() <= 0) continue;
            won.merge(b.accountId(), b.net().intValue(), Integer::sum);
            best.merge(b.accountId(), b, (x, y) -> x.net().compareTo(y.net()) >= 0 ? x : y);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        won.forEach((id, coins) -> row(id, coins, rows));
        rows.forEach(r -> r.put("gameName", best.get((String) r.get("userId")).game()));
        return rows;
    }

    private void row(String id, int coins, List<Map<String, Object>> into) {
        for (Backend.Account a : backend.accounts.values())
            if (a.id.equals(id)) into.add(Backend.map("userId", a.id, "nickname", a.nickname, "avatar", a.avatar, "coin", coins));
    }

    /** Sorted and numbered, each row telling whether the viewer follows it. */
    private static List<Map<String, Object>> viewed(List<Map<String, Object>> rows, Backend.Account viewer) {
        rows.sort(Comparator.comparing(r -> -((Integer) r.get("coin"))));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", i + 1);
            rows.get(i).put("isFollowed", viewer != null && viewer.follows.contains((String) rows.get(i).get("userId")));
        }
        return rows;
    }
}
