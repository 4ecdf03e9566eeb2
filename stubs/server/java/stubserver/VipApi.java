// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import static stubserver.Server.d;
import static stubserver.Server.i;
import static stubserver.Server.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * VIP privileges and plans from data.json, the daily privilege counters (PowerNumber), and the chat
 * and WeChat unlocks, paid with a privilege or with coins (the client's UserInfoApi / UserGlobalApi
 * VIP rows).
 */
final class VipApi {
    /** PowerNumber countTypes: chat unlock, post release, WeChat unlock. */
    static final int POWER_CHAT = 1, POWER_POST = 2, POWER_WX = 6;
    /** Bill itemtypes of the unlocks. */
    static final int BILL_CHAT_UNLOCK = 11, BILL_WX_UNLOCK = 12;

    private final Store store;

    VipApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/User/Vip/Power", this::powers);
        s.open("GET", "/User/Vip/GroupPower", r -> privileges());
        s.open("GET", "/User/Vip/Price", this::prices);
        s.auth("GET", "/User/Bus/User/PowerNumber", this::powerNumber);
        s.auth("POST", "/User/UserInfo/UnLockFriend", this::unlockChat);
        s.auth("POST", "/User/UserUnlock/WX", this::unlockWechat);
    }

    /** GET /User/Vip/Power?powerType=1: VipPowerBean list of that powertype (all without it), for the caller's sex if known. */
    private Object powers(Server.Req r) {
        String type = r.query("powerType");
        Store.User viewer = store.userByToken(r.token());
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("vipPowers")) {
            JsonObject o = e.getAsJsonObject();
            if (type != null && !type.isBlank() && i(o, "powertype") != Server.toInt(type, -99)) continue;
            int sex = i(o, "sex");
            if (viewer != null && (viewer.sex == 0 || viewer.sex == 1) && sex != -1 && sex != viewer.sex) continue;
            list.add(power(o));
        }
        return list;
    }

    /** GET /User/Vip/GroupPower: every privilege as PrivilegeBean (the same fields as VipPowerBean). */
    private Object privileges() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("vipPowers")) list.add(power(e.getAsJsonObject()));
        return list;
    }

    private static Map<String, Object> power(JsonObject o) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("description", s(o, "description"));
        b.put("displaystate", i(o, "displaystate"));
        b.put("ico", s(o, "ico"));
        b.put("powername", s(o, "powername"));
        b.put("powertype", i(o, "powertype"));
        b.put("sex", i(o, "sex"));
        b.put("sort", i(o, "sort"));
        b.put("fieldkey", s(o, "fieldkey"));
        return b;
    }

    /** GET /User/Vip/Price?DevType=1: VipPriceBean list (bid = coin price, showprice = yuan); the plan's days stay here. */
    private Object prices(Server.Req r) {
        int dev = r.queryInt("DevType", 1);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("vipPrices")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("devtype") && i(o, "devtype") != dev) continue;
            list.add(vipPrice(o));
        }
        return list;
    }

    static Map<String, Object> vipPrice(JsonObject o) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("bid", d(o, "bid"));
        b.put("devtype", i(o, "devtype"));
        b.put("displaystate", i(o, "displaystate"));
        b.put("ico", s(o, "ico"));
        b.put("id", (long) i(o, "id"));
        b.put("ioskey", s(o, "ioskey"));
        b.put("numday", s(o, "numday"));
        b.put("price", d(o, "price"));
        b.put("showname", s(o, "showname"));
        b.put("showprice", d(o, "showprice"));
        b.put("isCheck", "true".equals(s(o, "isCheck")));
        return b;
    }

    /**
     * GET /User/Bus/User/PowerNumber?countType=&userId=: the caller's privilege uses of that type left
     * today. For countType 2 (post release) today's free posts count too: the client posts without
     * asking (releasetype 2) while this is above 0.
     */
    private Object powerNumber(Server.Req r) {
        String type = r.query("countType");
        if (type == null || type.isBlank()) throw new ApiError(NOT_EXIST, "缺少 countType");
        String uid = r.query("userId");
        if (uid != null && !uid.isBlank() && Server.toInt(uid, -1) != r.user.id) {
            throw new ApiError(NOT_EXIST, "只能查询自己的特权次数");
        }
        int countType = Server.toInt(type, -1);
        return countType == POWER_POST ? store.postsLeft(r.user) : store.powerLeft(r.user, countType);
    }

    /** The unlock target (an id or an imid); not the caller, not deregistered. */
    private Store.User target(Server.Req r, String key) {
        if (key == null || key.isBlank()) throw new ApiError(NOT_EXIST, "缺少解锁对象");
        Store.User t = store.userByIdOrImid(key);
        if (t == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (t.id == r.user.id) throw new ApiError(NOT_EXIST, "不能解锁自己");
        return t;
    }

    /**
     * Pays for one unlock: with a privilege of countType when the caller asks for it (or names no
     * way) and has one left today, else with the configured coin price (1004 when the balance is
     * short), writing a bill. An explicit coin request pays coins.
     */
    private void pay(Store.User u, Store.User t, boolean coinsAsked, int countType, String priceCode, int billItem, String what) {
        if (!coinsAsked && store.usePower(u, countType)) return;
        double price = store.configPrice(priceCode);
        store.charge(u, price);
        store.bill(u, 1, billItem, price, what + "#*!" + Store.displayName(t), u, t, t);
    }

    /** POST /User/UserInfo/UnLockFriend?toUserID=&unlockType= (1 coins IM_LockNum, 2 privilege countType 1): open the chat. */
    private Object unlockChat(Server.Req r) {
        Store.User t = target(r, r.query("toUserID"));
        if (r.user.chatUnlocked.contains(t.id)) return true;
        pay(r.user, t, r.queryInt("unlockType", 0) == 1, POWER_CHAT, "IM_LockNum", BILL_CHAT_UNLOCK, "解锁私聊");
        r.user.chatUnlocked.add(t.id);
        return true;
    }

    /** POST /User/UserUnlock/WX {touserid, unlockway (0 privilege countType 6, 1 coins WX_LockNum)}: show the target's WeChat id. */
    private Object unlockWechat(Server.Req r) {
        Store.User t = target(r, r.str("touserid"));
        if (t.wx.isEmpty()) throw new ApiError(NOT_EXIST, "对方还没有填写微信号");
        if (!r.user.wxUnlocked.contains(t.id)) {
            if (t.wxShow == 1) throw new ApiError(NOT_EXIST, "对方未公开微信号");
            pay(r.user, t, Server.toInt(r.str("unlockway"), 0) == 1, POWER_WX, "WX_LockNum", BILL_WX_UNLOCK, "解锁微信");
            r.user.wxUnlocked.add(t.id);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("createOrgId", 0L);
        b.put("createTime", Store.now());
        b.put("createUserId", r.user.id);
        b.put("id", t.id);
        b.put("isDelete", false);
        b.put("offtype", 0);
        b.put("showtext", t.wx);
        b.put("sort", 0);
        b.put("updateTime", Store.now());
        b.put("updateUserId", r.user.id);
        b.put("isCheck", false);
        return b;
    }
}
