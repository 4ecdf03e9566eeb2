// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import static stubserver.Server.i;
import static stubserver.Server.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * Verification (the client's UserAuthApi): the privileges each verification brings (data.json
 * "authPowers"), the caller's states, and the real-person and quality submissions. The backend's
 * judging (comparing the real photo with the liveness frames, reviewing the video) is not here: a
 * complete submission is approved at once (realstate / goodstate 1, which sends the system notice),
 * and a test's own setGoodState can put the quality verification under review (6) or failed (2, 5).
 */
final class AuthApi {
    /** authType of AuthStateBean and Authtype of the privileges: real-person, quality. */
    static final int REAL = 0, QUALITY = 1;
    /** A quality verification submitted and under review: the answer's authstate and AuthState's authState. */
    static final int UNDER_REVIEW = 6;

    private final Store store;
    /** The files of each user's last real-person submission: the real photo, then the liveness frames. */
    private final Map<Long, List<Store.FileRec>> realSubmissions = new HashMap<>();

    AuthApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.auth("GET", "/User/AuthPower/list", this::powers);
        s.auth("GET", "/User/UserAuth/AuthState", this::states);
        s.auth("POST", "/User/UserAuth/RealAuth", this::realAuth);
        s.auth("POST", "/User/UserAuth/goodAuth", this::goodAuth);
    }

    /** GET /User/AuthPower/list?Authtype=&Sex=: AuthPowerBean list of that verification for that sex, by sort. */
    private Object powers(Server.Req r) {
        int type = r.queryInt("Authtype", REAL), sex = r.queryInt("Sex", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("authPowers")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "authtype") != type || i(o, "sex") != sex) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("authtype", type);
            b.put("ico", s(o, "ico"));
            b.put("id", i(o, "id"));
            b.put("sort", i(o, "sort"));
            b.put("text", s(o, "text"));
            b.put("title", s(o, "title"));
            list.add(b);
        }
        list.sort((a, b) -> Integer.compare((int) a.get("sort"), (int) b.get("sort")));
        return list;
    }

    /** GET /User/UserAuth/AuthState: the caller's real-person and quality states. */
    private Object states(Server.Req r) {
        return List.of(state(REAL, r.user.realstate), state(QUALITY, r.user.goodstate));
    }

    private static Map<String, Object> state(int type, int state) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("authState", state);
        b.put("authType", type);
        b.put("expDate", "");
        return b;
    }

    /**
     * POST /User/UserAuth/RealAuth {isAvatar, inttype, userimgfileid, filesIds}: the real photo and
     * the liveness frames, all uploaded images of the caller. Approved at once: realstate 1 (and, with
     * isAvatar "true", the photo becomes the avatar). Answers 1, the pass.
     */
    private Object realAuth(Server.Req r) {
        Store.FileRec photo = image(r.user, (long) Server.toDouble(r.str("userimgfileid"), 0), "请上传本人真实照片");
        List<Store.FileRec> files = new ArrayList<>(List.of(photo));
        for (long id : ids(r)) files.add(image(r.user, id, "请完成人脸识别"));
        if (files.size() < 2) throw new ApiError(NOT_EXIST, "请完成人脸识别");
        realSubmissions.put(r.user.id, files);
        if ("true".equalsIgnoreCase(r.str("isAvatar"))) r.user.avatar = photo.path;
        store.setRealState(r.user.id, 1);
        return 1;
    }

    /**
     * POST /User/UserAuth/goodAuth {isAvatar, inttype, userimgfileid, filesIds: [thumbnail, video]}:
     * the quality video with its thumbnail, for a real-person verified caller. Approved at once: the
     * video becomes the profile's goodAuthFile and goodstate 1. Answers ChoicenessAuthResultBean with
     * authstate 6 (submitted).
     */
    private Object goodAuth(Server.Req r) {
        if (r.user.realstate != 1) throw new ApiError(NOT_EXIST, "请先通过真人认证再进行精选认证");
        Store.FileRec video = null, thumb = null;
        for (long id : ids(r)) {
            Store.FileRec f = store.files.get(id);
            if (f == null || f.userId != r.user.id) continue;
            if (f.filetype == 1) video = f;
            else thumb = f;
        }
        if (video == null) throw new ApiError(NOT_EXIST, "请上传认证视频");
        r.user.goodAuthFileId = video.id;
        r.user.goodAuthThumbId = thumb == null ? 0 : thumb.id;
        store.setGoodState(r.user.id, 1);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("authTime", LocalDateTime.now().format(Store.TIME));
        b.put("authstate", UNDER_REVIEW);
        b.put("endDay", 0);
        b.put("inttype", QUALITY);
        return b;
    }

    /** The body's filesIds (an array of file ids). */
    private static List<Long> ids(Server.Req r) {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
            if (!e.getKey().equalsIgnoreCase("filesIds") || !e.getValue().isJsonArray()) continue;
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add((long) Server.toDouble(id.getAsString(), 0));
        }
        return ids;
    }

    /** The caller's uploaded image with that id, else a refusal with that message. */
    private Store.FileRec image(Store.User u, long id, String message) {
        Store.FileRec f = store.files.get(id);
        if (f == null || f.userId != u.id || f.filetype != 0) throw new ApiError(NOT_EXIST, message);
        return f;
    }
}
