// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Editing one's own profile (MyInfoEditActivity): the month's edit quota and the fields under review.
 * A PATCH by a registered user (state 0) uses one edit of the calendar month; the quota is data.json
 * "monthlyEdits" (VIP members get the larger one), and GetVIPPatchCounts answers what is left.
 * A new avatar, nickname or WeChat id that a registered user saves goes to the backend's reviewer,
 * who is not here: it is approved at once, unless a test holds the review
 * (Server.holdProfileReview); then it waits, listed by UserInfoExamine, and the profile keeps the
 * old value until the test's Server.reviewProfile approves it (or fails it: dropped).
 */
final class EditApi {
    /** The PATCH paths the reviewer looks at (the client locks their rows while they wait). */
    static final List<String> REVIEWED = List.of("avatar", "showname", "wx");

    private final Store store;

    EditApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/UserInfo/GetVIPPatchCounts", r -> editsLeft(r.user));
        s.auth("GET", "/User/UserInfo/UserInfoExamine", r -> new ArrayList<>(r.user.underReview.keySet()));
    }

    /** GET /User/UserInfo/GetVIPPatchCounts?powerType=0: the edits u has left this month. */
    private int editsLeft(Store.User u) {
        newMonth(u);
        JsonObject quota = store.data.getAsJsonObject("monthlyEdits");
        JsonElement n = quota.get(store.vipActive(u) ? "vip" : "normal");
        return Math.max(0, (n == null ? 0 : n.getAsInt()) - u.editsUsed);
    }

    /** One profile edit (a PATCH of a registered user) of this month. */
    static void useEdit(Store.User u) {
        newMonth(u);
        u.editsUsed++;
    }

    /** A new month starts with no edits used. */
    private static void newMonth(Store.User u) {
        String month = YearMonth.now().toString();
        if (!month.equals(u.editMonth)) {
            u.editMonth = month;
            u.editsUsed = 0;
        }
    }

    /**
     * The change that a PATCH of path to value makes: as given, or, while a test holds the review and
     * a registered user changes a reviewed field, the value kept under review instead.
     */
    static Runnable reviewed(Store store, Store.User u, String path, String value, Runnable change) {
        if (!store.holdProfileReview || u.state != 0 || !REVIEWED.contains(path)) return change;
        return () -> u.underReview.put(path, value);
    }

    /** The reviewer's decision on u's fields under review: approved values replace the profile's, failed ones are dropped. */
    static void review(Store.User u, boolean approve) {
        if (approve) {
            for (Map.Entry<String, String> e : u.underReview.entrySet()) {
                switch (e.getKey()) {
                    case "avatar" -> u.avatar = e.getValue();
                    case "showname" -> u.showname = e.getValue();
                    default -> u.wx = e.getValue();
                }
            }
        }
        u.underReview.clear();
    }
}
