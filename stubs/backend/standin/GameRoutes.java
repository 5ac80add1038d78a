// Stand-in for the game centre's part of the app's backend (the game vendors' servers cannot be had):
// a game wallet per account, the categories, games and banners of the lobby, a game login that answers
// a page this server serves, the bets each account placed with each vendor, and the withdraw side:
// withdraw config, a withdraw password set once, payment methods bound after a graph captcha and an SMS
// code, withdraw requests that take the amount off the wallet and move through confirm / cancel / revoke.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static standin.Backend.BAD_REQUEST;
import static standin.Backend.map;

/**
 * Keeps every wallet, bet, captcha code and SMS code in memory for the life of this object and
 * makes no outbound call to a game vendor or an SMS gateway. Bets exist only as bet() records
 * them. A withdrawal reaches paid-out only when payOut is called, and no operator step does so on
 * its own.
 */
public final class GameRoutes {
    /** An account's game wallet: balance, withdraw password (null until set), bound payment methods, withdrawals. */
    public static final class Wallet {
        public BigDecimal balance = BigDecimal.ZERO;
        public String password;
        public final List<Map<String, Object>> methods = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
    }

    /** One bet an account placed with a vendor: the game, the stake, the win or loss, when. */
    public record Bet(String accountId, String vendorId, String game, BigDecimal amount, BigDecimal net, LocalDateTime time) {}

    public static final String PENDING = "0", PAID_OUT = "7", CONFIRMED = "1", DISPUTED = "5", REVOKED = "10", CARD = "1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final List<Map<String, Object>> categories = List.of(category("slots", "Slots"), category("cards", "Cards"));
    public final List<Map<String, Object>> games = List.of(game(1, "Lucky Fruit", "slots", false), game(2, "Gold Rush", "slots", false),
            game(3, "Baccarat", "cards", false), game(4, "Poker Night", "cards", true));
    public final List<Map<String, Object>> vendors = List.of(vendor("v1", "Star Games"), vendor("v2", "Royal Cards"));
    /** The withdraw limits: below min or above max is refused; a fee of minFee % up to feeThreshold, maxFee % above. */
    public volatile BigDecimal min = new BigDecimal("100"), max = new BigDecimal("50000");
    public volatile float minFee = 1, maxFee = 2;
    public volatile int feeThreshold = 1000;
    public final List<Bet> bets = new CopyOnWriteArrayList<>();
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>(), shown = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Backend backend;
    private long nextId = 1;

    GameRoutes(Backend backend) {
        this.backend = backend;
        lobby();
        history();
        withdraw();
        backend.page("game/play", this::gamePage);
    }

    public Wallet wallet(Backend.Account a) { return wallets.computeIfAbsent(a.id, k -> new Wallet()); }

    /** The code on the last captcha image the game centre showed this account, as the user reads it. */
    public String captchaShownTo(Backend.Account a) { return shown.get(a.id); }

    /** The code the last game-centre SMS sent to this phone, as the user would read it. */
    public String smsCode(String phone) { return smsCodes.get(phone); }

    public void bet(Backend.Account a, String vendorId, String game, String amount, String net, LocalDateTime time) {
        bets.add(new Bet(a.id, vendorId, game, new BigDecimal(amount), new BigDecimal(net), time));
    }

    /** The operator pays a pending withdrawal out; the user then confirms it or reports it missing. */
    public void payOut(Map<String, Object> withdrawal) { withdrawal.put("status", PAID_OUT); withdrawal.put("status_str", "已出款"); }

    private void lobby() {
        backend.route("GET", "api/game/categories", true, c -> categories);
        backend.route("GET", "api/game/list", true, c -> games);
        backend.route("GET", "api/game/banners", true, c -> List.of(map("imageUrl", "game/banner1.png", "targetUrl", backend.url() + "game/play?game=1", "target", "0")));
        backend.route("GET", "api/game/url", true, c -> map("url", backend.url() + "game/play?token=" + backend.sign(c.account.id, "game"), "target", "0", "hideNavBar", 0));
        backend.route("GET", "api/wallet/details", true, c -> {
            Wallet w = wallet(c.account);
            return map("balance", money(w.balance), "is_password_set", w.password != null);
        });
        backend.route("POST", "api/game/login", true, c -> {
            Map<String, Object> g = games.stream().filter(x -> String.valueOf(x.get("game_id")).equals(c.field("game_id"))).findFirst()
                    .orElseThrow(() -> new Backend.ApiError(Backend.NOT_FOUND, "no such game"));
            if ((Boolean) g.get("maintenance")) throw new Backend.ApiError(BAD_REQUEST, "游戏维护中");
            return map("url", backend.url() + "game/play?game=" + g.get("game_id") + "&token=" + backend.sign(c.account.id, "game"));
        });
    }

    private void history() {
        backend.route("GET", "api/game/vendors", true, c -> {
            List<Bet> mine = bets(c.account, c.field("time"), null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : vendors) {
                List<Bet> of = mine.stream().filter(b -> b.vendorId.equals(v.get("id"))).toList();
                if (of.isEmpty()) continue;
                Map<String, Object> row = map("bet_count", of.size(), "bet_amount", sum(of, Bet::amount), "net_amount", sum(of, Bet::net));
                row.putAll(v);
                rows.add(row);
            }
            return rows;
        });
        backend.route("GET", "api/game/betting-history", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            bets(c.account, c.field("time"), c.field("vendor_id")).stream().sorted(Comparator.comparing(Bet::time).reversed()).forEach(b ->
                    rows.add(map("bet_id", b.accountId + "-" + b.time, "time", TIME.format(b.time), "bet_amount", b.amount, "net_amount", b.net, "comment", "", "game", b.game)));
            return page(rows, c);
        });
    }

    private void withdraw() {
        backend.route("GET", "api/wallet/withdraw-config", true, c -> map("min_amount", min, "max_amount", max,
                "withdraw_amount", wallet(c.account).balance.min(max).setScale(0, RoundingMode.DOWN), "chips_withdraw_min_fee", minFee,
                "chips_withdraw_max_fee", maxFee, "chips_withdraw_amount_for_min_fee", feeThreshold));
        backend.route("GET", "api/wallet/payment-methods", true, c -> wallet(c.account).methods);
        backend.route("POST", "api/wallet/password", true, c -> {
            Wallet w = wallet(c.account);
            if (w.password != null) throw new Backend.ApiError(BAD_REQUEST, "提现密码已设置");
            if (c.field("password").length() < 6) throw new Backend.ApiError(BAD_REQUEST, "提现密码太短");
            w.password = c.field("password");
            return "提现密码设置成功";
        });
        backend.route("GET", "api/game/captcha", true, c -> {
            String id = token(), code = digits(4);
            captchas.put(id, code);
            shown.put(c.account.id, code);
            return map("id", id, "image", backend.url() + "captcha/" + id + ".png");
        });
        backend.route("POST", "api/game/sms-code", true, c -> {
            String code = captchas.remove(c.field("captcha_id"));
            if (code == null || !code.equals(c.field("captcha_code"))) throw new Backend.ApiError(BAD_REQUEST, "图形验证码错误");
            // No SMS goes out. The six-digit code is only stored under the account's username,
            // where smsCode reads it and the payment-method route checks and then removes it.
            smsCodes.put(c.account.username, digits(6));
            return "验证码已发送";
        });
        backend.route("POST", "api/wallet/payment-method", true, c -> {
            String sent = smsCodes.get(c.account.username);
            if (sent == null || !sent.equals(c.field("code"))) throw new Backend.ApiError(BAD_REQUEST, "短信验证码错误");
            smsCodes.remove(c.account.username);
            Wallet w = wallet(c.account);
            Map<String, Object> method = w.methods.stream().filter(m -> String.valueOf(m.get("id")).equals(c.field("id"))).findFirst().orElse(null);
            if (method == null) w.methods.add(method = map("id", nextId()));
            for (String f : new String[]{"real_name", "alipay_id", "card_number", "bank_name", "address"}) method.put(f, c.field(f));
            // The app sends PaymentType's name; its replies carry the type's @SerializedName (CARD "1", ALIPAY "4").
            method.put("type", "CARD".equals(c.field("type")) ? CARD : "4");
            return method.get("id");
        });
        backend.route("POST", "api/wallet/withdraw-request", true, c -> {
            Wallet w = wallet(c.account);
            if (w.password == null) throw new Backend.ApiError(BAD_REQUEST, "请先设置提现密码");
            if (!w.password.equals(c.field("password"))) throw new Backend.ApiError(BAD_REQUEST, "提现密码错误");
            Map<String, Object> method = w.methods.stream().filter(m -> String.valueOf(m.get("id")).equals(c.field("payment_id"))).findFirst()
                    .orElseThrow(() -> new Backend.ApiError(BAD_REQUEST, "收款账户不存在"));
            BigDecimal amount;
            try { amount = new BigDecimal(c.field("amount")); } catch (NumberFormatException e) { throw new Backend.ApiError(BAD_REQUEST, "金额无效"); }
            if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) throw new Backend.ApiError(BAD_REQUEST, "金额超出范围");
            synchronized (w) {
                if (amount.compareTo(w.balance) > 0) throw new Backend.ApiError(BAD_REQUEST, "余额不足");
                w.balance = w.balance.subtract(amount);
            }
            boolean card = CARD.equals(method.get("type"));
            w.withdrawals.add(0, map("id", nextId(), "create_time", TIME.format(LocalDateTime.now()), "amount", amount, "order_no", "W" + System.nanoTime(),
                    "status", PENDING, "status_str", "审核中", "remark", "", "real_name", method.get("real_name"),
                    "card_number", card ? method.get("card_number") : method.get("alipay_id"), "bank_name", card ? method.get("bank_name") : "支付宝",
                    "area", "", "address", card ? method.get("address") : ""));
            return "提现申请已提交";
        });
        backend.route("POST", "api/wallet/withdraw-confirm", true, c -> {
            Wallet w = wallet(c.account);
            Map<String, Object> item = w.withdrawals.stream().filter(m -> String.valueOf(m.get("id")).equals(c.field("id"))).findFirst()
                    .orElseThrow(() -> new Backend.ApiError(Backend.NOT_FOUND, "no such withdrawal"));
            synchronized (w) {
                String status = (String) item.get("status"), operation = c.field("operation");
                if ("REVOKE".equals(operation) && PENDING.equals(status)) {
                    item.put("status", REVOKED); item.put("status_str", "主动取消");
                    w.balance = w.balance.add((BigDecimal) item.get("amount"));
                } else if ("CONFIRM".equals(operation) && PAID_OUT.equals(status)) {
                    item.put("status", CONFIRMED); item.put("status_str", "成功");
                } else if ("CANCEL".equals(operation) && PAID_OUT.equals(status)) {
                    item.put("status", DISPUTED); item.put("status_str", "待客服处理");
                } else throw new Backend.ApiError(BAD_REQUEST, "该提现无法" + operation);
            }
            return "操作成功";
        });
        backend.route("GET", "api/wallet/withdraw-history", true, c -> page(wallet(c.account).withdrawals, c));
    }

    /** The bets of an account in a period (today, yesterday, thisWeek), of one vendor unless null. */
    private List<Bet> bets(Backend.Account a, String period, String vendorId) throws Backend.ApiError {
        LocalDateTime today = LocalDate.now().atStartOfDay(), from, to;
        switch (period) {
            case "today" -> { from = today; to = today.plusDays(1); }
            case "yesterday" -> { from = today.minusDays(1); to = today; }
            case "thisWeek" -> { from = today.with(DayOfWeek.MONDAY); to = today.plusDays(1); }
            default -> throw new Backend.ApiError(BAD_REQUEST, "unknown period: " + period);
        }
        return bets.stream().filter(b -> b.accountId.equals(a.id) && (vendorId == null || b.vendorId.equals(vendorId))
                && !b.time.isBefore(from) && b.time.isBefore(to)).toList();
    }

    /** A page of rows (page from 1, "size" per page); as the app's pagers read it, total is the number of pages. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Backend.Call c) {
        int page = Math.max(1, parse(c.field("page"), 1)), size = Math.max(1, parse(c.field("size"), 20));
        int from = Math.min(rows.size(), (page - 1) * size), pages = Math.max(1, (rows.size() + size - 1) / size);
        return map("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "page", page, "page_size", size,
                "total", pages, "page_cnt", pages, "row_count", rows.size());
    }

    private void gamePage(HttpExchange ex) throws IOException {
        // The game page is a placeholder heading that echoes the raw query string, for example
        // "Game game=1&token=…", not a playable game.
        byte[] out = ("<html><body><h1>Game " + ex.getRequestURI().getQuery() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static BigDecimal sum(List<Bet> bets, java.util.function.Function<Bet, BigDecimal> of) {
        return bets.stream().map(of).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String money(BigDecimal amount) { return amount.setScale(2, RoundingMode.DOWN).toPlainString(); }

    private static int parse(String s, int fallback) { try { return Integer.parseInt(s); } catch (NumberFormatException e) { return fallback; } }

    private synchronized long nextId() { return nextId++; }

    private String token() { return Long.toHexString(random.nextLong()); }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static Map<String, Object> category(String id, String name) { return map("id", id, "name", name, "icon_url", "game/" + id + ".png"); }

    private static Map<String, Object> game(int id, String name, String category, boolean maintenance) {
        return map("game_id", id, "game_name", name, "categories", List.of(category), "icon_url", "game/" + id + ".png", "small_icon_url", "game/" + id + "s.png",
                "maintenance", maintenance);
    }

    private static Map<String, Object> vendor(String id, String name) { return map("id", id, "name", name, "icon_url", "game/" + id + ".png"); }
}
