// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import static stubserver.Server.d;
import static stubserver.Server.i;
import static stubserver.Server.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * Pay channels and coin packs from data.json, pay orders (the client's PayApi) and the caller's
 * bills. The coin balance pays at once; WeChat / Alipay orders get SDK parameters and stay unpaid,
 * since no payment provider is here: nothing in the stand-in ever marks them paid.
 */
final class PayApi {
    /** payWay / channeltype values. */
    static final int WECHAT = 0, ALIPAY = 1, BALANCE = 3;
    /** Order states. */
    static final int UNPAID = 0, PAID = 1, CLOSED = 2;
    /** Bill itemtype of a VIP plan bought with coins. */
    static final int BILL_VIP = 99;

    private static final DateTimeFormatter TRADE_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store store;

    PayApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/User/Pay/PayChannel/{SystemType}", this::channels);
        s.open("GET", "/User/Pay/Price", this::coinPacks);
        s.auth("POST", "/User/Pay/Order", this::createOrder);
        s.auth("POST", "/User/Pay/Repayment", this::repay);
        s.auth("PUT", "/User/Pay/CloseOrder", this::close);
        s.open("POST", "/User/Pay/WeChatNotify", this::notifyPay);
        s.open("POST", "/User/Pay/AliNotify/{treadType}", this::notifyPay);
        s.auth("GET", "/User/UserBill/groupBill", this::bills);
    }

    private static JsonObject byId(Iterable<JsonElement> list, long id) {
        for (JsonElement e : list) if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- catalogues

    /** GET /User/Pay/PayChannel/{SystemType}: PayMethodBean list; balance = the caller's coins when a token comes along. */
    private Object channels(Server.Req r) {
        int system = Server.toInt(r.path("SystemType"), 1);
        Store.User u = store.userByToken(r.token());
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("payChannels")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "systemtype") != system) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("channeltype", i(o, "channeltype"));
            b.put("displaystate", i(o, "displaystate"));
            b.put("ico", s(o, "ico"));
            b.put("showname", s(o, "showname"));
            b.put("sort", i(o, "sort"));
            b.put("systemtype", i(o, "systemtype"));
            b.put("url", s(o, "url"));
            b.put("isCheck", false);
            b.put("balance", i(o, "channeltype") == BALANCE && u != null ? u.money : 0.0);
            list.add(b);
        }
        return list;
    }

    /** GET /User/Pay/Price?SystemType=1: the coin packs as PriceBean (money yuan, gold coins, give bonus coins). */
    private Object coinPacks(Server.Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("coinPacks")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("give", i(o, "give"));
            b.put("gold", i(o, "gold"));
            b.put("money", d(o, "money"));
            b.put("showtype", i(o, "showtype"));
            b.put("isCheck", false);
            b.put("id", (long) i(o, "id"));
            list.add(b);
        }
        return list;
    }

    // ---------------------------------------------------------------- orders

    /**
     * POST /User/Pay/Order {priceID, userID, payWay, paySource, treadType, itemType (0 coin pack,
     * 1 VIP plan), num, payPage, orderDesc}. payWay 3 pays a VIP plan from the balance at once (1004
     * when short) and grants its days; payWay 0 / 1 make an unpaid order with the WeChat / Alipay
     * SDK parameters in body.
     */
    private Object createOrder(Server.Req r) {
        Store.User u = r.user;
        String uid = r.str("userID");
        if (uid != null && !uid.isBlank() && Server.toInt(uid, -1) != u.id) throw new ApiError(NOT_EXIST, "订单用户与当前登录用户不一致");
        String way = r.str("payWay");
        int payWay = way == null || way.isBlank() ? -1 : Server.toInt(way, -1);
        boolean known = false;
        for (JsonElement e : store.dataArray("payChannels")) if (i(e.getAsJsonObject(), "channeltype") == payWay) known = true;
        if (!known) throw new ApiError(NOT_EXIST, "请选择支付方式");
        int itemType = Server.toInt(r.str("itemType"), -1);
        if (itemType != 0 && itemType != 1) throw new ApiError(NOT_EXIST, "商品类型无效: " + r.str("itemType"));
        long priceId = (long) Server.toDouble(r.str("priceID"), -1);
        int num = Server.toInt(r.str("num"), 1);
        if (num < 1 || num > 99) throw new ApiError(NOT_EXIST, "购买数量无效: " + num);

        Store.Order o = new Store.Order();
        o.outTradeNo = LocalDateTime.now().format(TRADE_NO) + String.format("%06d", store.random.nextInt(1_000_000));
        o.createTime = Store.now();
        o.userId = u.id;
        o.priceId = priceId;
        o.itemType = itemType;
        o.payWay = payWay;
        o.treadType = Server.toInt(r.str("treadType"), 0);
        o.paySource = Server.toInt(r.str("paySource"), 0);
        o.num = num;
        o.state = UNPAID;
        double yuan;
        JsonObject plan = null;
        if (itemType == 1) {
            plan = byId(store.dataArray("vipPrices"), priceId);
            if (plan == null) throw new ApiError(NOT_EXIST, "会员套餐不存在");
            o.goodsName = s(plan, "showname");
            yuan = d(plan, "showprice") * num;
            o.renewal = store.vipActive(u);
        } else {
            JsonObject pack = byId(store.dataArray("coinPacks"), priceId);
            if (pack == null) throw new ApiError(NOT_EXIST, "充值套餐不存在");
            if (payWay == BALANCE) throw new ApiError(NOT_EXIST, "探媛币充值请使用微信或支付宝支付");
            o.coinNumber = (i(pack, "gold") + i(pack, "give")) * num;
            o.goodsName = o.coinNumber + "探媛币";
            yuan = d(pack, "money") * num;
        }
        o.money = Server.plain(yuan);

        if (payWay == BALANCE) {
            // only a VIP plan gets here: its coin price (bid) comes off the balance, its days are granted
            double coins = d(plan, "bid") * num;
            store.charge(u, coins);
            o.vipEndTime = store.extendVip(u, i(plan, "days") * num);
            o.money = Server.plain(coins);
            o.state = PAID;
            store.bill(u, 1, BILL_VIP, coins, (o.renewal ? "续费会员" : "开通会员") + "#*!" + o.goodsName, u, null, null);
            store.notify(u.id, ImApi.WALLET, ImApi.wallet((o.renewal ? "会员续费成功：" : "会员开通成功：") + o.goodsName,
                    "-" + Server.plain(coins) + "探媛币", "会员有效期至" + o.vipEndTime, ImApi.TO_BILLS, "", ""));
        } else if (payWay == WECHAT) {
            o.body = Server.GSON.toJson(wechatSign(o));
        } else {
            o.body = alipayOrder(o);
        }
        store.orders.put(o.outTradeNo, o);
        return orderBean(o);
    }

    /** The caller's order by its number. */
    private Store.Order order(Server.Req r, String no) {
        if (no == null || no.isBlank()) throw new ApiError(NOT_EXIST, "缺少订单号");
        Store.Order o = store.orders.get(no.trim());
        if (o == null || o.userId != r.user.id) throw new ApiError(NOT_EXIST, "订单不存在");
        return o;
    }

    /**
     * POST /User/Pay/Repayment?OrderNo=: the unpaid order again, with fresh SDK parameters. The app
     * closes an order whose payment failed and offers to pay it again: that reopens it.
     */
    private Object repay(Server.Req r) {
        Store.Order o = order(r, r.query("OrderNo"));
        if (o.state == PAID) throw new ApiError(NOT_EXIST, "订单已支付");
        o.state = UNPAID;
        o.body = o.payWay == WECHAT ? Server.GSON.toJson(wechatSign(o)) : alipayOrder(o);
        return orderBean(o);
    }

    /** PUT /User/Pay/CloseOrder?orderNo=: an unpaid order is closed (closing a closed one again is fine). */
    private Object close(Server.Req r) {
        Store.Order o = order(r, r.query("orderNo"));
        if (o.state == PAID) throw new ApiError(NOT_EXIST, "订单已支付，不能关闭");
        o.state = CLOSED;
        return true;
    }

    /**
     * POST /User/Pay/WeChatNotify, /User/Pay/AliNotify/{treadType}: a payment provider's notice. No
     * provider is here to sign one, so a notice never pays: the order it names stays as it is, and
     * the answer is that order's trade state (NOTPAY, CLOSED, or SUCCESS for a balance payment).
     */
    private Object notifyPay(Server.Req r) {
        String no = null;
        for (String key : new String[] {"out_trade_no", "outTradeNo", "orderNo"}) {
            if (no == null) no = r.query(key);
            if (no == null) no = field(r, key);
        }
        if (no == null || no.isBlank()) throw new ApiError(NOT_EXIST, "支付通知缺少订单号");
        Store.Order o = store.orders.get(no.trim());
        if (o == null) throw new ApiError(NOT_EXIST, "订单不存在");
        return o.state == PAID ? "SUCCESS" : o.state == CLOSED ? "CLOSED" : "NOTPAY";
    }

    /** A field of a notice body: JSON, form (key=value&...) or XML (<key>value</key>); null if absent. */
    private static String field(Server.Req r, String key) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return null;
        if (text.startsWith("{")) return r.str(key);
        Matcher xml = Pattern.compile("<" + key + ">(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</" + key + ">").matcher(text);
        if (xml.find()) return xml.group(1);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** PayOrderBean. */
    private static Map<String, Object> orderBean(Store.Order o) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("body", o.body);
        b.put("goodsName", o.goodsName);
        b.put("goodsType", o.itemType);
        b.put("money", o.money);
        b.put("outTradeNo", o.outTradeNo);
        b.put("payChannelType", o.payWay);
        b.put("vipEndTime", o.vipEndTime);
        b.put("coinNumber", o.coinNumber);
        b.put("isRenewal", o.renewal);
        return b;
    }

    /** WxSignBean for the WeChat SDK: a prepay id of this order and a stand-in signature over the fields. */
    private Map<String, Object> wechatSign(Store.Order o) {
        JsonObject conf = store.data.getAsJsonObject("payConfig");
        Map<String, String> f = new TreeMap<>();
        f.put("appid", s(conf, "wechatAppId"));
        f.put("noncestr", store.randomHex(16));
        f.put("package", "Sign=WXPay");
        f.put("partnerid", s(conf, "wechatPartnerId"));
        f.put("prepayid", "wx" + o.outTradeNo + store.randomHex(4));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("sign", sign(f).toUpperCase());
        return new LinkedHashMap<>(f);
    }

    /** The Alipay SDK's order string (form-encoded, keys sorted), signed by the stand-in. */
    private String alipayOrder(Store.Order o) {
        JsonObject conf = store.data.getAsJsonObject("payConfig");
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.outTradeNo);
        biz.put("total_amount", o.money);
        biz.put("subject", o.goodsName);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> f = new TreeMap<>();
        f.put("app_id", s(conf, "alipayAppId"));
        f.put("biz_content", Server.GSON.toJson(biz));
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("notify_url", s(conf, "notifyUrl"));
        f.put("sign_type", "RSA2");
        f.put("timestamp", o.createTime);
        f.put("version", "1.0");
        f.put("sign", sign(f));
        StringBuilder out = new StringBuilder();
        for (var e : f.entrySet()) {
            if (out.length() > 0) out.append('&');
            out.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    /** SHA-256 over the sorted key=value pairs: the stand-in's signature (no provider key exists here). */
    private static String sign(Map<String, String> sorted) {
        StringBuilder text = new StringBuilder();
        for (var e : sorted.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- bills

    /**
     * GET /User/UserBill/groupBill?Billtype=&Page=&PageSize=[&CreateTime=yyyy-M-d]: the caller's
     * bills of that type (0 income, 1 spending, 2 top-ups; all without it), newest first, paged.
     * CreateTime picks the month it falls in (the client groups the lines by day itself).
     */
    private Object bills(Server.Req r) {
        String typeText = r.query("Billtype");
        int type = typeText == null || typeText.isBlank() ? -1 : Server.toInt(typeText, -2);
        YearMonth month = month(r.query("CreateTime"));
        List<Store.Bill> mine = new ArrayList<>();
        for (int k = store.bills.size() - 1; k >= 0; k--) {
            Store.Bill b = store.bills.get(k);
            if (b.ownerId != r.user.id || type != -1 && b.billtype != type) continue;
            if (month != null && !b.createTime.startsWith(month.toString())) continue;
            mine.add(b);
        }
        int page = Math.max(1, r.queryInt("Page", 1)), size = Math.max(1, r.queryInt("PageSize", 20));
        List<Object> list = new ArrayList<>();
        for (int k = (page - 1) * size; k < mine.size() && k < page * size; k++) list.add(billBean(mine.get(k)));
        return list;
    }

    /** "2024-3-7", "2024-03", "2024-03-07 10:00:00" -> that month; null if absent; 400 if unreadable. */
    private static YearMonth month(String text) {
        if (text == null || text.isBlank()) return null;
        Matcher m = Pattern.compile("^\\s*(\\d{4})[-/.年](\\d{1,2})").matcher(text);
        if (!m.find()) throw new ApiError(NOT_EXIST, "日期格式错误: " + text);
        int mm = Integer.parseInt(m.group(2));
        if (mm < 1 || mm > 12) throw new ApiError(NOT_EXIST, "日期格式错误: " + text);
        return YearMonth.of(Integer.parseInt(m.group(1)), mm);
    }

    private static Map<String, Object> billBean(Store.Bill b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", b.avatar);
        m.put("billstate", 1);
        m.put("billtype", b.billtype);
        m.put("createTime", b.createTime);
        m.put("fromuserid", b.fromUserId);
        m.put("itemtype", b.itemtype);
        m.put("money", b.money);
        m.put("showtext", b.showtext);
        m.put("touserid", b.toUserId);
        m.put("type", 1);
        return m;
    }
}
