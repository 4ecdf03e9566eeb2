// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * Account maintenance and the user's switches (the client's settings pages): the bound phone
 * (masked), changing it by a code sent to the new phone (the old login ends), the account-off
 * reasons (data.json offReasons) and the account off itself (code sent to the bound phone; the
 * account leaves every list, its tokens end, and its phone may start a new account), and the
 * user expand switches (data.json userExpand: code and default value), listed whatever the type
 * and set by code. What the switches do elsewhere: OnlineHide hides lastonline (-1) and NearbyHide
 * the distance (juli -1) from others, NearbyUserHide leaves the user out of the nearby tab,
 * SEX_LOOKME and SEX_IMME are the profile's sameSexLook and isSexIM (Store.userBean, DiscoverApi).
 */
final class SettingApi {
    private final Store store;

    SettingApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/Bus/UserPhone", r -> Store.maskPhone(r.user.phone));
        s.auth("POST", "/User/Login/UpdatePhoneNum", this::updatePhone);
        s.auth("GET", "/User/Bus/OffReason", r -> offReasons());
        s.auth("POST", "/User/Bus/User/Off", this::accountOff);
        s.auth("GET", "/User/UserExpand/UserExpandAll", r -> switches(r.user));
        s.auth("GET", "/User/UserExpand/UserExpandByType/{itemType}", r -> switches(r.user));
        s.auth("POST", "/User/UserExpand/SetUserExpandByCode", this::setSwitch);
    }

    /** POST /User/Login/UpdatePhoneNum {id, phone, verifyCode:{codeKey, codeValue}}: the code was sent to the new phone. */
    private Object updatePhone(Server.Req r) {
        String phone = AccountApi.phone(r.str("phone"));
        JsonElement code = r.obj().get("verifyCode");
        JsonObject verify = code != null && code.isJsonObject() ? code.getAsJsonObject() : new JsonObject();
        store.checkCode(phone, Server.str(verify, "codeKey"), Server.str(verify, "codeValue"), true);
        if (phone.equals(r.user.phone)) throw new ApiError(NOT_EXIST, "新手机号与当前手机号相同");
        if (store.userByPhone(phone) != null) throw new ApiError(NOT_EXIST, "该手机号已被其他账号绑定");
        r.user.phone = phone;
        endLogins(r.user);
        return true;
    }

    /** GET /User/Bus/OffReason: ReasonBean list from data.json offReasons. */
    private Object offReasons() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("offReasons")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", Server.i(o, "id"));
            b.put("showtext", Server.s(o, "showtext"));
            b.put("sort", list.size() + 1);
            b.put("offtype", 0);
            b.put("isDelete", false);
            b.put("createTime", "");
            list.add(b);
        }
        return list;
    }

    /** POST /User/Bus/User/Off {offReasonText, codeKey, codeValue}: the code was sent to the caller's phone. */
    private Object accountOff(Server.Req r) {
        store.checkCode(r.user.phone, r.str("codeKey"), r.str("codeValue"), true);
        r.user.offReason = r.str("offReasonText") == null ? "" : r.str("offReasonText");
        r.user.deleted = true;
        endLogins(r.user);
        System.out.println("user " + r.user.id + " closed the account: " + r.user.offReason);
        return true;
    }

    /** The user's tokens stop working: the app's login ends. */
    private void endLogins(Store.User u) {
        store.tokens.values().removeIf(id -> id == u.id);
    }

    /** All switches (ExpandFieldBean) of the user, in data.json order, with the defaults for those never set. */
    private List<Map<String, Object>> switches(Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("userExpand")) list.add(bean(u, e.getAsJsonObject()));
        return list;
    }

    /** POST /User/UserExpand/SetUserExpandByCode {expandfieldcode, value:"0"/"1"}: sets one switch, answers its bean. */
    private Object setSwitch(Server.Req r) {
        String code = r.need("expandfieldcode", "设置项");
        String value = r.need("value", "设置值");
        if (!value.equals("0") && !value.equals("1")) throw new ApiError(NOT_EXIST, "设置值只能是 0 或 1");
        JsonObject field = field(store, code);
        if (field == null) throw new ApiError(NOT_EXIST, "未知的设置项: " + code);
        r.user.expand.put(Server.s(field, "code"), value);
        return bean(r.user, field);
    }

    private static Map<String, Object> bean(Store.User u, JsonObject field) {
        String code = Server.s(field, "code");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("expandfieldcode", code);
        b.put("fieldtype", Server.i(field, "fieldtype"));
        b.put("id", Server.i(field, "id"));
        b.put("userid", u.id);
        b.put("value", u.expand.getOrDefault(code, Server.s(field, "value")));
        return b;
    }

    private static JsonObject field(Store store, String code) {
        for (JsonElement e : store.dataArray("userExpand")) {
            if (Server.s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the user's switch is on ("1"), its default when never set. */
    static boolean on(Store store, Store.User u, String code) {
        JsonObject field = field(store, code);
        return "1".equals(u.expand.getOrDefault(code, field == null ? "0" : Server.s(field, "value")));
    }
}
