// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * Discovering users (the Home tab of the client's user module): the index tabs from data.json, the
 * tab lists (recommended, nearby by distance, quality women / VIP men, newest) with the filters
 * UserFilterDialog sends, the newcomer list, the one-click greet ("探缘") candidates and the greet
 * itself (a VIP privilege), the user search (recording the keyword as itemtype 0 for SearchApi's
 * history) and "guess you like". Every list holds registered users (state 0) other than the caller,
 * leaving out those the caller blocked and those hiding from the caller.
 */
final class DiscoverApi {
    /** Index tab values (TantRootFragment): recommended, nearby, quality women / VIP men, newest. */
    static final int TAB_RECOMMENDED = 0, TAB_NEARBY = 1, TAB_FEATURED = 2, TAB_NEWEST = 3;
    /** A user counts as online for OnlineState=1 while their last activity is under 30 minutes old (the client's "在线"). */
    static final long ONLINE_SECONDS = 30 * 60;
    /** Search keyword itemtype of the user search (SearchApi's history; 2 is the post search). */
    static final int KEYWORD_USER = 0;
    /** The result code the one-click greet answers when the caller must open VIP first (the client opens the VIP dialog "YJTYTC"). */
    static final int NEED_VIP = 1006;

    private final Store store;

    DiscoverApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/User/Bus/Index/Tabs", r -> tabs());
        s.auth("GET", "/User/UserInfo/index/page/{tabValue}", this::indexPage);
        s.auth("GET", "/User/UserInfo/NewComerList", this::newcomers);
        s.auth("GET", "/User/UserInfo/tanyuan/List", this::greetCandidates);
        s.auth("POST", "/User/UserInfo/tanyuan", this::greet);
        s.auth("GET", "/User/UserInfo/search", this::search);
        s.auth("GET", "/User/UserInfo/search/GuessYouLike", this::guessYouLike);
    }

    /** GET /User/Bus/Index/Tabs: TitleTabBean list {label, value} from data.json indexTabs. */
    private Object tabs() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("indexTabs")) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("label", Server.s(e.getAsJsonObject(), "label"));
            b.put("value", Server.i(e.getAsJsonObject(), "value"));
            list.add(b);
        }
        return list;
    }

    /**
     * GET /User/UserInfo/index/page/{tabValue}?Page=&PageSize=&Sex=&sAge=&eAge=&OnlineState=&NowCitycode=&Realstate=&Goodstate=&Vipstate=.
     * 0 recommended (verified, quality and VIP users first, then the most recently online); 1
     * nearby: users with a position, nearest first (while the caller has none, the most recently
     * online first); 2 for a male caller the quality-verified women, for anyone else the VIP men,
     * most recently online first; 3 newest registered first. The filters narrow every tab.
     */
    private Object indexPage(Server.Req r) {
        int tab = Server.toInt(r.path("tabValue"), -1);
        Store.User me = r.user;
        Predicate<Store.User> keep = filter(r);
        Comparator<Store.User> order;
        switch (tab) {
            case TAB_RECOMMENDED:
                order = recommended();
                break;
            case TAB_NEARBY:
                keep = keep.and(u -> u.located && !SettingApi.on(store, u, "NearbyUserHide"));
                order = me.located
                        ? Comparator.comparingDouble((Store.User u) -> Store.distance(me, u)).thenComparing(recentlyOnline())
                        : recentlyOnline();
                break;
            case TAB_FEATURED:
                keep = me.sex == 1
                        ? keep.and(u -> u.sex == 0 && u.goodstate == 1)
                        : keep.and(u -> u.sex == 1 && store.vipActive(u));
                order = recentlyOnline();
                break;
            case TAB_NEWEST:
                order = newest();
                break;
            default:
                throw new ApiError(NOT_EXIST, "未知的首页频道: " + r.path("tabValue"));
        }
        return beans(users(me, keep, order), r);
    }

    /** GET /User/UserInfo/NewComerList?Page=&PageSize=: the newest registered users. */
    private Object newcomers(Server.Req r) {
        return beans(users(r.user, u -> true, newest()), r);
    }

    /**
     * GET /User/UserInfo/tanyuan/List?Page=&PageSize=6: the greet panel's batch: users of the other
     * sex (any sex while the caller's is unset), most recently online first; Page moves on to the
     * next batch and runs out at the end of the list.
     */
    private Object greetCandidates(Server.Req r) {
        return beans(users(r.user, otherSex(r.user), recentlyOnline()), r);
    }

    /**
     * POST /User/UserInfo/tanyuan {userIds:[Long]}: one-click greet. A VIP privilege (YJTYTC in
     * data.json vipPowers), so a caller without a running VIP term gets 1006. Records a greet to
     * each listed user (unknown, deregistered, frozen ones and the caller are skipped; none left is
     * 400). The backend's IM hello has no stand-in here.
     */
    private Object greet(Server.Req r) {
        JsonElement ids = DynamicApi.field(r.obj(), "userIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(NOT_EXIST, "请选择要打招呼的人");
        if (!store.vipActive(r.user)) throw new ApiError(NEED_VIP, "一键探缘是VIP特权，请先开通VIP");
        Set<Store.User> targets = new LinkedHashSet<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            Store.User t = e.isJsonPrimitive() ? store.userByIdOrImid(e.getAsString()) : null;
            if (t != null && t.id != r.user.id && t.state == 0) targets.add(t);
        }
        if (targets.isEmpty()) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        long now = System.currentTimeMillis() / 1000;
        for (Store.User t : targets) store.greets.add(new Store.Greet(r.user.id, t.id, now));
        return true;
    }

    /**
     * GET /User/UserInfo/search?keyword=&Page=&PageSize=: users whose nickname contains the keyword
     * (case ignored) or whose IM id is the keyword (that one first), then the most recently online.
     * The keyword goes into the caller's history as itemtype 0.
     */
    private Object search(Server.Req r) {
        String raw = r.query("keyword");
        String word = raw == null ? "" : raw.trim();
        if (word.isEmpty()) throw new ApiError(NOT_EXIST, "请输入搜索内容");
        store.recordKeyword(r.user, KEYWORD_USER, word);
        String lower = word.toLowerCase();
        Predicate<Store.User> match = u -> u.showname.toLowerCase().contains(lower) || String.valueOf(u.imid).equals(word);
        Comparator<Store.User> order = Comparator.comparing((Store.User u) -> !String.valueOf(u.imid).equals(word)).thenComparing(recentlyOnline());
        return beans(users(r.user, match, order), r);
    }

    /** GET /User/UserInfo/search/GuessYouLike?Page=&PageSize=: users of the other sex whom the caller does not follow yet, in recommended order. */
    private Object guessYouLike(Server.Req r) {
        Store.User me = r.user;
        return beans(users(me, otherSex(me).and(u -> !me.follows.contains(u.id)), recommended()), r);
    }

    // ---------------------------------------------------------------- lists

    /** The users listable for the viewer (Store.listable) that keep passes, in that order. */
    private List<Store.User> users(Store.User viewer, Predicate<Store.User> keep, Comparator<Store.User> order) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users.values()) if (Store.listable(u, viewer) && keep.test(u)) list.add(u);
        list.sort(order);
        return list;
    }

    /** One page (server-api.md 1.7) of the list as the viewer's UserInfoBeans. */
    private List<Object> beans(List<Store.User> all, Server.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : DynamicApi.page(all, r)) list.add(store.userBean(u, r.user));
        return list;
    }

    private static Predicate<Store.User> otherSex(Store.User me) {
        return me.sex == 0 || me.sex == 1 ? u -> u.sex == 1 - me.sex : u -> true;
    }

    /** Most recently online first; equal times newest account first. */
    private static Comparator<Store.User> recentlyOnline() {
        return Comparator.comparingLong((Store.User u) -> -u.lastonline).thenComparingLong(u -> -u.id);
    }

    /** Newest account first (createTime, then id). */
    private static Comparator<Store.User> newest() {
        return Comparator.comparing((Store.User u) -> u.createTime == null ? "" : u.createTime).reversed()
                .thenComparingLong(u -> -u.id);
    }

    /** Recommended: more of quality, real-person and VIP status first, then the fuller profile, then the most recently online. */
    private Comparator<Store.User> recommended() {
        return Comparator.comparingInt((Store.User u) -> -(u.goodstate + u.realstate + (store.vipActive(u) ? 1 : 0)))
                .thenComparingDouble(u -> -Store.completion(u))
                .thenComparing(recentlyOnline());
    }

    /**
     * The UserFilterDialog fields, all optional and sent as strings: Sex ("-1" any, "0", "1"),
     * sAge..eAge (inclusive; a user without a birthday has no age and does not match a range),
     * OnlineState "1" (online now), NowCitycode (a city's 6-digit code, matched on the city against
     * the profile city or the last position's area code; a province code matches the province),
     * Realstate / Goodstate / Vipstate "1" (verified / quality / VIP only; "" is no filter).
     */
    private Predicate<Store.User> filter(Server.Req r) {
        Predicate<Store.User> p = u -> true;
        int sex = Server.toInt(r.query("Sex"), -1);
        if (sex == 0 || sex == 1) p = p.and(u -> u.sex == sex);
        int from = Server.toInt(r.query("sAge"), -1), to = Server.toInt(r.query("eAge"), -1);
        if (from >= 0 || to >= 0) {
            int lo = Math.min(from < 0 ? 0 : from, to < 0 ? Integer.MAX_VALUE : to);
            int hi = Math.max(from < 0 ? 0 : from, to < 0 ? Integer.MAX_VALUE : to);
            p = p.and(u -> {
                int age = Store.age(u);
                return age >= 0 && age >= lo && age <= hi;
            });
        }
        if ("1".equals(trim(r.query("OnlineState")))) {
            long since = System.currentTimeMillis() / 1000 - ONLINE_SECONDS;
            p = p.and(u -> u.lastonline >= since);
        }
        String city = trim(r.query("NowCitycode"));
        if (city.matches("\\d{6}")) p = p.and(u -> sameArea(city, String.valueOf(u.citycode)) || sameArea(city, u.locationCode));
        if ("1".equals(trim(r.query("Realstate")))) p = p.and(u -> u.realstate == 1);
        if ("1".equals(trim(r.query("Goodstate")))) p = p.and(u -> u.goodstate == 1);
        if ("1".equals(trim(r.query("Vipstate")))) p = p.and(store::vipActive);
        return p;
    }

    /** Whether an area code lies in the wanted city (first 4 digits), or province when wanted is a province code (xx0000). */
    private static boolean sameArea(String wanted, String code) {
        if (code == null || !code.matches("\\d{6}")) return false;
        int digits = wanted.endsWith("0000") ? 2 : 4;
        return code.startsWith(wanted.substring(0, digits));
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
