// Part of the backend stand-in: top-up. Methods, their channels and price options; a pay request
// makes an unpaid invoice with its pay URL, and only a test's own call (markPaid) pays it: the coins
// go to the account and the room socket pushes RechargeSucceed and PaymentSuccessful. Agents who sell
// coins; the history of invoices with the payment screenshots uploaded for them (kept in memory).
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.Backend.map;

public final class TopupRoutes {
    /** A pay request: the channel and option chosen, its state and the screenshots sent for it. */
    public static final class Invoice {
        public final int id, coins;
        public final String accountId, fiat, channel, date;
        public volatile String status = "WaitingForPayment";
        public final List<byte[]> screenshots = new CopyOnWriteArrayList<>();
        Invoice(int id, String accountId, int coins, String fiat, String channel) {
            this.id = id; this.accountId = accountId; this.coins = coins; this.fiat = fiat; this.channel = channel;
            this.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        }
    }

    /** An invoice's status as TopupStatus's @SerializedName names it in the history. */
    private static final Map<String, String> WIRE_STATUS = Map.of("WaitingForPayment", "waiting_for_payment", "InProgress", "checking_in_progress",
            "Success", "success", "Refused", "refused");
    private final Backend backend;
    private final AtomicInteger ids = new AtomicInteger(1000);
    public final List<Map<String, Object>> methods = List.of(
            map("code", "alipay", "name", "支付宝", "icon", "topup/alipay.png"),
            map("code", "wechat", "name", "微信支付", "icon", "topup/wechat.png"));
    /** Channels by method code; each channel's options are its price tiers (fiat and coins). */
    public final Map<String, List<Map<String, Object>>> channels = Map.of(
            "alipay", List.of(channel("alipay-a", "支付宝通道A", "付款后金币自动到账", option(1, "10", 100), option(2, "50", 520), option(3, "100", 1100)),
                    channel("alipay-b", "支付宝通道B", null, option(4, "30", 300), option(5, "200", 2300))),
            "wechat", List.of(channel("wechat-a", "微信通道A", "请使用微信扫码付款", option(6, "20", 200), option(7, "500", 6000))));
    public final List<Map<String, Object>> agents = new CopyOnWriteArrayList<>(List.of(
            agent(1, 0, "金币代理小王", "24小时在线，秒到账", true, null, "10086001", "agent_wang"),
            agent(2, 0, "金币代理小李", "晚上八点后在线", false, null, null, "agent_li")));
    public final Map<Integer, Invoice> invoices = new ConcurrentHashMap<>();

    TopupRoutes(Backend backend) {
        this.backend = backend;
        backend.route("GET", "api/topup/methods", true, c -> methods);
        backend.route("GET", "api/topup/channels", true, c -> channels.getOrDefault(c.field("method"), List.of()));
        backend.route("GET", "api/topup/agents", true, c -> map("info", "代理充值请认准列表中的代理，谨防受骗。", "agents", agents));
        backend.route("GET", "api/topup/history", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            invoices.values().stream().filter(i -> i.accountId.equals(c.account.id)).sorted((a, b) -> b.id - a.id)
                    .forEach(i -> rows.add(map("id", i.id, "amount", i.coins, "rmb", i.fiat, "status", WIRE_STATUS.get(i.status), "date", i.date,
                            "statusStr", describe(i.status), "channel", i.channel, "error", i.status.equals("Refused") ? "支付未完成" : null)));
            return rows;
        });
        backend.route("POST", "api/topup/pay", true, c -> {
            for (List<Map<String, Object>> list : channels.values())
                for (Map<String, Object> ch : list) {
                    if (!ch.get("code").equals(c.field("channel_code"))) continue;
                    for (Object o : (List<?>) ch.get("options")) {
                        Map<?, ?> option = (Map<?, ?>) o;
                        if (String.valueOf(option.get("id")).equals(c.field("option_id")))
                            return payUrl(invoice(c.account, (String) ch.get("name"), (Integer) option.get("coin"), (String) option.get("rmb")));
                    }
                }
            throw new Backend.ApiError(Backend.BAD_REQUEST, "no such channel or option");
        });
        backend.route("POST", "api/topup/screenshots", true, c -> {
            Invoice i = invoices.get(id(c.field("topup_id")));
            if (i == null || !i.accountId.equals(c.account.id)) throw new Backend.ApiError(Backend.NOT_FOUND, "no such top-up");
            if (!i.status.equals("WaitingForPayment")) throw new Backend.ApiError(Backend.BAD_REQUEST, "this top-up is not waiting for payment");
            List<byte[]> sent = new ArrayList<>();
            c.files.forEach((name, bytes) -> { if (name.startsWith("screenshots")) sent.add(bytes); });
            if (sent.isEmpty()) throw new Backend.ApiError(Backend.BAD_REQUEST, "no screenshot");
            i.screenshots.addAll(sent);
            i.status = "InProgress";
            return "received";
        });
    }

    /** A new unpaid invoice of the account, as a pay request makes it. */
    public Invoice invoice(Backend.Account a, String channel, int coins, String fiat) {
        Invoice i = new Invoice(ids.incrementAndGet(), a.id, coins, fiat, channel);
        invoices.put(i.id, i);
        return i;
    }

    public String payUrl(Invoice i) { return backend.url() + "pay/" + i.id; }

    /** The account's invoices, newest first. */
    public List<Invoice> invoicesOf(Backend.Account a) {
        List<Invoice> list = new ArrayList<>();
        invoices.values().stream().filter(i -> i.accountId.equals(a.id)).sorted((x, y) -> y.id - x.id).forEach(list::add);
        return list;
    }

    /** The payment gateway's word that the invoice is paid: the coins are credited and pushed to the app. */
    public synchronized void markPaid(Invoice i) {
        if (i.status.equals("Success")) return;
        i.status = "Success";
        Backend.Account a = backend.accounts.values().stream().filter(x -> x.id.equals(i.accountId)).findFirst().orElseThrow();
        a.coins += i.coins;
        backend.socket.push(a, map("type", "RechargeSucceed", "coin", i.coins));
        backend.socket.push(a, map("type", "PaymentSuccessful", "coinbalance", a.coins, "remainfornextlev", 0));
    }

    private static int id(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return -1; }
    }

    private static String describe(String status) {
        switch (status) {
            case "Success": return "已到账";
            case "Refused": return "已拒绝";
            case "InProgress": return "审核中";
            default: return "待付款";
        }
    }

    private static Map<String, Object> channel(String code, String name, String description, Map<?, ?>... options) {
        Map<String, Object> m = map("code", code, "name", name, "options", List.of(options));
        if (description != null) m.put("desc", description);
        return m;
    }

    private static Map<String, Object> option(int id, String fiat, int coin) { return map("id", id, "rmb", fiat, "coin", coin); }

    private static Map<String, Object> agent(int id, int uid, String name, String description, boolean online, String im, String qq, String wechat) {
        return map("id", id, "uid", uid, "name", name, "desc", description, "online", online, "im", im, "qq", qq, "wechat", wechat);
    }
}
