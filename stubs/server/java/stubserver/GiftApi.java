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
 * The gift catalogue from data.json, sending gifts with coins, a user's gift wall and the gift
 * records (the client's GiftApi).
 */
final class GiftApi {
    /** Bill itemtype of a gift, sent or received. */
    static final int BILL_GIFT = 10;

    private final Store store;

    GiftApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/User/Gift/GiftList", r -> catalogue());
        s.auth("POST", "/User/Gift/SendGift", this::send);
        s.auth("GET", "/api/User/{UserID}/Gift", this::wall);
        s.auth("GET", "/api/User/{UserID}/SendGift", this::records);
    }

    /** GiftBean of a catalogue entry, with the record fields given. */
    private static Map<String, Object> giftBean(JsonObject g, long id, int count, String createTime, Object userInfo, boolean withInfo) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("commissionrate", d(g, "commissionrate"));
        b.put("effectsurl", s(g, "effectsurl"));
        b.put("giftname", s(g, "giftname"));
        b.put("gifttype", i(g, "gifttype"));
        b.put("groupid", (long) i(g, "groupid"));
        b.put("id", id);
        b.put("imgurl", s(g, "imgurl"));
        b.put("money", d(g, "money"));
        b.put("sort", i(g, "sort"));
        b.put("isCheck", false);
        b.put("count", count);
        b.put("createTime", createTime);
        b.put("userInfo", userInfo);
        Map<String, Object> info = null;
        if (withInfo) {
            info = new LinkedHashMap<>();
            info.put("id", (long) i(g, "id"));
            info.put("giftname", s(g, "giftname"));
            info.put("imgurl", s(g, "imgurl"));
            info.put("effectsurl", s(g, "effectsurl"));
        }
        b.put("giftInfo", info);
        return b;
    }

    /** GET /User/Gift/GiftList: the catalogue, by sort. */
    private Object catalogue() {
        List<JsonObject> gifts = new ArrayList<>();
        for (JsonElement e : store.dataArray("gifts")) gifts.add(e.getAsJsonObject());
        gifts.sort((a, b) -> Integer.compare(i(a, "sort"), i(b, "sort")));
        List<Object> list = new ArrayList<>();
        for (JsonObject g : gifts) list.add(giftBean(g, i(g, "id"), 0, "", null, false));
        return list;
    }

    /** A body field under any of its spellings; null if none is there. */
    private static String any(Server.Req r, String... keys) {
        for (String k : keys) {
            String v = r.str(k);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    /**
     * POST /User/Gift/SendGift {giftId, count, touserid (an id or imid), sourceId, sourceType (1
     * profile, 2 post)}; other spellings of the keys are taken too. The price times count comes off
     * the sender's balance (1004 when short); the receiver gets commissionrate of it. Both get a
     * bill; the record shows on the receiver's wall and in both users' records, and the chat between
     * them gets the gift message (ImApi 1004). Answers the record id.
     */
    private Object send(Server.Req r) {
        String giftKey = any(r, "giftId", "giftID", "gift_id", "id");
        if (giftKey == null) throw new ApiError(NOT_EXIST, "请选择礼物");
        JsonObject gift = null;
        for (JsonElement e : store.dataArray("gifts")) {
            if (i(e.getAsJsonObject(), "id") == Server.toInt(giftKey, -1)) gift = e.getAsJsonObject();
        }
        if (gift == null) throw new ApiError(NOT_EXIST, "礼物不存在");
        String countText = any(r, "count", "num", "giftCount", "number");
        int count = countText == null ? 1 : Server.toInt(countText, 0);
        if (count < 1 || count > 9999) throw new ApiError(NOT_EXIST, "礼物数量无效");
        String to = any(r, "touserid", "toUserId", "toUserID", "toUid", "requiredTouid", "targetImUserId", "toImId", "imid", "userId");
        if (to == null) throw new ApiError(NOT_EXIST, "缺少收礼用户");
        Store.User sender = r.user, receiver = store.userByIdOrImid(to);
        if (receiver == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (receiver.id == sender.id) throw new ApiError(NOT_EXIST, "不能给自己送礼物");

        double total = d(gift, "money") * count;
        store.charge(sender, total);
        double rate = gift.has("commissionrate") ? d(gift, "commissionrate") : 1.0;
        double credited = Math.floor(total * rate * 100) / 100.0;
        receiver.money = Math.round((receiver.money + credited) * 100) / 100.0;

        Store.GiftRecord g = new Store.GiftRecord();
        g.id = store.nextGiftRecordId++;
        g.fromId = sender.id;
        g.toId = receiver.id;
        g.gift = gift.deepCopy();
        g.count = count;
        g.total = total;
        g.credited = credited;
        g.sourceId = (long) Server.toDouble(any(r, "sourceId", "sourceID", "dataid"), 0);
        g.sourceType = Server.toInt(any(r, "sourceType", "fromType", "datatype"), 0);
        g.createTime = Store.now();
        g.time = System.currentTimeMillis();
        store.giftRecords.add(g);

        String name = s(gift, "giftname") + "#*!x" + count;
        store.bill(sender, 1, BILL_GIFT, total, "送给" + Store.displayName(receiver) + "#*!" + name, sender, receiver, receiver);
        store.bill(receiver, 0, BILL_GIFT, credited, "收到" + Store.displayName(sender) + "#*!" + name, sender, receiver, sender);
        store.notify(receiver.id, ImApi.WALLET, ImApi.wallet("收到" + Store.displayName(sender) + "送的" + s(gift, "giftname") + "x" + count,
                "+" + Server.plain(credited) + "探媛币", "已存入你的钱包余额", ImApi.TO_WALLET_USER, String.valueOf(sender.id), s(gift, "imgurl")));
        // the gift shows in the chat between the two, as the giver's message
        store.imStore(String.valueOf(sender.imid), String.valueOf(receiver.imid), "custom", "", ImApi.gift(gift, count), null);
        return String.valueOf(g.id);
    }

    /** GET /api/User/{UserID}/Gift: the gifts the user received, one entry per gift with count = pieces received. */
    private Object wall(Server.Req r) {
        Store.User owner = store.userByIdOrImid(r.path("UserID"));
        if (owner == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        Map<Integer, String> last = new LinkedHashMap<>();
        for (Store.GiftRecord g : store.giftRecords) {
            if (g.toId != owner.id) continue;
            counts.computeIfAbsent(i(g.gift, "id"), k -> new int[1])[0] += g.count;
            last.put(i(g.gift, "id"), g.createTime);
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            int[] n = counts.get(i(gift, "id"));
            if (n != null) list.add(giftBean(gift, i(gift, "id"), n[0], last.get(i(gift, "id")), null, true));
        }
        list.sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("createTime")).compareTo(String.valueOf(((Map<?, ?>) a).get("createTime"))));
        return list;
    }

    /**
     * GET /api/User/{UserID}/SendGift?Page=&PageSize=[&Type=1]: the caller's gift records, newest
     * first: the gifts sent (the screen's "我送出的礼物"; userInfo = the receiver), or with Type=1
     * the gifts received (userInfo = the sender). id is the record's, giftInfo the gift's.
     */
    private Object records(Server.Req r) {
        Store.User owner = store.userByIdOrImid(r.path("UserID"));
        if (owner == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (owner.id != r.user.id) throw new ApiError(NOT_EXIST, "只能查看自己的礼物记录");
        boolean received = r.queryInt("Type", 0) == 1;
        List<Store.GiftRecord> mine = new ArrayList<>();
        for (int k = store.giftRecords.size() - 1; k >= 0; k--) {
            Store.GiftRecord g = store.giftRecords.get(k);
            if ((received ? g.toId : g.fromId) == owner.id) mine.add(g);
        }
        int page = Math.max(1, r.queryInt("Page", 1)), size = Math.max(1, r.queryInt("PageSize", 20));
        List<Object> list = new ArrayList<>();
        for (int k = (page - 1) * size; k < mine.size() && k < page * size; k++) {
            Store.GiftRecord g = mine.get(k);
            Store.User other = store.users.get(received ? g.fromId : g.toId);
            list.add(giftBean(g.gift, g.id, g.count, g.createTime, store.userBean(other, r.user), true));
        }
        return list;
    }
}
