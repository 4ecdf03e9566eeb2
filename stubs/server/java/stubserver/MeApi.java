// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The caller's own page ("Me" tab): the visitors. A visit is recorded when one user opens
 * another's profile (UserApi, GET /User/UserInfo/User/{uid}); here are the two visitor lists
 * (who visited me, whom I visited), one row per user with the number of visits and the last one,
 * and the Me page's visitor summary. Visits made since the caller last read "who visited me" are
 * new; reading that list marks them seen. The like lists and the photo / post counts the page
 * also shows are UserApi's follow lists and AlbumApi's counts.
 */
final class MeApi {
    private final Store store;
    /** Per user: how many of store.visits (in order) that user has seen in "who visited me". */
    private final Map<Long, Integer> visitsSeen = new HashMap<>();
    /** How many recent visitor avatars the summary carries. */
    private static final int SUMMARY_AVATARS = 3;

    MeApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/UserInfo/CurrentUser/VisitorUsers", this::visitors);
        s.auth("GET", "/User/UserInfo/CurrentUser/UserVisitors", this::visited);
        s.auth("GET", "/User/UserVisitor/CurrentUser/VisitorUser", this::summary);
    }

    /** One user's visits on one side: how many, the last one (epoch s), whether any is new, the last one's place in store.visits. */
    private static final class Row {
        Store.User user;
        int count, last;
        long time;
        boolean fresh;
    }

    /**
     * The users who visited u (mine true) or whom u visited (false), latest visit first, each
     * once; users the list may not show (deregistered, frozen, blocked, hiding) are left out.
     */
    private List<Row> rows(Store.User u, boolean mine) {
        int seen = visitsSeen.getOrDefault(u.id, 0);
        Map<Long, Row> byUser = new LinkedHashMap<>();
        for (int i = 0; i < store.visits.size(); i++) {
            Store.Visit v = store.visits.get(i);
            if ((mine ? v.toId() : v.fromId()) != u.id) continue;
            Store.User other = store.users.get(mine ? v.fromId() : v.toId());
            if (other == null || !Store.listable(other, u)) continue;
            Row row = byUser.computeIfAbsent(other.id, k -> new Row());
            row.user = other;
            row.count++;
            row.last = i;
            row.time = v.time();
            row.fresh |= mine && i >= seen;
        }
        List<Row> list = new ArrayList<>(byUser.values());
        list.sort((a, b) -> Integer.compare(b.last, a.last));
        return list;
    }

    /** The page as UserInfoBeans with the visitor fields: visitorCount, timeSpan (last visit), visitorId, isLook (false = new). */
    private List<Object> beans(List<Row> all, Server.Req r) {
        List<Object> list = new ArrayList<>();
        for (Row row : DynamicApi.page(all, r)) {
            Map<String, Object> b = store.userBean(row.user, r.user);
            b.put("visitorCount", row.count);
            b.put("timeSpan", row.time);
            b.put("visitorId", row.user.id);
            b.put("isLook", !row.fresh);
            list.add(b);
        }
        return list;
    }

    /** GET /User/UserInfo/CurrentUser/VisitorUsers?Page=&PageSize=: who visited the caller; afterwards every visit so far is seen. */
    private Object visitors(Server.Req r) {
        List<Object> page = beans(rows(r.user, true), r);
        visitsSeen.put(r.user.id, store.visits.size());
        return page;
    }

    /** GET /User/UserInfo/CurrentUser/UserVisitors?Page=&PageSize=: whom the caller visited. */
    private Object visited(Server.Req r) {
        return beans(rows(r.user, false), r);
    }

    /**
     * GET /User/UserVisitor/CurrentUser/VisitorUser: UserVisitorBean {avatars: the latest visitors'
     * avatars ([] when none), count, countType}: with new visitors, their number and countType 0;
     * otherwise the number of all visitors and countType 1.
     */
    private Object summary(Server.Req r) {
        List<Row> rows = rows(r.user, true);
        List<String> avatars = new ArrayList<>();
        int fresh = 0;
        for (Row row : rows) {
            if (row.fresh) fresh++;
            if (avatars.size() < SUMMARY_AVATARS) {
                avatars.add(row.user.avatar.isEmpty() ? store.defaultAvatar(row.user.sex == 0 ? "0" : "1") : row.user.avatar);
            }
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("avatars", avatars);
        b.put("count", fresh > 0 ? fresh : rows.size());
        b.put("countType", fresh > 0 ? 0 : 1);
        return b;
    }
}
