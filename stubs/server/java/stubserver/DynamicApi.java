// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import static stubserver.Server.i;
import static stubserver.Server.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/**
 * The square: posts ("trends") and their feeds, likes, comments and replies, topics, banners, feed
 * tabs, report types and reports (the client's DynamicApi). Posts, comments, likes and reports come
 * only from the app's calls; tabs, banners, report types and the daily free post count come from
 * data.json. A post costs one of today's free posts, else a VIP post privilege (countType 2), else
 * the configured Trend_Send_Money coins when the client asks to pay.
 */
final class DynamicApi {
    /** Feed tabs the client builds pages for: latest, nearby, following, featured. */
    static final int TAB_LATEST = 0, TAB_NEARBY = 1, TAB_FOLLOWING = 2, TAB_FEATURED = 5;
    /** releasetype of a new post: 0 VIP privilege, 1 pay coins, 2 the normal daily quota. */
    static final int RELEASE_PRIVILEGE = 0, RELEASE_COINS = 1, RELEASE_NORMAL = 2;
    /** Bill itemtype of a post paid with coins (a one-part line). */
    static final int BILL_POST = 16;
    /** The business code for "needs VIP" (the client opens the VIP dialog on it). */
    static final int NEEDS_VIP = 1006;
    /** Report datatypes: post, comment, chat user, profile, encounter. */
    static final int REPORT_POST = 0, REPORT_COMMENT = 1, REPORT_CHAT = 6, REPORT_USER = 7, REPORT_ENCOUNTER = 8;
    /** Replies sent inside a top-level comment's children; the rest come from the replies call. */
    static final int PREVIEW_REPLIES = 3;

    private static final Pattern TOPIC = Pattern.compile("#([^#\\n]+?)#");

    private final Store store;

    DynamicApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/User/Bus/trend/Tabs", r -> tabs());
        s.open("GET", "/User/Banner/Banner", r -> banners());
        s.open("GET", "/User/TipOff/Type", r -> reportTypes());
        s.auth("POST", "/User/TipOff", this::report);

        s.auth("GET", "/User/Trend/page/{tabType}", this::feed);
        s.auth("GET", "/User/Trend/ByTopicName/{topicText}", this::byTopic);
        s.auth("GET", "/User/Trend/ByUserID/{uid}", this::byUser);
        s.auth("POST", "/User/Trend/Trend", this::create);
        s.auth("PUT", "/User/Trend/display/{TrendID}", this::display);
        s.auth("POST", "/User/Trend/{trendId}/LikeOrStep", this::likePost);
        s.auth("GET", "/User/Trend/{TrendID}", this::detail);
        s.auth("DELETE", "/User/Trend/{TrendID}", this::deletePost);

        s.auth("POST", "/User/TrendComment/{Trendid}/Comments/{commentId}", this::comment);
        s.auth("GET", "/User/TrendComment/{trendId}/Comments", this::comments);
        s.auth("POST", "/User/TrendComment/Comments/{commentId}/LikeOrStep", this::likeComment);
        s.auth("GET", "/User/TrendComment/Comments/{CommentID}", this::replies);
        s.auth("DELETE", "/User/TrendComment/Comments/{commentId}", this::deleteComment);

        s.open("GET", "/User/Topic/Hot/{tabType}", this::hotTopics);
        s.open("GET", "/User/Topic/info", this::topicInfo);
        s.open("GET", "/User/Topic/List", this::searchTopics);
    }

    // ---------------------------------------------------------------- helpers

    /** One page of a list as server-api.md 1.7: Page (1-based, default 1) and PageSize (default 20). */
    static <T> List<T> page(List<T> all, Server.Req r) {
        int page = Math.max(1, r.queryInt("Page", 1)), size = Math.max(1, r.queryInt("PageSize", 20));
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** A body field as JSON, key case ignored; null if absent or JSON null. */
    static JsonElement field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue() == null || e.getValue().isJsonNull() ? null : e.getValue();
        }
        return null;
    }

    /** A path or query id as a number; 400 when it is not one. */
    private static long id(String raw, String what) {
        double d = Server.toDouble(raw, Double.NaN);
        if (Double.isNaN(d)) throw new ApiError(NOT_EXIST, what + "无效: " + raw);
        return (long) d;
    }

    /** The post, if the caller may see it; else 400 (the client reads it as "deleted or hidden"). */
    private Store.Post visiblePost(Server.Req r, String raw) {
        Store.Post p = store.posts.get(id(raw, "动态ID"));
        if (!store.canSee(p, r.user)) throw new ApiError(NOT_EXIST, "该动态已被删除或设置为不可见");
        return p;
    }

    /** The caller's own post; 400 when it is gone or someone else's. */
    private Store.Post ownPost(Server.Req r, String raw) {
        Store.Post p = store.posts.get(id(raw, "动态ID"));
        if (p == null) throw new ApiError(NOT_EXIST, "该动态已被删除");
        if (p.userId != r.user.id) throw new ApiError(NOT_EXIST, "只能操作自己的动态");
        return p;
    }

    /** Whether the viewer may see the comment: its post is visible, and a whisper (ismm) only to its writer, the one it answers and the post's author. */
    private boolean canSee(Store.Comment c, Store.User viewer) {
        if (c == null || !store.comments.containsKey(c.id)) return false;
        Store.Post p = store.posts.get(c.postId);
        if (!store.canSee(p, viewer)) return false;
        Store.User writer = store.users.get(c.userId);
        if (writer == null || writer.deleted) return false;
        return !c.ismm || viewer.id == c.userId || viewer.id == c.toUserId || viewer.id == p.userId;
    }

    private Store.Comment visibleComment(Server.Req r, String raw) {
        Store.Comment c = store.comments.get(id(raw, "评论ID"));
        if (!canSee(c, r.user)) throw new ApiError(NOT_EXIST, "该评论已被删除");
        return c;
    }

    /** "0" / "1" like or remove the like; likeType 0 only (a "step" has no meaning here). */
    private static boolean likeAction(Server.Req r) {
        if (r.queryInt("likeType", 0) != 0) throw new ApiError(NOT_EXIST, "不支持的操作类型");
        int action = r.queryInt("ActionType", -1);
        if (action != 0 && action != 1) throw new ApiError(NOT_EXIST, "ActionType 应为 0（点赞）或 1（取消点赞）");
        return action == 0;
    }

    // ---------------------------------------------------------------- dictionaries

    /** GET /User/Bus/trend/Tabs: TitleTabBean list from data.json trendTabs. */
    private Object tabs() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("trendTabs")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("label", s(o, "label"));
            b.put("value", i(o, "value"));
            list.add(b);
        }
        return list;
    }

    /** GET /User/Banner/Banner: the shown (displaystate 0) BannerBeans of data.json banners, by sort. */
    private Object banners() {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : store.dataArray("banners")) {
            if (i(e.getAsJsonObject(), "displaystate") == 0) shown.add(e.getAsJsonObject());
        }
        shown.sort(Comparator.comparingInt(o -> i(o, "sort")));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : shown) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("androidpath", s(o, "androidpath"));
            b.put("bannertype", i(o, "bannertype"));
            b.put("displaystate", i(o, "displaystate"));
            b.put("httppath", s(o, "httppath"));
            b.put("id", (long) i(o, "id"));
            b.put("imgurl", s(o, "imgurl"));
            b.put("iospath", s(o, "iospath"));
            b.put("pathtype", i(o, "pathtype"));
            b.put("sort", i(o, "sort"));
            b.put("text", s(o, "text"));
            b.put("timespan", i(o, "timespan"));
            b.put("title", s(o, "title"));
            list.add(b);
        }
        return list;
    }

    /** GET /User/TipOff/Type: ReportTypeBean list from data.json reportTypes. */
    private Object reportTypes() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("reportTypes")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("label", s(o, "label"));
            b.put("value", (long) i(o, "value"));
            b.put("isCheck", false);
            list.add(b);
        }
        return list;
    }

    private String reportTypeLabel(long value) {
        for (JsonElement e : store.dataArray("reportTypes")) {
            if (i(e.getAsJsonObject(), "value") == value) return s(e.getAsJsonObject(), "label");
        }
        return null;
    }

    // ---------------------------------------------------------------- beans

    /** DynamicBean of a post as the viewer sees it (every field; latitude/longitude are strings). */
    private Map<String, Object> postBean(Store.Post p, Store.User viewer) {
        Store.User author = store.users.get(p.userId);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("commentcount", commentCount(p, viewer));
        b.put("commentstate", p.commentstate);
        b.put("createTime", p.createTime);
        b.put("displaystate", p.displaystate);
        List<Object> files = new ArrayList<>();
        for (long fid : p.fileIds) {
            Store.FileRec f = store.files.get(fid);
            if (f == null) continue;
            Map<String, Object> fb = new LinkedHashMap<>();
            fb.put("filelong", 0);
            fb.put("filetype", f.filetype);
            fb.put("height", f.height);
            fb.put("id", f.id);
            fb.put("path", f.path);
            fb.put("userid", f.userId);
            fb.put("width", f.width);
            files.add(fb);
        }
        b.put("files", files);
        b.put("id", p.id);
        b.put("isLike", p.likes.contains(viewer.id) ? 1 : 0);
        b.put("latitude", p.located ? Server.plain(p.latitude) : "");
        b.put("likecount", p.likes.size());
        b.put("locationtext", p.locationText);
        b.put("longitude", p.located ? Server.plain(p.longitude) : "");
        b.put("lookcount", p.lookcount);
        b.put("releasetype", p.releasetype);
        b.put("sysshowtype", 0);
        b.put("text", p.text);
        b.put("topendtime", "");
        b.put("topictext", String.join(",", p.topics));
        b.put("trendtype", p.trendtype);
        b.put("userInfo", store.userBean(author, viewer));
        b.put("userid", p.userId);
        b.put("isFollow", Store.followState(viewer, author));
        b.put("isExpend", false);
        return b;
    }

    private List<Object> postBeans(List<Store.Post> posts, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        for (Store.Post p : posts) list.add(postBean(p, viewer));
        return list;
    }

    /** The post's comments the viewer can see (replies included). */
    private int commentCount(Store.Post p, Store.User viewer) {
        int n = 0;
        for (Store.Comment c : store.comments.values()) if (c.postId == p.id && canSee(c, viewer)) n++;
        return n;
    }

    /** A root's replies the viewer can see, oldest first. */
    private List<Store.Comment> repliesOf(Store.Comment root, Store.User viewer) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments.values()) if (c.rootid == root.id && canSee(c, viewer)) list.add(c);
        return list;
    }

    /** CommentBean as the viewer sees it; children only for a top-level comment when withChildren. */
    private Map<String, Object> commentBean(Store.Comment c, Store.User viewer, boolean withChildren) {
        Store.Post p = store.posts.get(c.postId);
        Store.User writer = store.users.get(c.userId);
        Store.User to = store.users.get(c.toUserId);
        List<Store.Comment> replies = c.rootid == 0 ? repliesOf(c, viewer) : new ArrayList<>();
        List<Object> children = new ArrayList<>();
        if (withChildren) {
            // the oldest few, newest of them first: the replies call answers the newer rest, which
            // the client puts in front of these, so the whole thread reads newest first
            List<Store.Comment> preview = new ArrayList<>(replies.subList(0, Math.min(PREVIEW_REPLIES, replies.size())));
            for (int k = preview.size() - 1; k >= 0; k--) children.add(commentBean(preview.get(k), viewer, false));
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("childcount", replies.size());
        b.put("children", children);
        b.put("commenttype", 0);
        b.put("id", c.id);
        b.put("isLike", c.likes.contains(viewer.id) ? 1 : 0);
        b.put("ismm", c.ismm);
        b.put("likecount", c.likes.size());
        b.put("pid", c.pid);
        b.put("rootid", c.rootid);
        b.put("text", c.text);
        b.put("toUserInfo", to == null ? null : store.userBean(to, viewer));
        b.put("touserid", c.toUserId);
        b.put("trendid", c.postId);
        b.put("userInfo", writer == null ? null : store.userBean(writer, viewer));
        b.put("userid", c.userId);
        b.put("createTime", c.createTime);
        b.put("isAuthor", p != null && p.userId == c.userId);
        return b;
    }

    /** TopicBean: trendcount = the topic's public posts now; bgimageurl = the first image of its newest public post with one. */
    private Map<String, Object> topicBean(Store.Topic t) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("bgimageurl", t == null ? "" : topicImage(t));
        b.put("displaystate", 0);
        b.put("id", t == null ? 0L : t.id);
        b.put("lookcount", t == null ? 0 : t.lookcount);
        b.put("showname", t == null ? "" : t.name);
        b.put("topictype", 0);
        b.put("trendcount", t == null ? 0 : topicPosts(t.name, null).size());
        return b;
    }

    /** Public posts naming the topic (plus the viewer's own hidden ones), newest first. */
    private List<Store.Post> topicPosts(String name, Store.User viewer) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : newestFirst()) if (p.topics.contains(name) && store.canSee(p, viewer)) list.add(p);
        return list;
    }

    private String topicImage(Store.Topic t) {
        for (Store.Post p : topicPosts(t.name, null)) {
            for (long fid : p.fileIds) {
                Store.FileRec f = store.files.get(fid);
                if (f != null && f.filetype == 0) return f.path;
            }
        }
        return "";
    }

    private List<Store.Post> newestFirst() {
        List<Store.Post> list = new ArrayList<>(store.posts.values());
        list.sort(Comparator.comparingLong((Store.Post p) -> p.id).reversed());
        return list;
    }

    // ---------------------------------------------------------------- feeds

    /**
     * GET /User/Trend/page/{tabType}?Page=&PageSize=[&sex=][&keyWord=]: the posts the caller can see,
     * newest first. Tab 1 sorts by distance from the caller's saved location (the post's place, else
     * its author's; unknown last), tab 2 keeps the authors the caller follows, tab 5 keeps featured
     * posts (with media, by a featured author or liked at least trendFeaturedLikes times; most liked
     * first). sex (0/1) keeps authors of that sex. keyWord makes it a text search on any tab (newest
     * first, so the search's tab 0 first page and tab 1 later pages agree) and, on page 1, records the
     * keyword in the caller's post-search history (itemtype 2).
     */
    private Object feed(Server.Req r) {
        int tab = Server.toInt(r.path("tabType"), -1);
        if (tab != TAB_LATEST && tab != TAB_NEARBY && tab != TAB_FOLLOWING && tab != TAB_FEATURED) {
            throw new ApiError(NOT_EXIST, "未知的动态分类: " + r.path("tabType"));
        }
        Store.User me = r.user;
        String keyWord = r.query("keyWord");
        keyWord = keyWord == null ? "" : keyWord.trim();
        String sexText = r.query("sex");
        int sex = sexText == null || sexText.isBlank() ? -1 : Server.toInt(sexText, -1);
        int featuredLikes = store.data.has("trendFeaturedLikes") ? store.data.get("trendFeaturedLikes").getAsInt() : 1;
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : newestFirst()) {
            if (!store.canSee(p, me)) continue;
            Store.User author = store.users.get(p.userId);
            if ((sex == 0 || sex == 1) && author.sex != sex) continue;
            if (!keyWord.isEmpty()) {
                if (!p.text.toLowerCase(Locale.ROOT).contains(keyWord.toLowerCase(Locale.ROOT))) continue;
            } else if (tab == TAB_FOLLOWING) {
                if (!me.follows.contains(p.userId)) continue;
            } else if (tab == TAB_FEATURED) {
                if (p.fileIds.isEmpty() || author.goodstate != 1 && p.likes.size() < featuredLikes) continue;
            }
            list.add(p);
        }
        if (keyWord.isEmpty() && tab == TAB_NEARBY) {
            list.sort(Comparator.comparingDouble((Store.Post p) -> {
                double d = distance(me, p);
                return d < 0 ? Double.MAX_VALUE : d;
            }).thenComparing(Comparator.comparingLong((Store.Post p) -> p.id).reversed()));
        } else if (keyWord.isEmpty() && tab == TAB_FEATURED) {
            list.sort(Comparator.comparingInt((Store.Post p) -> p.likes.size()).reversed()
                    .thenComparing(Comparator.comparingLong((Store.Post p) -> p.id).reversed()));
        }
        if (!keyWord.isEmpty() && r.queryInt("Page", 1) == 1) store.recordKeyword(me, 2, keyWord);
        return postBeans(page(list, r), me);
    }

    /** Metres from the viewer's saved location to the post's place (else its author's), or -1. */
    private double distance(Store.User viewer, Store.Post p) {
        Store.User where = new Store.User();
        Store.User author = store.users.get(p.userId);
        where.located = p.located || author.located;
        where.latitude = p.located ? p.latitude : author.latitude;
        where.longitude = p.located ? p.longitude : author.longitude;
        return Store.distance(viewer, where);
    }

    /** GET /User/Trend/ByTopicName/{topicText}?Page=&PageSize=: the posts naming the topic ("#" around it is ignored), newest first. */
    private Object byTopic(Server.Req r) {
        String name = topicName(r.path("topicText"));
        return postBeans(page(topicPosts(name, r.user), r), r.user);
    }

    /** GET /User/Trend/ByUserID/{uid}?Page=&PageSize=: a user's posts (by id or imid), newest first; "only me" posts to their author only. */
    private Object byUser(Server.Req r) {
        Store.User u = store.userByIdOrImid(r.path("uid"));
        if (u == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : newestFirst()) if (p.userId == u.id && store.canSee(p, r.user)) list.add(p);
        return postBeans(page(list, r), r.user);
    }

    /** GET /User/Trend/{TrendID}: the post (lookcount +1); 400 when it is deleted or hidden from the caller. */
    private Object detail(Server.Req r) {
        Store.Post p = visiblePost(r, r.path("TrendID"));
        p.lookcount++;
        return postBean(p, r.user);
    }

    // ---------------------------------------------------------------- posting

    /** A topic name as stored: without surrounding "#" and blanks. */
    private static String topicName(String raw) {
        return raw == null ? "" : raw.trim().replaceAll("^#+|#+$", "").trim();
    }

    /**
     * POST /User/Trend/Trend {commentstate, displaystate, releasetype, text, trendtype, fileIDs,
     * topicTexts, latitude, longitude, locationtext}: makes a post of the caller and answers its id.
     * fileIDs are the caller's uploads, in the order given (a video's cover first). Topics are the
     * #name# parts of the text and topicTexts; a new name makes a topic. Paying: releasetype 2 uses a
     * free post of today, else a VIP post privilege (countType 2), else it is refused (1006 for a
     * non-VIP: the VIP dialog; 400 for a VIP whose privileges are used up); 0 uses a VIP post
     * privilege (1006 if not VIP); 1 pays Trend_Send_Money coins (1004 when short) with a bill.
     */
    private Object create(Server.Req r) {
        JsonObject body = r.obj();
        Store.User me = r.user;
        String text = r.str("text");
        text = text == null ? "" : text.trim();

        List<Long> fileIds = new ArrayList<>();
        JsonElement ids = field(body, "fileIDs");
        if (ids != null) {
            if (!ids.isJsonArray()) throw new ApiError(NOT_EXIST, "fileIDs 应为数组");
            for (JsonElement e : ids.getAsJsonArray()) {
                long fid = (long) Server.toDouble(e.getAsString(), -1);
                Store.FileRec f = store.files.get(fid);
                if (f == null || f.userId != me.id) throw new ApiError(NOT_EXIST, "文件不存在: " + e.getAsString());
                if (!fileIds.contains(fid)) fileIds.add(fid);
            }
        }
        if (text.isEmpty() && fileIds.isEmpty()) throw new ApiError(NOT_EXIST, "请输入动态内容");
        if (fileIds.size() > 9) throw new ApiError(NOT_EXIST, "最多上传9个文件");

        int display = Server.toInt(r.str("displaystate"), 0);
        if (display != 0 && display != 1) throw new ApiError(NOT_EXIST, "可见范围无效: " + r.str("displaystate"));
        int commentState = Server.toInt(r.str("commentstate"), 0);
        boolean hasVideo = false;
        for (long fid : fileIds) hasVideo |= store.files.get(fid).filetype == 1;
        String typeText = r.str("trendtype");
        int trendType = typeText == null || typeText.isBlank() ? (fileIds.isEmpty() ? 0 : hasVideo ? 2 : 1) : Server.toInt(typeText, -1);
        if (trendType < 0 || trendType > 2) throw new ApiError(NOT_EXIST, "动态类型无效: " + typeText);
        if (trendType != 0 && fileIds.isEmpty()) throw new ApiError(NOT_EXIST, trendType == 2 ? "请上传视频" : "请上传图片");
        if (trendType == 2 && !hasVideo) throw new ApiError(NOT_EXIST, "请上传视频");
        if (trendType == 1 && hasVideo) throw new ApiError(NOT_EXIST, "图片动态不能包含视频");

        double lat = Server.toDouble(r.str("latitude"), Double.NaN), lng = Server.toDouble(r.str("longitude"), Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng) && !(lat == 0 && lng == 0);
        if (located && (Math.abs(lat) > 90 || Math.abs(lng) > 180)) throw new ApiError(NOT_EXIST, "位置信息无效");

        List<String> topics = new ArrayList<>();
        Matcher m = TOPIC.matcher(text);
        while (m.find()) addTopic(topics, m.group(1));
        JsonElement named = field(body, "topicTexts");
        if (named != null && named.isJsonArray()) for (JsonElement e : named.getAsJsonArray()) addTopic(topics, e.isJsonNull() ? "" : e.getAsString());

        String releaseText = r.str("releasetype");
        int release = releaseText == null || releaseText.isBlank() ? RELEASE_NORMAL : Server.toInt(releaseText, -1);
        pay(me, release);

        Store.Post p = new Store.Post();
        p.id = store.nextPostId++;
        p.userId = me.id;
        p.text = text;
        p.createTime = Store.now();
        p.displaystate = display;
        p.commentstate = commentState;
        p.releasetype = release;
        p.trendtype = trendType;
        p.fileIds = fileIds;
        p.located = located;
        if (located) {
            p.latitude = lat;
            p.longitude = lng;
            String where = r.str("locationtext");
            p.locationText = where == null ? "" : where.trim();
        }
        for (String name : topics) {
            if (!store.topics.containsKey(name)) {
                Store.Topic t = new Store.Topic();
                t.id = store.nextTopicId++;
                t.name = name;
                t.createTime = p.createTime;
                store.topics.put(name, t);
            }
        }
        p.topics = topics;
        store.posts.put(p.id, p);
        return String.valueOf(p.id);
    }

    private static void addTopic(List<String> topics, String raw) {
        String name = topicName(raw);
        if (name.isEmpty()) return;
        if (name.length() > 20) throw new ApiError(NOT_EXIST, "话题不能超过20个字: " + name);
        if (!topics.contains(name)) topics.add(name);
    }

    /** Takes what a post costs (see create). */
    private void pay(Store.User me, int release) {
        switch (release) {
            case RELEASE_NORMAL:
                if (store.useFreePost(me) || store.usePower(me, VipApi.POWER_POST)) return;
                if (!store.vipActive(me)) throw new ApiError(NEEDS_VIP, "今日免费发布次数已用完，开通会员或使用探媛币发布");
                throw new ApiError(NOT_EXIST, "今日会员发布特权已用完，可使用探媛币发布");
            case RELEASE_PRIVILEGE:
                if (!store.vipActive(me)) throw new ApiError(NEEDS_VIP, "开通会员后可使用发布特权");
                if (!store.usePower(me, VipApi.POWER_POST)) throw new ApiError(NOT_EXIST, "今日会员发布特权已用完，可使用探媛币发布");
                return;
            case RELEASE_COINS: {
                double price = store.configPrice("Trend_Send_Money");
                store.charge(me, price);
                store.bill(me, 1, BILL_POST, price, "发布动态", me, null, null);
                return;
            }
            default:
                throw new ApiError(NOT_EXIST, "发布方式无效: " + release);
        }
    }

    /** PUT /User/Trend/display/{TrendID}?displayState=0|1: the author sets who sees the post (0 everyone, 1 only the author). */
    private Object display(Server.Req r) {
        Store.Post p = ownPost(r, r.path("TrendID"));
        int state = r.queryInt("displayState", -1);
        if (state != 0 && state != 1) throw new ApiError(NOT_EXIST, "可见范围无效: " + r.query("displayState"));
        p.displaystate = state;
        return "ok";
    }

    /** DELETE /User/Trend/{TrendID}: the author deletes the post, with its comments; it leaves every feed and topic. */
    private Object deletePost(Server.Req r) {
        Store.Post p = ownPost(r, r.path("TrendID"));
        store.posts.remove(p.id);
        store.comments.values().removeIf(c -> c.postId == p.id);
        return "ok";
    }

    /** POST /User/Trend/{trendId}/LikeOrStep?likeType=0&ActionType=0|1: the caller likes (0) or stops liking (1) the post; repeats change nothing. */
    private Object likePost(Server.Req r) {
        Store.Post p = visiblePost(r, r.path("trendId"));
        if (!likeAction(r)) p.likes.remove(r.user.id);
        else if (p.likes.add(r.user.id) && p.userId != r.user.id) {
            store.notify(p.userId, ImApi.INTERACTION, ImApi.postNotice(store, r.user, p, ImApi.LIKED, null));
        }
        return "ok";
    }

    // ---------------------------------------------------------------- comments

    /**
     * POST /User/TrendComment/{Trendid}/Comments/{commentId} {text, ismm}: a comment on the post
     * (commentId 0) or a reply to one of its comments; answers the CommentBean. A whisper (ismm,
     * seen only by its writer, the one it answers and the post's author) needs VIP (1006).
     */
    private Object comment(Server.Req r) {
        Store.Post p = visiblePost(r, r.path("Trendid"));
        if (p.commentstate != 0) throw new ApiError(NOT_EXIST, "该动态已关闭评论");
        String text = r.need("text", "评论内容");
        if (text.length() > 500) throw new ApiError(NOT_EXIST, "评论不能超过500个字");
        boolean ismm = "true".equalsIgnoreCase(r.str("ismm")) || "1".equals(r.str("ismm"));
        if (ismm && !store.vipActive(r.user)) throw new ApiError(NEEDS_VIP, "开通会员后可发悄悄话评论");
        long parentId = id(r.path("commentId"), "评论ID");
        Store.Comment c = new Store.Comment();
        if (parentId != 0) {
            Store.Comment parent = visibleComment(r, r.path("commentId"));
            if (parent.postId != p.id) throw new ApiError(NOT_EXIST, "该评论不属于这条动态");
            c.pid = parent.id;
            c.rootid = parent.rootid == 0 ? parent.id : parent.rootid;
            c.toUserId = parent.userId;
        } else {
            c.toUserId = p.userId;
        }
        c.id = store.nextCommentId++;
        c.postId = p.id;
        c.userId = r.user.id;
        c.text = text;
        c.ismm = ismm;
        c.createTime = Store.now();
        store.comments.put(c.id, c);
        if (c.toUserId != r.user.id) {
            store.notify(c.toUserId, ImApi.INTERACTION, ImApi.postNotice(store, r.user, p, parentId == 0 ? ImApi.COMMENTED : ImApi.REPLIED, text));
        }
        return commentBean(c, r.user, true);
    }

    /** GET /User/TrendComment/{trendId}/Comments?Page=&PageSize=: top-level comments, newest first, each with its first replies and childcount. */
    private Object comments(Server.Req r) {
        Store.Post p = visiblePost(r, r.path("trendId"));
        List<Store.Comment> roots = new ArrayList<>();
        for (Store.Comment c : store.comments.values()) if (c.postId == p.id && c.rootid == 0 && canSee(c, r.user)) roots.add(c);
        roots.sort(Comparator.comparingLong((Store.Comment c) -> c.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : page(roots, r)) list.add(commentBean(c, r.user, true));
        return list;
    }

    /** GET /User/TrendComment/Comments/{CommentID}?Page=&PageSize=: a top-level comment's replies beyond those sent in its children, newest first. */
    private Object replies(Server.Req r) {
        Store.Comment root = visibleComment(r, r.path("CommentID"));
        List<Store.Comment> all = root.rootid == 0 ? repliesOf(root, r.user) : new ArrayList<>();
        List<Store.Comment> rest = new ArrayList<>(all.subList(Math.min(PREVIEW_REPLIES, all.size()), all.size()));
        rest.sort(Comparator.comparingLong((Store.Comment c) -> c.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : page(rest, r)) list.add(commentBean(c, r.user, false));
        return list;
    }

    /** POST /User/TrendComment/Comments/{commentId}/LikeOrStep?likeType=0&ActionType=0|1: like or stop liking a comment. */
    private Object likeComment(Server.Req r) {
        Store.Comment c = visibleComment(r, r.path("commentId"));
        if (likeAction(r)) c.likes.add(r.user.id);
        else c.likes.remove(r.user.id);
        return "ok";
    }

    /** DELETE /User/TrendComment/Comments/{commentId}: its writer or the post's author deletes it; a top-level comment takes its replies along. */
    private Object deleteComment(Server.Req r) {
        Store.Comment c = visibleComment(r, r.path("commentId"));
        Store.Post p = store.posts.get(c.postId);
        if (c.userId != r.user.id && p.userId != r.user.id) throw new ApiError(NOT_EXIST, "只能删除自己的评论或自己动态下的评论");
        store.comments.remove(c.id);
        if (c.rootid == 0) store.comments.values().removeIf(x -> x.rootid == c.id);
        return "ok";
    }

    // ---------------------------------------------------------------- topics

    /** GET /User/Topic/Hot/{tabType}?Page=&PageSize=: 1 = topics with posts, most posts first; 0 = every topic, newest first. */
    private Object hotTopics(Server.Req r) {
        int tab = Server.toInt(r.path("tabType"), -1);
        if (tab != 0 && tab != 1) throw new ApiError(NOT_EXIST, "未知的话题分类: " + r.path("tabType"));
        List<Store.Topic> list = new ArrayList<>(store.topics.values());
        List<Object> out = new ArrayList<>();
        if (tab == 1) {
            Map<Store.Topic, Integer> counts = new LinkedHashMap<>();
            for (Store.Topic t : list) counts.put(t, topicPosts(t.name, null).size());
            list.removeIf(t -> counts.get(t) == 0);
            list.sort(Comparator.comparingInt((Store.Topic t) -> counts.get(t)).reversed()
                    .thenComparing(Comparator.comparingInt((Store.Topic t) -> t.lookcount).reversed())
                    .thenComparing(Comparator.comparingLong((Store.Topic t) -> t.id).reversed()));
        } else {
            list.sort(Comparator.comparingLong((Store.Topic t) -> t.id).reversed());
        }
        for (Store.Topic t : page(list, r)) out.add(topicBean(t));
        return out;
    }

    /** GET /User/Topic/info?showName=: the topic (lookcount +1); a name no post has used yet answers an empty bean with that name. */
    private Object topicInfo(Server.Req r) {
        String name = topicName(r.query("showName"));
        if (name.isEmpty()) throw new ApiError(NOT_EXIST, "请输入话题名称");
        Store.Topic t = store.topics.get(name);
        if (t == null) {
            Map<String, Object> b = topicBean(null);
            b.put("showname", name);
            return b;
        }
        t.lookcount++;
        return topicBean(t);
    }

    /** GET /User/Topic/List?showName=&Page=&PageSize=: topics whose name contains showName, exact match first, then most posts. */
    private Object searchTopics(Server.Req r) {
        String key = topicName(r.query("showName")).toLowerCase(Locale.ROOT);
        List<Store.Topic> list = new ArrayList<>();
        for (Store.Topic t : store.topics.values()) if (t.name.toLowerCase(Locale.ROOT).contains(key)) list.add(t);
        Map<Store.Topic, Integer> counts = new LinkedHashMap<>();
        for (Store.Topic t : list) counts.put(t, topicPosts(t.name, null).size());
        list.sort(Comparator.comparingInt((Store.Topic t) -> t.name.equalsIgnoreCase(key) ? 0 : 1)
                .thenComparing(Comparator.comparingInt((Store.Topic t) -> counts.get(t)).reversed())
                .thenComparing(Comparator.comparingLong((Store.Topic t) -> t.id).reversed()));
        List<Object> out = new ArrayList<>();
        for (Store.Topic t : page(list, r)) out.add(topicBean(t));
        return out;
    }

    // ---------------------------------------------------------------- reports

    /**
     * POST /User/TipOff {touserid, dataid, datatype, tipofftypeid, text, fileIDs}: stores the
     * caller's report. datatype 0 names a post and 1 a comment the caller can see (touserid = its
     * writer), 6 and 7 a user (dataid = that user), 8 an encounter that is there (touserid = its
     * author).
     */
    private Object report(Server.Req r) {
        JsonObject body = r.obj();
        long typeId = (long) Server.toDouble(r.str("tipofftypeid"), -1);
        String label = reportTypeLabel(typeId);
        if (label == null) throw new ApiError(NOT_EXIST, "请选择举报类型");
        int dataType = Server.toInt(r.str("datatype"), -1);
        long dataId = (long) Server.toDouble(r.str("dataid"), 0);
        Store.User to = r.str("touserid") == null ? null : store.userByIdOrImid(r.str("touserid"));
        switch (dataType) {
            case REPORT_POST: {
                Store.Post p = visiblePost(r, String.valueOf(dataId));
                to = store.users.get(p.userId);
                break;
            }
            case REPORT_COMMENT: {
                Store.Comment c = visibleComment(r, String.valueOf(dataId));
                to = store.users.get(c.userId);
                break;
            }
            case REPORT_CHAT:
            case REPORT_USER:
                to = store.userByIdOrImid(String.valueOf(dataId));
                if (to == null) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
                break;
            case REPORT_ENCOUNTER: {
                Store.Meet m = EncounterApi.find(store, dataId);
                if (m == null) throw new ApiError(NOT_EXIST, "该邂逅已被删除");
                to = store.users.get(m.userId);
                break;
            }
            default:
                throw new ApiError(NOT_EXIST, "举报对象类型无效: " + r.str("datatype"));
        }
        if (to.id == r.user.id) throw new ApiError(NOT_EXIST, "不能举报自己");
        List<Long> fileIds = new ArrayList<>();
        JsonElement ids = field(body, "fileIDs");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                long fid = (long) Server.toDouble(e.getAsString(), -1);
                Store.FileRec f = store.files.get(fid);
                if (f == null || f.userId != r.user.id) throw new ApiError(NOT_EXIST, "文件不存在: " + e.getAsString());
                fileIds.add(fid);
            }
        }
        String text = r.str("text");
        if (text != null && text.length() > 500) throw new ApiError(NOT_EXIST, "举报说明不能超过500个字");
        Store.Report rep = new Store.Report();
        rep.id = store.nextReportId++;
        rep.userId = r.user.id;
        rep.toUserId = to.id;
        rep.dataId = dataId;
        rep.dataType = dataType;
        rep.typeId = typeId;
        rep.typeLabel = label;
        rep.text = text == null ? "" : text.trim();
        rep.fileIds = fileIds;
        rep.createTime = Store.now();
        store.reports.add(rep);
        return "ok";
    }
}
