// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;
import static stubserver.Store.APPROVED;
import static stubserver.Store.PHOTO_NORMAL;
import static stubserver.Store.PHOTO_READ_BURN;
import static stubserver.Store.PHOTO_RED_PACKET;
import static stubserver.Store.REVIEWING;

/**
 * The album (the client's UserPhoto calls in UserInfoApi): a user's photos, adding photos made
 * from the caller's uploads, deleting, sorting, the display state (0 normal, 2 red packet, 3
 * read-burn), looking at another user's red-packet photo (paid with the configured
 * photo_redpack_money coins, 1004 when short, bills on both sides, the coins going to the owner)
 * or read-burn photo (burned for that viewer once looked at), the number of viewers who burned
 * the caller's photos and its reset, and the photo / post counts a profile shows. The backend's
 * person who reviews photos is not here: a new photo is approved at once, unless a test holds the
 * review (Server.holdPhotoReview) and decides later (Server.reviewPhoto). The state rules are the
 * ones the gallery screen checks before it calls: only an approved photo of a woman takes a red
 * packet or read-burn, a red packet needs quality (精选) verification, read-burn needs the
 * AN_YHJF_SHOW switch on, and the two exclude each other.
 */
final class AlbumApi {
    /** Bill itemtype of a red-packet photo unlock (a two-part line: what, whose). */
    static final int BILL_PHOTO = 18;

    private final Store store;

    AlbumApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/UserPhoto/Photos/{userID}", this::list);
        s.auth("POST", "/User/UserPhoto/Photo", this::add);
        s.auth("POST", "/User/UserPhoto/List/State", this::delete);
        s.auth("PUT", "/User/UserPhoto/List/DisplayState", this::displayState);
        s.auth("PUT", "/User/UserPhoto/Sort", this::sort);
        s.auth("POST", "/User/UserPhoto/Look", this::look);
        s.auth("PUT", "/User/UserPhoto/PhotoLook/Count", this::burnedCount);
        s.auth("PUT", "/User/UserPhoto/restPhotoLook", this::resetBurned);
        s.auth("GET", "/User/Bus/User/{uid}/TrendAndPhone/Count", this::counts);
    }

    // ---------------------------------------------------------------- beans and helpers

    /** AlbumBean of a photo as the viewer sees it (every field). */
    private Map<String, Object> photoBean(Store.Photo p, Store.User viewer) {
        Store.User owner = store.users.get(p.userId);
        boolean read = Store.photoRead(p, viewer);
        double price = p.displaystate == PHOTO_RED_PACKET ? store.redPacketPrice() : 0;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("displaystate", p.displaystate);
        b.put("id", p.id);
        b.put("isRead", read);
        b.put("money", price);
        b.put("phototype", p.phototype);
        b.put("url", p.url);
        b.put("userid", p.userId);
        b.put("isCheck", false);
        b.put("isVisible", false);
        b.put("gender", owner == null ? 0 : owner.sex);
        b.put("reading", false);
        b.put("moneyStr", p.displaystate == PHOTO_RED_PACKET && !read ? Server.plain(price) : "");
        b.put("examineState", p.examineState);
        return b;
    }

    /** The ids of a body field: a JSON array, one number, or "1,2,3"; duplicates dropped, order kept. */
    private static List<Long> ids(JsonObject body, String key) {
        JsonElement e = DynamicApi.field(body, key);
        List<String> raw = new ArrayList<>();
        if (e == null) {
            // no ids
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) raw.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } else if (e.isJsonPrimitive()) {
            for (String x : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) if (!x.isBlank()) raw.add(x);
        } else {
            throw new ApiError(NOT_EXIST, key + " 应为数组");
        }
        Set<Long> ids = new LinkedHashSet<>();
        for (String x : raw) {
            double d = Server.toDouble(x, Double.NaN);
            if (Double.isNaN(d)) throw new ApiError(NOT_EXIST, "照片ID无效: " + x);
            ids.add((long) d);
        }
        return new ArrayList<>(ids);
    }

    /** The caller's photos with these ids (all checked first); 400 if none are given or one is not the caller's. */
    private List<Store.Photo> ownPhotos(Store.User me, List<Long> ids) {
        if (ids.isEmpty()) throw new ApiError(NOT_EXIST, "请选择照片");
        List<Store.Photo> list = new ArrayList<>();
        for (long id : ids) {
            Store.Photo p = store.photos.get(id);
            if (p == null || p.userId != me.id) throw new ApiError(NOT_EXIST, "照片不存在: " + id);
            list.add(p);
        }
        return list;
    }

    /** Why the owner's photo can't take this display state, or null when it can. */
    private String stateRefusal(Store.User owner, Store.Photo p, int state) {
        if (state == PHOTO_NORMAL || state == p.displaystate) return null;
        if (state != PHOTO_RED_PACKET && state != PHOTO_READ_BURN) return "照片状态无效: " + state;
        if (owner.sex != 0) return "仅女性用户可以设置" + (state == PHOTO_RED_PACKET ? "红包照片" : "阅后即焚");
        if (p.examineState != APPROVED) return p.examineState == REVIEWING ? "照片审核中，审核通过后才能设置" : "照片审核未通过，不能设置";
        if (state == PHOTO_RED_PACKET) {
            if (owner.goodstate != 1) return "请先完成精选认证";
            if (p.displaystate == PHOTO_READ_BURN) return "当前照片为阅后即焚照片，请先取消再设置哦";
        } else {
            if (!"1".equals(store.config("AN_YHJF_SHOW"))) return "阅后即焚功能未开放";
            if (p.displaystate == PHOTO_RED_PACKET) return "当前照片为红包照片，请先取消再设置哦";
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    /**
     * GET /User/UserPhoto/Photos/{userID}?Page=&PageSize=: the user's album (by id or imid) in album
     * order, as the caller sees it: the owner gets every photo with its review state, others only
     * approved ones, each with the caller's own isRead.
     */
    private Object list(Server.Req r) {
        Store.User u = store.userByIdOrImid(r.path("userID"));
        if (u == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        List<Object> list = new ArrayList<>();
        for (Store.Photo p : DynamicApi.page(store.album(u, r.user), r)) list.add(photoBean(p, r.user));
        return list;
    }

    /**
     * POST /User/UserPhoto/Photo [{displaystate, fileID, money, sort}, ...]: makes album photos of
     * the caller's image uploads, first in the album in the order given, approved at once (or left
     * under review while a test holds the review). A file already in the album is not added again;
     * a display state other than 0 follows the rules of List/DisplayState; money is the configured
     * price, not the request's. Answers the new photo ids, joined by ",".
     */
    private Object add(Server.Req r) {
        Store.User me = r.user;
        JsonArray items = r.array();
        if (items.isEmpty()) throw new ApiError(NOT_EXIST, "请选择照片");
        Set<Long> inAlbum = new LinkedHashSet<>();
        for (Store.Photo p : store.photos.values()) if (p.userId == me.id) inAlbum.add(p.fileId);
        List<Store.Photo> made = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) throw new ApiError(NOT_EXIST, "照片参数格式错误");
            JsonObject o = e.getAsJsonObject();
            String fileText = Server.str(o, "fileID");
            long fid = (long) Server.toDouble(fileText, -1);
            Store.FileRec f = store.files.get(fid);
            if (f == null || f.userId != me.id) throw new ApiError(NOT_EXIST, "文件不存在: " + fileText);
            if (f.filetype != 0) throw new ApiError(NOT_EXIST, "相册只能上传图片");
            if (!inAlbum.add(fid)) continue;
            Store.Photo p = new Store.Photo();
            p.userId = me.id;
            p.fileId = fid;
            p.url = f.path;
            p.examineState = store.holdPhotoReview ? REVIEWING : APPROVED;
            int state = Server.i(o, "displaystate");
            String refusal = stateRefusal(me, p, state);
            if (refusal != null) throw new ApiError(NOT_EXIST, refusal);
            p.displaystate = state;
            made.add(p);
        }
        int first = 0;
        for (Store.Photo p : store.photos.values()) if (p.userId == me.id) first = Math.min(first, p.sort);
        first -= made.size();
        List<String> ids = new ArrayList<>();
        for (Store.Photo p : made) {
            p.id = store.nextPhotoId++;
            p.sort = first++;
            p.createTime = Store.now();
            store.photos.put(p.id, p);
            ids.add(String.valueOf(p.id));
        }
        return ids.isEmpty() ? "ok" : String.join(",", ids);
    }

    /** POST /User/UserPhoto/List/State {photoIDs, displayState}: deletes the caller's photos with those ids (the client's delete; displayState is 0). */
    private Object delete(Server.Req r) {
        for (Store.Photo p : ownPhotos(r.user, ids(r.obj(), "photoIDs"))) store.photos.remove(p.id);
        return "ok";
    }

    /**
     * PUT /User/UserPhoto/List/DisplayState {photoIDs, displayState}: sets the display state of the
     * caller's photos (0 normal, 2 red packet, 3 read-burn), all or none: each must be allowed
     * (stateRefusal). Payers and burners stay recorded, so a photo set back to a red packet stays
     * open to those who paid.
     */
    private Object displayState(Server.Req r) {
        JsonObject body = r.obj();
        String stateText = r.str("displayState");
        if (stateText == null || stateText.isBlank()) throw new ApiError(NOT_EXIST, "请选择照片状态");
        int state = Server.toInt(stateText, -1);
        List<Store.Photo> list = ownPhotos(r.user, ids(body, "photoIDs"));
        for (Store.Photo p : list) {
            String refusal = stateRefusal(r.user, p, state);
            if (refusal != null) throw new ApiError(NOT_EXIST, refusal);
        }
        for (Store.Photo p : list) p.displaystate = state;
        return "ok";
    }

    /**
     * PUT /User/UserPhoto/Sort {ids}: the new album order. The listed photos (the caller's) come
     * first in that order; photos not listed follow in their former order.
     */
    private Object sort(Server.Req r) {
        List<Store.Photo> listed = ownPhotos(r.user, ids(r.obj(), "ids"));
        List<Store.Photo> order = new ArrayList<>(listed);
        for (Store.Photo p : store.album(r.user, r.user)) if (!order.contains(p)) order.add(p);
        for (int k = 0; k < order.size(); k++) order.get(k).sort = k + 1;
        return true;
    }

    /**
     * POST /User/UserPhoto/Look {lookType, lockType, userID, photoID}: the caller (userID, if sent,
     * must be the caller) looks at another user's approved photo. lookType 2, a red packet: pays
     * photo_redpack_money coins (1004 when short) to the owner, with a bill on each side, and the
     * photo is open to the caller from then on (a second look costs nothing). lookType 3, a
     * read-burn photo: the photo is burned for the caller and counted for the owner (a second look
     * changes nothing).
     */
    private Object look(Server.Req r) {
        Store.User me = r.user;
        String viewer = r.str("userID");
        if (viewer != null && !viewer.isBlank() && (long) Server.toDouble(viewer, -1) != me.id) {
            throw new ApiError(NOT_EXIST, "只能为自己解锁照片");
        }
        String photoText = r.str("photoID");
        Store.Photo p = store.photos.get((long) Server.toDouble(photoText, -1));
        Store.User owner = p == null ? null : store.users.get(p.userId);
        if (p == null || owner == null || owner.deleted || p.examineState != APPROVED) {
            throw new ApiError(NOT_EXIST, "照片不存在或已删除");
        }
        if (owner.id == me.id) throw new ApiError(NOT_EXIST, "这是你自己的照片");
        int lookType = Server.toInt(r.str("lookType"), -1);
        if (lookType == PHOTO_RED_PACKET) {
            if (p.displaystate != PHOTO_RED_PACKET) throw new ApiError(NOT_EXIST, "该照片不是红包照片");
            if (p.paidBy.contains(me.id)) return "ok";
            double price = store.redPacketPrice();
            store.charge(me, price);
            owner.money = Math.round((owner.money + price) * 100) / 100.0;
            p.paidBy.add(me.id);
            store.bill(me, 1, BILL_PHOTO, price, "解锁红包照片#*!" + Store.displayName(owner), me, owner, owner);
            store.bill(owner, 0, BILL_PHOTO, price, "红包照片被解锁#*!" + Store.displayName(me), me, owner, me);
            return "ok";
        }
        if (lookType == PHOTO_READ_BURN) {
            if (p.displaystate != PHOTO_READ_BURN) throw new ApiError(NOT_EXIST, "该照片不是阅后即焚照片");
            p.burnedBy.add(me.id);
            return "ok";
        }
        throw new ApiError(NOT_EXIST, "查看类型无效: " + r.str("lookType"));
    }

    /** PUT /User/UserPhoto/PhotoLook/Count: how many viewers have burned the caller's photos (each viewer once). */
    private Object burnedCount(Server.Req r) {
        Set<Long> viewers = new LinkedHashSet<>();
        for (Store.Photo p : store.photos.values()) if (p.userId == r.user.id) viewers.addAll(p.burnedBy);
        return viewers.size();
    }

    /** PUT /User/UserPhoto/restPhotoLook: clears the burns on the caller's photos, so their viewers can look again. */
    private Object resetBurned(Server.Req r) {
        for (Store.Photo p : store.photos.values()) if (p.userId == r.user.id) p.burnedBy.clear();
        return true;
    }

    /** GET /User/Bus/User/{uid}/TrendAndPhone/Count: DynamicAlbumSizeBean, the user's photos and posts the caller can see, and their sum. */
    private Object counts(Server.Req r) {
        Store.User u = store.userByIdOrImid(r.path("uid"));
        if (u == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        int photos = store.album(u, r.user).size(), posts = store.postCount(u, r.user);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("photoCount", photos);
        b.put("trendCount", posts);
        b.put("value", photos + posts);
        return b;
    }
}
