// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import static stubserver.Server.i;
import static stubserver.Server.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * Encounters ("meets": date invitations; the client's EncounterApi): the themes and their
 * sub-themes from data.json meetThemes, the encounter lists (by theme with the sex / city / time
 * filter, by author, joined by a user), publishing, the detail with its participants, joining and
 * deleting. Encounters and joins come only from the app's calls. Publishing costs the configured
 * Meet_Push_Money coins (1004 when short, with a bill); a woman needs real-person verification to
 * publish and to join, a man VIP (1006) to join, as the client checks before it calls (a man without
 * VIP may publish: the client's VIP dialog offers publishing for the coins).
 */
final class EncounterApi {
    /** meetTimeType: some weekend, a fixed time (meetTime), negotiable. */
    static final int TIME_WEEKEND = 0, TIME_FIXED = 1, TIME_NEGOTIABLE = 2;
    /** meetSexType: who may join (the gender selector's index): men, women, anyone. */
    static final int INVITE_MEN = 0, INVITE_WOMEN = 1, INVITE_ANYONE = 2;
    /** costType: 0 I pay, 1 they pay, 2 AA, 3 negotiable. */
    static final int COST_MAX = 3;
    /** The invite count the client's picker allows. */
    static final int PEOPLE_MIN = 1, PEOPLE_MAX = 20;
    /** Photos (or one video and its cover) and text length the publish page allows. */
    static final int MAX_FILES = 3, MAX_CONTENT = 100, MAX_THEME_TEXT = 20, MAX_ADDRESS = 100;
    /** Bill itemtype of a publish (a two-part line: what, theme). */
    static final int BILL_MEET = 17;

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;
    /** Every theme of data.json by id (top-level and sub-themes), and each sub-theme's parent id. */
    private final Map<Long, JsonObject> themes = new LinkedHashMap<>();
    private final Map<Long, Long> parents = new LinkedHashMap<>();

    EncounterApi(Store store) {
        this.store = store;
        for (JsonElement e : store.dataArray("meetThemes")) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("id").getAsLong();
            themes.put(id, o);
            parents.put(id, 0L);
            JsonElement children = o.get("children");
            if (children == null) continue;
            for (JsonElement c : children.getAsJsonArray()) {
                long cid = c.getAsJsonObject().get("id").getAsLong();
                themes.put(cid, c.getAsJsonObject());
                parents.put(cid, id);
            }
        }
    }

    void register(Server s) {
        s.open("GET", "/User/MeetTheme/GetMeetThemes", r -> themeList());
        s.auth("GET", "/User/Meet/GetMeets", this::list);
        s.auth("GET", "/User/Meet/GetPushMeets", this::published);
        s.auth("GET", "/User/Meet/GetMeMeets", this::joinedList);
        s.auth("GET", "/User/Meet/MeetDetail", this::detail);
        s.auth("POST", "/User/Meet/PushMeet", this::publish);
        s.auth("DELETE", "/User/Meet/DeleteMeet", this::delete);
        s.auth("GET", "/User/Meet/ParticipateMeet", this::join);
    }

    // ---------------------------------------------------------------- themes

    /** GET /User/MeetTheme/GetMeetThemes: the top-level themes (tabs), each with its sub-themes in meetThemes. */
    private Object themeList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("meetThemes")) list.add(themeBean(e.getAsJsonObject().get("id").getAsLong()));
        return list;
    }

    /** EncounterThemeBean of a theme (every field); a top-level one carries its sub-themes, which inherit its kind and icon. */
    private Map<String, Object> themeBean(long id) {
        JsonObject o = themes.get(id);
        long parentId = parents.get(id);
        JsonObject parent = parentId == 0 ? o : themes.get(parentId);
        List<Object> children = new ArrayList<>();
        JsonElement list = parentId == 0 ? o.get("children") : null;
        if (list != null) for (JsonElement c : list.getAsJsonArray()) children.add(themeBean(c.getAsJsonObject().get("id").getAsLong()));
        String text = s(o, "text");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("createOrgId", 0L);
        b.put("createTime", "");
        b.put("createUserId", 0L);
        b.put("devType", 0);
        b.put("ico", o.has("ico") ? s(o, "ico") : s(parent, "ico"));
        b.put("id", id);
        b.put("isCustomize", parentId == 0 ? i(o, "isCustomize") : 0);
        b.put("isDelete", false);
        b.put("meetCode", o.has("meetCode") ? s(o, "meetCode") : s(parent, "meetCode") + "_" + id);
        b.put("meetThemes", children);
        b.put("meetType", i(parent, "meetType"));
        b.put("parentId", parentId);
        b.put("sex", o.has("sex") ? i(o, "sex") : i(parent, "sex"));
        b.put("showText", o.has("showText") ? s(o, "showText") : text);
        b.put("text", text);
        b.put("updateTime", "");
        b.put("updateUserId", 0L);
        b.put("userInfo", null);
        b.put("isChecked", false);
        b.put("meetTime", "");
        b.put("meetTimeType", 0);
        b.put("city", "");
        b.put("files", new ArrayList<>());
        return b;
    }

    /** The top-level theme a theme belongs to (itself when it is one). */
    private long topTheme(long id) {
        Long p = parents.get(id);
        return p == null || p == 0 ? id : p;
    }

    // ---------------------------------------------------------------- beans

    /** Whether the encounter is there: not deleted, and its author not deregistered. */
    private boolean exists(Store.Meet m) {
        if (m == null || !store.meets.containsKey(m.id)) return false;
        Store.User author = store.users.get(m.userId);
        return author != null && !author.deleted;
    }

    private Store.Meet meet(Server.Req r) {
        String raw = r.query("mid");
        double d = Server.toDouble(raw, Double.NaN);
        if (Double.isNaN(d)) throw new ApiError(NOT_EXIST, "邂逅ID无效: " + raw);
        Store.Meet m = store.meets.get((long) d);
        if (!exists(m)) throw new ApiError(NOT_EXIST, "该邂逅已被删除");
        return m;
    }

    /** The participants who are still registered, in join order. */
    private List<Store.User> participants(Store.Meet m) {
        List<Store.User> list = new ArrayList<>();
        for (long uid : m.joined.keySet()) {
            Store.User u = store.users.get(uid);
            if (u != null && !u.deleted) list.add(u);
        }
        return list;
    }

    /** EncounterBean as the viewer sees it (every field); count = the total of the list it is in. */
    private Map<String, Object> meetBean(Store.Meet m, Store.User viewer, int count) {
        Store.User author = store.users.get(m.userId);
        List<Object> fileIds = new ArrayList<>(), files = new ArrayList<>();
        for (int k = 0; k < m.fileIds.size(); k++) {
            Store.FileRec f = store.files.get(m.fileIds.get(k));
            if (f == null) continue;
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("createOrgId", 0);
            link.put("createTime", m.createTime);
            link.put("createUserId", (int) m.userId);
            link.put("fileId", (int) f.id);
            link.put("id", (int) (m.id * MAX_FILES + k));
            link.put("isDelete", false);
            link.put("meetId", (int) m.id);
            link.put("updateTime", m.createTime);
            link.put("updateUserId", (int) m.userId);
            fileIds.add(link);
            files.add(FileApi.fileBean(f));
        }
        List<Object> users = new ArrayList<>();
        for (Store.User u : participants(m)) users.add(store.userBean(u, viewer));
        String city = store.cityName(m.cityCode);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("address", m.address);
        b.put("city", city == null ? "" : city);
        b.put("content", m.content);
        b.put("costType", m.costType);
        b.put("count", count);
        b.put("createTime", m.createTime);
        b.put("fileIds", fileIds);
        b.put("files", files);
        b.put("id", m.id);
        b.put("isLadybro", m.isLadybro);
        b.put("isParticipate", m.joined.containsKey(viewer.id) ? 1 : 0);
        b.put("juli", m.located && viewer.located
                ? (int) Store.distance(viewer.latitude, viewer.longitude, m.latitude, m.longitude) : -1);
        b.put("latitude", m.located ? m.latitude : 0.0);
        b.put("longitude", m.located ? m.longitude : 0.0);
        b.put("meetSexType", m.meetSexType);
        b.put("meetTheme", themeBean(m.meetThemeId));
        b.put("meetThemeId", m.meetThemeId);
        b.put("meetTime", m.meetTime);
        b.put("meetTimeType", m.meetTimeType);
        b.put("nowPeopleCount", users.size());
        b.put("peopleCount", m.peopleCount);
        b.put("themeText", m.themeText);
        b.put("userId", m.userId);
        b.put("userInfo", store.userBean(author, viewer));
        b.put("users", users);
        b.put("addressCity", String.valueOf(m.cityCode));
        return b;
    }

    /** One page (server-api.md 1.7) of the encounters, each carrying the total count. */
    private List<Object> pageOf(List<Store.Meet> all, Server.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Meet m : DynamicApi.page(all, r)) list.add(meetBean(m, r.user, all.size()));
        return list;
    }

    /** The encounters that pass the test, newest first. */
    private List<Store.Meet> newest(Predicate<Store.Meet> test) {
        List<Store.Meet> list = new ArrayList<>();
        for (Store.Meet m : store.meets.values()) if (exists(m) && test.test(m)) list.add(m);
        list.sort(Comparator.comparingLong((Store.Meet m) -> m.id).reversed());
        return list;
    }

    /** A user id from the query (id or imid); the caller when absent or 0. */
    private Store.User userParam(Server.Req r) {
        String raw = r.query("UserId");
        if (raw == null || raw.isBlank() || Server.toDouble(raw, 0) == 0) return r.user;
        Store.User u = store.userByIdOrImid(raw);
        if (u == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        return u;
    }

    // ---------------------------------------------------------------- lists

    /**
     * GET /User/Meet/GetMeets?Page=&PageSize= plus optional filters: ThemeId (a top-level theme, or
     * a sub-theme), UserId (the author), AddressCity (a city code; a province code takes its
     * cities), MeetSex (the author's sex in the filter's codes: "0" men, "1" women, "2" anyone),
     * meetTimeType and meetTime (its day). Newest first.
     */
    private Object list(Server.Req r) {
        Predicate<Store.Meet> test = m -> true;
        long theme = (long) Server.toDouble(r.query("ThemeId"), 0);
        if (theme > 0) test = test.and(m -> m.meetThemeId == theme || topTheme(m.meetThemeId) == theme);
        String uid = r.query("UserId");
        if (uid != null && !uid.isBlank() && Server.toDouble(uid, 0) != 0) {
            Store.User author = store.userByIdOrImid(uid);
            if (author == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
            test = test.and(m -> m.userId == author.id);
        }
        String city = r.query("AddressCity");
        if (city != null && !city.isBlank()) {
            int code = Server.toInt(city, 0);
            if (code == 0 || store.cityName(code) == null) throw new ApiError(NOT_EXIST, "未知城市: " + city);
            test = test.and(code % 10000 == 0 ? m -> m.cityCode / 10000 == code / 10000 : m -> m.cityCode == code);
        }
        String sex = r.query("MeetSex");
        if (sex != null && !sex.isBlank()) {
            int code = Server.toInt(sex, -1);
            if (code < INVITE_MEN || code > INVITE_ANYONE) throw new ApiError(NOT_EXIST, "性别筛选无效: " + sex);
            if (code != INVITE_ANYONE) {
                int authorSex = code == INVITE_MEN ? 1 : 0;
                test = test.and(m -> store.users.get(m.userId).sex == authorSex);
            }
        }
        String timeType = r.query("meetTimeType");
        if (timeType != null && !timeType.isBlank()) {
            int type = Server.toInt(timeType, -1);
            if (type < TIME_WEEKEND || type > TIME_NEGOTIABLE) throw new ApiError(NOT_EXIST, "时间筛选无效: " + timeType);
            test = test.and(m -> m.meetTimeType == type);
        }
        String time = r.query("meetTime");
        if (time != null && !time.isBlank()) {
            String day = parseTime(time).toLocalDate().toString();
            test = test.and(m -> m.meetTimeType == TIME_FIXED && m.meetTime.startsWith(day));
        }
        return pageOf(newest(test), r);
    }

    /** GET /User/Meet/GetPushMeets?UserId=&Page=&PageSize=: the encounters that user (default the caller) published, newest first. */
    private Object published(Server.Req r) {
        Store.User author = userParam(r);
        return pageOf(newest(m -> m.userId == author.id), r);
    }

    /** GET /User/Meet/GetMeMeets?UserId=&Page=&PageSize=: the encounters that user (default the caller) joined, latest join first. */
    private Object joinedList(Server.Req r) {
        Store.User u = userParam(r);
        List<Store.Meet> list = newest(m -> m.joined.containsKey(u.id));
        list.sort(Comparator.comparingLong((Store.Meet m) -> m.joined.get(u.id)).reversed());
        return pageOf(list, r);
    }

    /** GET /User/Meet/MeetDetail?mid=: the encounter with its author, participants (users, nowPeopleCount) and the caller's isParticipate. */
    private Object detail(Server.Req r) {
        return meetBean(meet(r), r.user, 1);
    }

    // ---------------------------------------------------------------- publish, join, delete

    /**
     * The server side of the client's gate: a man needs a running VIP term (1006) where menNeedVip,
     * a woman real-person verification (realstate 1); a user without a sex has not finished registering.
     */
    private void checkGate(Store.User u, String action, boolean menNeedVip) {
        if (u.sex == 1) {
            if (menNeedVip && !store.vipActive(u)) throw new ApiError(DynamicApi.NEEDS_VIP, "开通会员后才能" + action);
        } else if (u.sex == 0) {
            if (u.realstate != 1) throw new ApiError(NOT_EXIST, "完成真人认证后才能" + action);
        } else {
            throw new ApiError(NOT_EXIST, "请先完善资料");
        }
    }

    /** A required whole-number body field within min..max. */
    private static int number(Server.Req r, String key, String what, int min, int max) {
        String raw = r.str(key);
        if (raw == null || raw.isBlank()) throw new ApiError(NOT_EXIST, "请选择" + what);
        double d = Server.toDouble(raw, Double.NaN);
        if (Double.isNaN(d) || d != Math.floor(d) || d < min || d > max) throw new ApiError(NOT_EXIST, what + "无效: " + raw);
        return (int) d;
    }

    /** "yyyy-MM-dd HH:mm" (seconds, if sent, are dropped); 400 otherwise. */
    private static LocalDateTime parseTime(String raw) {
        String t = raw.trim().replace('T', ' ');
        if (t.length() > 16) t = t.substring(0, 16);
        try {
            return LocalDateTime.parse(t, MINUTE);
        } catch (DateTimeParseException e) {
            throw new ApiError(NOT_EXIST, "邂逅时间格式错误: " + raw);
        }
    }

    /**
     * POST /User/Meet/PushMeet {meetThemeId, themeText, meetTimeType, meetTime, costType, cityCode,
     * peopleCount, meetSexType, isLadybro, content, locationText, fileIds, latitude, longitude}:
     * publishes an encounter of the caller and answers its id. Everything is checked before the
     * Meet_Push_Money price is taken (1004 when the balance is short).
     */
    private Object publish(Server.Req r) {
        Store.User me = r.user;
        checkGate(me, "发布邂逅", false);
        JsonObject body = r.obj();

        long themeId = (long) Server.toDouble(r.str("meetThemeId"), 0);
        JsonObject theme = themes.get(themeId);
        if (theme == null) throw new ApiError(NOT_EXIST, "请选择主题");
        boolean custom = parents.get(themeId) == 0 && i(theme, "isCustomize") == 1;
        boolean hasChildren = parents.get(themeId) == 0 && theme.has("children") && theme.getAsJsonArray("children").size() > 0;
        if (!custom && hasChildren) throw new ApiError(NOT_EXIST, "请选择具体的主题");
        String themeText = r.str("themeText") == null ? "" : r.str("themeText").trim();
        if (custom && themeText.isEmpty()) throw new ApiError(NOT_EXIST, "请输入主题");
        if (!custom) themeText = s(theme, "text");
        if (themeText.length() > MAX_THEME_TEXT) throw new ApiError(NOT_EXIST, "主题不能超过" + MAX_THEME_TEXT + "个字");

        int timeType = number(r, "meetTimeType", "邂逅时间", TIME_WEEKEND, TIME_NEGOTIABLE);
        String meetTime = "";
        if (timeType == TIME_FIXED) {
            String raw = r.str("meetTime");
            if (raw == null || raw.isBlank()) throw new ApiError(NOT_EXIST, "请选择具体的邂逅时间");
            LocalDateTime at = parseTime(raw);
            if (at.isBefore(LocalDateTime.now().withSecond(0).withNano(0))) throw new ApiError(NOT_EXIST, "邂逅时间不能早于现在");
            meetTime = at.format(MINUTE);
        }
        int costType = number(r, "costType", "费用", 0, COST_MAX);
        String cityRaw = r.str("cityCode");
        if (cityRaw == null || cityRaw.isBlank()) throw new ApiError(NOT_EXIST, "请选择邂逅地点");
        int cityCode = Server.toInt(cityRaw, 0);
        if (cityCode == 0 || store.cityName(cityCode) == null) throw new ApiError(NOT_EXIST, "未知城市: " + cityRaw);
        int peopleCount = number(r, "peopleCount", "邀请人数", PEOPLE_MIN, PEOPLE_MAX);
        int sexType = number(r, "meetSexType", "邀请对象", INVITE_MEN, INVITE_ANYONE);
        String ladyRaw = r.str("isLadybro");
        int ladybro = ladyRaw == null || ladyRaw.isBlank() ? 1 : Server.toInt(ladyRaw, 1) == 0 ? 0 : 1;

        String content = r.str("content") == null ? "" : r.str("content").trim();
        if (content.length() > MAX_CONTENT) throw new ApiError(NOT_EXIST, "内容不能超过" + MAX_CONTENT + "个字");
        String address = r.str("locationText");
        if (address == null) address = r.str("address");
        address = address == null ? "" : address.trim();
        if (address.length() > MAX_ADDRESS) throw new ApiError(NOT_EXIST, "地点不能超过" + MAX_ADDRESS + "个字");
        double lat = Server.toDouble(r.str("latitude"), Double.NaN), lng = Server.toDouble(r.str("longitude"), Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng) && !(lat == 0 && lng == 0);
        if (located && (Math.abs(lat) > 90 || Math.abs(lng) > 180)) throw new ApiError(NOT_EXIST, "位置信息无效");

        List<Long> fileIds = new ArrayList<>();
        JsonElement ids = DynamicApi.field(body, "fileIds");
        int videos = 0;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                String raw = e.isJsonNull() ? "" : e.getAsString();
                long fid = (long) Server.toDouble(raw, -1);
                Store.FileRec f = store.files.get(fid);
                if (f == null || f.userId != me.id) throw new ApiError(NOT_EXIST, "文件不存在: " + raw);
                if (fileIds.contains(fid)) continue;
                fileIds.add(fid);
                if (f.filetype == 1) videos++;
            }
        }
        if (fileIds.size() > MAX_FILES) throw new ApiError(NOT_EXIST, "最多上传" + MAX_FILES + "张照片");
        if (videos > 1 || videos == 1 && fileIds.size() > 2) throw new ApiError(NOT_EXIST, "只能上传一个视频及其封面");

        double price = store.configPrice("Meet_Push_Money");
        if (price > 0) {
            store.charge(me, price);
            store.bill(me, 1, BILL_MEET, price, "发布邂逅#*!" + themeText, me, null, null);
        }

        Store.Meet m = new Store.Meet();
        m.id = store.nextMeetId++;
        m.userId = me.id;
        m.meetThemeId = themeId;
        m.themeText = themeText;
        m.meetTimeType = timeType;
        m.meetTime = meetTime;
        m.costType = costType;
        m.cityCode = cityCode;
        m.peopleCount = peopleCount;
        m.meetSexType = sexType;
        m.isLadybro = ladybro;
        m.content = content;
        m.address = address;
        m.located = located;
        if (located) {
            m.latitude = lat;
            m.longitude = lng;
        }
        m.fileIds = fileIds;
        m.createTime = Store.now();
        store.meets.put(m.id, m);
        return String.valueOf(m.id);
    }

    /**
     * GET /User/Meet/ParticipateMeet?mid=: the caller joins. Not one's own, once per user, only the
     * invited sex (meetSexType 0 men, 1 women, 2 anyone), while seats are left and a fixed time has
     * not passed; the same VIP / verification gate as publishing.
     */
    private Object join(Server.Req r) {
        Store.Meet m = meet(r);
        Store.User me = r.user;
        if (m.userId == me.id) throw new ApiError(NOT_EXIST, "不能参与自己发布的邂逅");
        if (m.joined.containsKey(me.id)) throw new ApiError(NOT_EXIST, "你已经参与过这个邂逅了");
        checkGate(me, "参与邂逅", true);
        if (m.meetSexType == INVITE_MEN && me.sex != 1) throw new ApiError(NOT_EXIST, "对方仅邀请男性用户参与，去邂逅其他有缘人吧~");
        if (m.meetSexType == INVITE_WOMEN && me.sex != 0) throw new ApiError(NOT_EXIST, "对方仅邀请女性用户参与，去邂逅其他有缘人吧~");
        if (m.meetTimeType == TIME_FIXED && parseTime(m.meetTime).isBefore(LocalDateTime.now())) {
            throw new ApiError(NOT_EXIST, "这个邂逅已经过期了");
        }
        if (participants(m).size() >= m.peopleCount) throw new ApiError(NOT_EXIST, "参与人数已满");
        m.joined.put(me.id, store.nextJoinSeq++);
        return "ok";
    }

    /** DELETE /User/Meet/DeleteMeet?mid=: the author deletes the encounter; it leaves every list, joined ones too. */
    private Object delete(Server.Req r) {
        Store.Meet m = meet(r);
        if (m.userId != r.user.id) throw new ApiError(NOT_EXIST, "只能删除自己发布的邂逅");
        store.meets.remove(m.id);
        return "ok";
    }

    /** For reports (TipOff datatype 8): the encounter by id if it is there, else null. */
    static Store.Meet find(Store store, long id) {
        Store.Meet m = store.meets.get(id);
        if (m == null) return null;
        Store.User author = store.users.get(m.userId);
        return author == null || author.deleted ? null : m;
    }
}
