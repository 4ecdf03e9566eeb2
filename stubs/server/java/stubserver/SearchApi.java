// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * The caller's search keyword history (the client's SearchApi, and the same paths in UserInfoApi):
 * the keywords themselves are recorded by the searches (the user search in DiscoverApi records
 * itemtype 0, the post search itemtype 2).
 */
final class SearchApi {
    private final Store store;

    SearchApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/search/page", this::list);
        s.auth("POST", "/User/search/delete", this::delete);
        s.auth("POST", "/User/search/delete/user", this::clear);
    }

    /** GET /User/search/page?Itemtype=&Page=&PageSize=: the caller's keywords of that itemtype (all without it), newest first, as KeyWordBean. */
    private Object list(Server.Req r) {
        String type = r.query("Itemtype");
        int itemtype = type == null || type.isBlank() ? -1 : Server.toInt(type, -1);
        List<Store.KeyWord> mine = new ArrayList<>();
        for (int k = store.keywords.size() - 1; k >= 0; k--) {
            Store.KeyWord w = store.keywords.get(k);
            if (w.userId == r.user.id && (itemtype < 0 || w.itemtype == itemtype)) mine.add(w);
        }
        List<Object> list = new ArrayList<>();
        for (Store.KeyWord w : DynamicApi.page(mine, r)) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", w.id);
            b.put("itemtype", w.itemtype);
            b.put("wordkey", w.word);
            list.add(b);
        }
        return list;
    }

    /** POST /User/search/delete {ids:[Long]}: deletes those of the caller's keywords (other ids are left alone). */
    private Object delete(Server.Req r) {
        JsonElement ids = DynamicApi.field(r.obj(), "ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(NOT_EXIST, "请选择要删除的记录");
        Set<Long> gone = new HashSet<>();
        for (JsonElement e : ids.getAsJsonArray()) gone.add((long) Server.toDouble(e.getAsString(), -1));
        store.keywords.removeIf(w -> w.userId == r.user.id && gone.contains(w.id));
        return true;
    }

    /** POST /User/search/delete/user (no body): clears all the caller's keywords, of every itemtype. */
    private Object clear(Server.Req r) {
        store.keywords.removeIf(w -> w.userId == r.user.id);
        return true;
    }
}
