// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * The caller's profile: PATCH (registration state included), online and location reports, profile
 * reads by id or IM id (a look at another's profile is a visit), following (liking) another user
 * and the three follow lists, and the NoDisplayUser pairs: blocking a user (notype 0) and hiding
 * from one (notype 1), with their lists, and the remark names the caller gives other users.
 */
final class UserApi {
    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("PATCH", "/User/UserInfo/Patch", this::patch);
        s.auth("PUT", "/User/UserInfo/OnLine", this::online);
        s.auth("PUT", "/User/UserInfo/Location", this::location);
        s.auth("GET", "/User/UserInfo/User/{uid}", this::user);
        s.auth("GET", "/User/UserInfo/search/Imid/{IMID}", this::byImid);
        s.auth("GET", "/User/UserInfo/ImCard/{IMID}", this::imCard);
        s.auth("POST", "/User/UserFollow/CurrentUser/FollowUser", this::follow);
        s.auth("DELETE", "/User/UserFollow/CurrentUser/FollowUser/{followUserId}", this::unfollow);
        s.auth("GET", "/User/UserInfo/CurrentUser/UserFollows", this::following);
        s.auth("GET", "/User/UserInfo/CurrentUser/FollowUsers", this::followers);
        s.auth("GET", "/User/UserInfo/CurrentUser/FollowYouAndMe", this::mutual);
        s.auth("GET", "/User/Bus/User/Follow/Count", r -> String.valueOf(following(r.user).size()));
        s.auth("GET", "/User/UserInfo/CurrentUser/NoDisplayUser", this::noDisplayList);
        s.auth("POST", "/User/NoDisplayUser/NoDisplayUser", this::noDisplay);
        s.auth("DELETE", "/User/NoDisplayUser/{NoUserID}", this::display);
        s.auth("PUT", "/User/UserInfo/NoteName", this::noteName);
    }

    /**
     * PATCH /User/UserInfo/Patch [{path, op, value}, ...]. op is "replace" (or absent, or "add");
     * "remove" clears the field. Every operation is checked before any is applied.
     */
    private Object patch(Server.Req r) {
        Store.User u = r.user;
        List<Runnable> changes = new ArrayList<>();
        for (JsonElement e : r.array()) {
            if (!e.isJsonObject()) throw new ApiError(NOT_EXIST, "修改项格式错误");
            JsonObject op = e.getAsJsonObject();
            String path = Server.str(op, "path");
            if (path == null || path.isBlank()) throw new ApiError(NOT_EXIST, "修改项缺少 path");
            path = path.trim().replaceFirst("^/", "").toLowerCase();
            String kind = Server.str(op, "op");
            kind = kind == null ? "replace" : kind.trim().toLowerCase();
            if (!kind.equals("replace") && !kind.equals("add") && !kind.equals("remove")) {
                throw new ApiError(NOT_EXIST, "不支持的操作: " + kind);
            }
            String value = kind.equals("remove") ? "" : Server.str(op, "value");
            String v = value == null ? "" : value.trim();
            changes.add(EditApi.reviewed(store, u, path, v, change(u, path, v)));
        }
        boolean editing = u.state == 0;
        changes.forEach(Runnable::run);
        if (editing && !changes.isEmpty()) EditApi.useEdit(u);
        return true;
    }

    /** Checks one field's new value and returns the change that applies it. */
    private Runnable change(Store.User u, String path, String v) {
        switch (path) {
            case "state": {
                int state = number(v, "state");
                if (state < 0 || state > 6) throw new ApiError(NOT_EXIST, "注册状态无效: " + v);
                return () -> u.state = state;
            }
            case "sex": {
                int sex = number(v, "sex");
                if (sex != 0 && sex != 1) throw new ApiError(NOT_EXIST, "请选择性别");
                return () -> u.sex = sex;
            }
            case "showname": {
                if (v.isEmpty()) throw new ApiError(NOT_EXIST, "请输入昵称");
                if (v.length() > 20) throw new ApiError(NOT_EXIST, "昵称不能超过20个字");
                return () -> u.showname = v;
            }
            case "avatar":
                return () -> u.avatar = v;
            case "birthday": {
                if (v.isEmpty()) return () -> u.birthday = "";
                LocalDate d = Store.parseDate(v);
                if (d == null || d.isAfter(LocalDate.now()) || d.getYear() < 1900) throw new ApiError(NOT_EXIST, "生日格式错误: " + v);
                return () -> u.birthday = d.toString();
            }
            case "citycode": {
                int code = v.isEmpty() ? 0 : number(v, "citycode");
                if (code != 0 && store.cityName(code) == null) throw new ApiError(NOT_EXIST, "未知城市: " + v);
                return () -> u.citycode = code;
            }
            case "height": {
                int h = v.isEmpty() ? 0 : number(v, "height");
                if (h != 0 && (h < 50 || h > 260)) throw new ApiError(NOT_EXIST, "身高无效: " + v);
                return () -> u.height = h;
            }
            case "weight": {
                int w = v.isEmpty() ? 0 : number(v, "weight");
                if (w != 0 && (w < 20 || w > 300)) throw new ApiError(NOT_EXIST, "体重无效: " + v);
                return () -> u.weight = w;
            }
            case "jobid": {
                int job = v.isEmpty() ? 0 : number(v, "jobid");
                if (job != 0 && !store.jobNames.containsKey(job)) throw new ApiError(NOT_EXIST, "未知职业: " + v);
                return () -> u.jobid = job;
            }
            case "tags": {
                List<Long> ids = tagIds(v);
                return () -> u.tagIds = ids;
            }
            case "intro": {
                if (v.length() > 200) throw new ApiError(NOT_EXIST, "签名不能超过200个字");
                return () -> u.intro = v;
            }
            case "wx":
                return () -> u.wx = v;
            case "wxshow": {
                int show = v.isEmpty() ? 0 : number(v, "wxShow");
                return () -> u.wxShow = show == 0 ? 0 : 1;
            }
            case "invitecode":
                return () -> u.invitecode = v;
            default:
                throw new ApiError(NOT_EXIST, "不支持修改的字段: " + path);
        }
    }

    private static int number(String v, String field) {
        double d = Server.toDouble(v, Double.NaN);
        if (Double.isNaN(d)) throw new ApiError(NOT_EXIST, field + " 应为数字: " + v);
        return (int) Math.round(d);
    }

    /** "3,17" (ids; tag names are taken too) to known tag ids. */
    private List<Long> tagIds(String v) {
        List<Long> ids = new ArrayList<>();
        for (String item : v.replaceAll("[\\[\\]\"]", "").split("[,，]")) {
            String t = item.trim();
            if (t.isEmpty()) continue;
            Long id = null;
            if (t.matches("\\d+") && store.tagNames.containsKey(Long.parseLong(t))) id = Long.parseLong(t);
            for (var e : store.tagNames.entrySet()) if (id == null && e.getValue().equals(t)) id = e.getKey();
            if (id == null) throw new ApiError(NOT_EXIST, "未知标签: " + t);
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    /** PUT /User/UserInfo/OnLine {mac, devCode, appVersion, devModel, devBrand, ip, imei}: keep the device, mark online. */
    private Object online(Server.Req r) {
        JsonObject body = r.obj();
        for (var e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) r.user.device.put(e.getKey(), e.getValue().getAsString());
        }
        r.user.lastonline = System.currentTimeMillis() / 1000;
        return "ok";
    }

    /** PUT /User/UserInfo/Location {code, longitude, latitude, locationText}: the caller's last position. */
    private Object location(Server.Req r) {
        double lat = Server.toDouble(r.str("latitude"), Double.NaN);
        double lng = Server.toDouble(r.str("longitude"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new ApiError(NOT_EXIST, "位置信息无效");
        }
        Store.User u = r.user;
        u.located = true;
        u.latitude = lat;
        u.longitude = lng;
        u.locationCode = r.str("code") == null ? "" : r.str("code");
        u.locationText = r.str("locationText") == null ? "" : r.str("locationText");
        u.lastonline = System.currentTimeMillis() / 1000;
        return "ok";
    }

    /** GET /User/UserInfo/User/{uid}: by id or imid, as the caller sees it; a look at someone else is a visit. 400 when deregistered. */
    private Object user(Server.Req r) {
        return look(r, r.path("uid"), true);
    }

    /**
     * GET /User/UserInfo/search/Imid/{IMID}[?Page=&PageSize=]: the user with that IM id (or id).
     * Bare, it is the IM-id form of opening a profile, so it counts as a visit; with paging it is
     * the hide-from search (UserInvisibleResultFragment), which is not a visit.
     */
    private Object byImid(Server.Req r) {
        boolean search = r.query("Page") != null || r.query("PageSize") != null;
        return look(r, r.path("IMID"), !search);
    }

    /** GET /User/UserInfo/ImCard/{IMID}: the chat user card (not a visit). */
    private Object imCard(Server.Req r) {
        return look(r, r.path("IMID"), false);
    }

    /** The user by id, else by imid (ids and imids never overlap), as the caller sees it; 400 when unknown or deregistered. */
    private Object look(Server.Req r, String key, boolean visit) {
        Store.User target = store.userByIdOrImid(key);
        if (target == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (visit && target.id != r.user.id) {
            store.visits.add(new Store.Visit(r.user.id, target.id, System.currentTimeMillis() / 1000));
        }
        return store.userBean(target, r.user);
    }

    /** POST /User/UserFollow/CurrentUser/FollowUser {followuserid, pagepatch}: the caller follows (likes) the user (again is no change). */
    private Object follow(Server.Req r) {
        String key = r.str("followuserid");
        if (key == null || key.isBlank()) throw new ApiError(NOT_EXIST, "缺少关注对象");
        Store.User t = store.userByIdOrImid(key);
        if (t == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (t.id == r.user.id) throw new ApiError(NOT_EXIST, "不能关注自己");
        store.follow(r.user, t);
        return "ok";
    }

    /** DELETE /User/UserFollow/CurrentUser/FollowUser/{followUserId}: the caller stops following the user (not following is no change). */
    private Object unfollow(Server.Req r) {
        Store.User t = store.userByIdOrImid(r.path("followUserId"));
        if (t == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        store.unfollow(r.user, t);
        return "ok";
    }

    /** The users u follows, latest follow first (deregistered ones left out). */
    private List<Store.User> following(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (long id : u.follows) {
            Store.User t = store.users.get(id);
            if (t != null && !t.deleted) list.add(t);
        }
        Collections.reverse(list);
        return list;
    }

    /** The users who follow u, latest follow first (deregistered ones left out). */
    private List<Store.User> followersOf(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User x : store.users.values()) if (!x.deleted && x.follows.contains(u.id)) list.add(x);
        list.sort(Comparator.comparingLong((Store.User x) -> x.followSeq.getOrDefault(u.id, 0L)).reversed());
        return list;
    }

    /** GET /User/UserInfo/CurrentUser/UserFollows?Page=&PageSize=: TotalUserBean of the users the caller follows ("my likes"). */
    private Object following(Server.Req r) {
        return total(following(r.user), r);
    }

    /** GET /User/UserInfo/CurrentUser/FollowUsers?Page=&PageSize=: TotalUserBean of the users following the caller ("liked me"). */
    private Object followers(Server.Req r) {
        return total(followersOf(r.user), r);
    }

    /** GET /User/UserInfo/CurrentUser/FollowYouAndMe?Page=&PageSize=: TotalUserBean of mutual follows, in the caller's follow order (latest first). */
    private Object mutual(Server.Req r) {
        List<Store.User> list = following(r.user);
        list.removeIf(t -> !t.follows.contains(r.user.id));
        return total(list, r);
    }

    /** TotalUserBean {count: {photoCount, trendCount, value = the whole list's size}, result: the page as UserInfoBeans}. */
    private Map<String, Object> total(List<Store.User> all, Server.Req r) {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("photoCount", 0);
        count.put("trendCount", 0);
        count.put("value", all.size());
        List<Object> beans = new ArrayList<>();
        for (Store.User t : DynamicApi.page(all, r)) beans.add(store.userBean(t, r.user));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("count", count);
        b.put("result", beans);
        return b;
    }

    /** notype / NoType: 0 block ("I don't see them"), 1 hide ("they don't see me"). */
    private static int noType(String raw) {
        int t = raw == null || raw.isBlank() ? -1 : Server.toInt(raw, -1);
        if (t != 0 && t != 1) throw new ApiError(NOT_EXIST, "屏蔽类型无效: " + raw);
        return t;
    }

    /** GET /User/UserInfo/CurrentUser/NoDisplayUser?notType=&Page=&PageSize=: the users the caller blocked (0) or hides from (1), latest first, with isBlock / isHide set. */
    private Object noDisplayList(Server.Req r) {
        int type = noType(r.query("notType"));
        List<Store.User> all = new ArrayList<>();
        for (long id : type == 0 ? r.user.blocked : r.user.hiddenFrom) {
            Store.User t = store.users.get(id);
            if (t != null && !t.deleted) all.add(t);
        }
        Collections.reverse(all);
        List<Object> list = new ArrayList<>();
        for (Store.User t : DynamicApi.page(all, r)) list.add(store.userBean(t, r.user));
        return list;
    }

    /** POST /User/NoDisplayUser/NoDisplayUser {nouserid, notype, text}: the caller blocks the user (0) or hides from them (1); again is no change. */
    private Object noDisplay(Server.Req r) {
        int type = noType(r.str("notype"));
        String key = r.str("nouserid");
        if (key == null || key.isBlank()) throw new ApiError(NOT_EXIST, "缺少屏蔽对象");
        Store.User t = store.userByIdOrImid(key);
        if (t == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        if (t.id == r.user.id) throw new ApiError(NOT_EXIST, type == 0 ? "不能屏蔽自己" : "不能对自己隐身");
        (type == 0 ? r.user.blocked : r.user.hiddenFrom).add(t.id);
        return true;
    }

    /** DELETE /User/NoDisplayUser/{NoUserID}?NoType=: undoes the block (0) or the hiding (1); not there is no change. */
    private Object display(Server.Req r) {
        int type = noType(r.query("NoType"));
        long id = (long) Server.toDouble(r.path("NoUserID"), -1);
        (type == 0 ? r.user.blocked : r.user.hiddenFrom).remove(id);
        return "ok";
    }

    /** PUT /User/UserInfo/NoteName {toUserId, noteName}: the caller's remark for the user, the showname the caller then reads for them; a blank one drops it. */
    private Object noteName(Server.Req r) {
        String key = r.str("toUserId");
        Store.User t = key == null || key.isBlank() ? null : store.userByIdOrImid(key);
        if (t == null || t.deleted) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        String name = r.str("noteName") == null ? "" : r.str("noteName").trim();
        if (name.isEmpty()) r.user.remarks.remove(t.id);
        else r.user.remarks.put(t.id, name);
        return true;
    }
}
