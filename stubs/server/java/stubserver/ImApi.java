// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Server.ApiError;
import static stubserver.Server.FROZEN_ACCOUNT;
import static stubserver.Server.NOT_EXIST;
import static stubserver.Server.TOKEN_FAILURE;

/**
 * Stands in for the IM cloud (the app's chat, notices and unread badges ride on it; the cloud
 * can't be had here): one-to-one messages between IM accounts, kept in memory and served over
 * plain HTTP to the app's IM SDK stand-in, which polls. An IM account is a user's imid (as text),
 * checked against the IM token the user got at login (UserInfoBean imToken), or one of the
 * official accounts below. Official accounts send the backend's notices (Store.notify) as custom
 * messages whose attachment is the JSON the notice pages parse; nobody answers for them.
 *
 * Same envelope and codes as every endpoint (Server.java). Everything but /im/login needs the
 * user's IM token or the app's token (Authorization: Bearer <token>; else 1002): the caller is the
 * token's user and their IM account is their imid. {account} in a path is the other side's
 * IM account. Times are epoch milliseconds; server ids grow by one per stored message, store-wide.
 *
 * Message object ("msg" below):
 *   {serverId:Long, clientId:String, from:String, to:String, sessionType:"P2P",
 *    type:"text"|"custom"|"image"|"audio"|"video"|"location"|"file"|"tip", text:String,
 *    attach:String (the attachment's JSON as text, "" if none), time:Long (ms),
 *    status:"success" (sent by the caller) | "unread" | "read" (received by the caller)}
 * Session object ("session" below):
 *   {account:String, official:Boolean, userId:Long (0 for an official account),
 *    lastMessage:msg|null, time:Long (the last message's time, else the pin time, else 0),
 *    unread:Int (messages from account to the caller after the caller's read mark), pinned:Boolean,
 *    pinTime:Long (0 unless pinned)}
 *
 * POST   /im/login {account, token}   no app token needed. The IM account and IM token that the
 *        stand-in issued match: {account, userId, loginId}; else 1002 (unknown account or wrong
 *        token; also a deregistered account), 401 if the user is frozen, 400 if a field is missing.
 *        loginId (a number as text) stands for this device's login: each login of the account
 *        issues a new one, which supersedes the one before (one device at a time, as the cloud
 *        allows). The device's polls carry it (loginId below).
 * POST   /im/messages {to, type, text, attach, clientId}   send from the caller's account to `to`
 *        (P2P). type defaults to "text". text and tip need a non-blank text (at most 5000 chars);
 *        every other type needs attach, a JSON object given as a string or as an object. `to`
 *        must be a user's account (not the caller's, not deregistered) or a customer-service
 *        account; notice accounts take no messages; a receiver who blocked the caller refuses it
 *        (400 each). The same clientId from the same sender again answers the stored message and
 *        stores nothing. Answers the stored msg.
 * GET    /im/messages?after=<serverId, default 0>&limit=<1..500, default 100>   new messages for
 *        the caller (received and sent, so other devices stay in step), server id after `after`,
 *        oldest first, without the ones the caller cleared or deleted: {messages:[msg],
 *        last:Long (the last one's server id, else `after`: the next poll's after), more:Boolean}.
 *        Polling marks nothing read. With &loginId=<the device's login id>: a superseded one (the
 *        account logged in elsewhere since) answers 417 (KICKED), which the SDK stand-in turns into
 *        the status KICK_BY_OTHER_CLIENT; without it nobody is checked.
 * GET    /im/history/{account}?anchor=<ms>&anchorId=<serverId>&direction=old|new&limit=<1..100,
 *        default 100>&order=desc|asc   the conversation with account, without what the caller
 *        cleared or deleted. direction old (default): messages before the anchor (default: now),
 *        newest first; new: messages after the anchor (default 0), oldest first; order overrides
 *        the order. With anchorId, a message at the anchor's very time counts as before / after by
 *        its server id; without it, messages at the anchor time are included. Answers [msg].
 * GET    /im/sessions   the caller's recent contacts: every account with a message the caller
 *        still has, plus the pinned ones, less the removed ones (below) until their next message;
 *        pinned first (latest pin first), then latest message first. Answers [session].
 * DELETE /im/sessions/{account}   remove the contact from the caller's recent list (its messages
 *        stay, read); it comes back with the next message: answers "ok".
 * POST   /im/sessions/{account}/read   mark everything from account read: answers the session.
 * PUT    /im/sessions/{account}/pin    pin (sticky top) the contact: answers the session.
 * DELETE /im/sessions/{account}/pin    unpin it: answers the session.
 * DELETE /im/history/{account}   clear the conversation for the caller only (the other side keeps
 *        it; it also counts as read): answers "ok". The contact leaves the recent list unless
 *        pinned, and comes back with the next message.
 * DELETE /im/messages/{serverId}   delete one message of the caller's for the caller only: "ok";
 *        400 if it is not one of the caller's.
 * GET    /im/users?accounts=a,b,...   names and avatars for accounts: [{account, official, userId,
 *        name, avatar}]; unknown accounts are left out.
 * GET    /im/officials   the official accounts: [{account, kind, name}].
 * POST   /im/files?name=<file name>   the cloud's file store (what image and video messages carry):
 *        the body is the file's bytes, kept in the files folder; answers {url} (400 if empty).
 *
 * Official accounts (the ids the app's code opens):
 *   43928574 interaction notices (likes, comments, replies, follows), attachment type 1002
 *   59104899 system notices (verification results), attachment type 1003
 *   51148955 wallet notices (VIP bought with coins, gifts received), attachment type 1001
 *   28270874 customer service (the Me tab, the pay result page); 10000001 customer service (wallet)
 *   These two take users' messages; nobody answers. The assistant page loads nothing: no account.
 * Users' custom attachments: 1004 a gift, sent from the giver to the receiver when the backend
 *   records it (GiftApi): data = {name:String (the gift's name and count, "玫瑰x2"), msgType:Int (the
 *   gift's gifttype), giftImg:String, effectsurl:String}; 1005 a sticker: data = {catalog, chartlet}.
 * Notice attachments ({"type":N,"data":{...}}; times in ms):
 *   1002 interaction: data = {dataID:Long, file:{fileType:Int, url:String}|null, msg:{text, title},
 *        msgType:Int (= trendType), timeSpan:Long, trendType:Int (0 like, 1 comment, 2 reply,
 *        4 follow), url:"", urlType:Int (1 user dataID, 2 post dataID, 3 post dataID of a reply),
 *        user:{avatar, goodAuth, realAuth, showname, vipState, id} (who did it)}
 *   1003 system: the same fields; user null, file null, trendType 3, msgType 1, urlType 9 (the
 *        page's "go verify" button) when a verification failed or was withdrawn, else 0
 *   1001 wallet: data = {dataID:String, ico:String, msgType:1, redText:String (the coins),
 *        text:String, timeSpan:Long, title:String, titleIco:"", urlType:Int (3 the bills, 4 the
 *        user dataID)}
 */
final class ImApi {
    static final String INTERACTION = "43928574", SYSTEM = "59104899", WALLET = "51148955";
    static final String SERVICE = "28270874", WALLET_SERVICE = "10000001";
    /** trendType of an interaction notice. */
    static final int LIKED = 0, COMMENTED = 1, REPLIED = 2, FOLLOWED = 4;
    /** urlType of a notice: where a tap goes. */
    static final int TO_USER = 1, TO_POST = 2, TO_REPLY_POST = 3, TO_VERIFY = 9, TO_BILLS = 3, TO_WALLET_USER = 4;
    /** A poll's answer when the account has logged in on another device since the poll's login. */
    static final int KICKED = 417;
    static final Set<String> TYPES = Set.of("text", "custom", "image", "audio", "video", "location", "file", "tip");

    private final Store store;

    ImApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("POST", "/im/login", this::login);
        s.auth("POST", "/im/messages", this::send);
        s.auth("GET", "/im/messages", this::pull);
        s.auth("DELETE", "/im/messages/{serverId}", this::deleteOne);
        s.auth("GET", "/im/history/{account}", this::history);
        s.auth("DELETE", "/im/history/{account}", this::clear);
        s.auth("GET", "/im/sessions", this::sessions);
        s.auth("DELETE", "/im/sessions/{account}", this::remove);
        s.auth("POST", "/im/sessions/{account}/read", this::markRead);
        s.auth("PUT", "/im/sessions/{account}/pin", r -> pin(r, true));
        s.auth("DELETE", "/im/sessions/{account}/pin", r -> pin(r, false));
        s.auth("GET", "/im/users", this::users);
        s.auth("GET", "/im/officials", r -> officials());
        s.auth("POST", "/im/files", this::upload);
    }

    /** The name of an official account, or null if account is none. */
    static String official(String account) {
        if (account == null) return null;
        return switch (account.trim()) {
            case INTERACTION -> "互动消息";
            case SYSTEM -> "系统消息";
            case WALLET -> "钱包消息";
            case SERVICE, WALLET_SERVICE -> "在线客服";
            default -> null;
        };
    }

    private static String me(Server.Req r) {
        return String.valueOf(r.user.imid);
    }

    /** The other side of a conversation: an official account or a user's account (deregistered ones too); else 400. */
    private String peer(Server.Req r) {
        String a = r.path("account") == null ? "" : r.path("account").trim();
        if (official(a) == null && store.userByImid(a) == null) throw new ApiError(NOT_EXIST, "IM 账号不存在: " + a);
        if (a.equals(me(r))) throw new ApiError(NOT_EXIST, "不能和自己会话");
        return a;
    }

    private static Store.ImPeer side(Store.User u, String account) {
        return u.imPeers.computeIfAbsent(account, k -> new Store.ImPeer());
    }

    /** Whether u still has m: one of u's conversations, not cleared or deleted by u. */
    private static boolean has(Store.User u, Store.ImMsg m) {
        String me = String.valueOf(u.imid);
        String other = m.from.equals(me) ? m.to : m.to.equals(me) ? m.from : null;
        if (other == null || u.imHidden.contains(m.serverId)) return false;
        Store.ImPeer p = u.imPeers.get(other);
        return p == null || m.serverId > p.clearedUpTo;
    }

    private static Map<String, Object> msgBean(Store.ImMsg m, Store.User viewer) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("serverId", m.serverId);
        b.put("clientId", m.clientId);
        b.put("from", m.from);
        b.put("to", m.to);
        b.put("sessionType", "P2P");
        b.put("type", m.type);
        b.put("text", m.text);
        b.put("attach", m.attach);
        b.put("time", m.time);
        String status = "success";
        if (!m.from.equals(String.valueOf(viewer.imid))) {
            Store.ImPeer p = viewer.imPeers.get(m.from);
            status = p != null && m.serverId <= p.readUpTo ? "read" : "unread";
        }
        b.put("status", status);
        return b;
    }

    /** POST /im/login {account, token}. */
    private Object login(Server.Req r) {
        String account = r.need("account", "IM 账号"), token = r.need("token", "IM 令牌");
        Store.User u = store.userByImid(account);
        if (u == null || u.deleted || !token.equals(u.imToken)) throw new ApiError(TOKEN_FAILURE, "IM 账号或令牌错误");
        if (u.state == Store.FROZEN) throw new ApiError(FROZEN_ACCOUNT, "你的账户已被冻结");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("account", String.valueOf(u.imid));
        b.put("userId", u.id);
        b.put("loginId", String.valueOf(++u.imLoginId));
        return b;
    }

    /** POST /im/messages {to, type, text, attach, clientId}. */
    private Object send(Server.Req r) {
        String to = r.need("to", "接收方账号");
        String type = r.str("type") == null || r.str("type").isBlank() ? "text" : r.str("type").trim().toLowerCase();
        if (!TYPES.contains(type)) throw new ApiError(NOT_EXIST, "不支持的消息类型: " + type);
        String clientId = r.str("clientId");
        if (clientId != null && !clientId.isBlank()) {
            for (Store.ImMsg m : store.imMessages) {
                if (m.clientId.equals(clientId.trim()) && m.from.equals(me(r))) return msgBean(m, r.user);
            }
        }
        String text = r.str("text") == null ? "" : r.str("text");
        String attach = "";
        if (type.equals("text") || type.equals("tip")) {
            if (text.isBlank()) throw new ApiError(NOT_EXIST, "消息内容不能为空");
            if (text.length() > 5000) throw new ApiError(NOT_EXIST, "消息不能超过5000个字");
        } else {
            attach = r.str("attach") == null ? "" : r.str("attach").trim();
            try {
                JsonElement j = attach.isEmpty() ? null : JsonParser.parseString(attach);
                if (j == null || !j.isJsonObject()) throw new ApiError(NOT_EXIST, "消息附件应为 JSON 对象");
            } catch (RuntimeException e) {
                if (e instanceof ApiError) throw e;
                throw new ApiError(NOT_EXIST, "消息附件应为 JSON 对象");
            }
        }
        if (to.equals(me(r))) throw new ApiError(NOT_EXIST, "不能给自己发消息");
        String name = official(to);
        if (name != null) {
            if (!to.equals(SERVICE) && !to.equals(WALLET_SERVICE)) throw new ApiError(NOT_EXIST, name + "不接收消息");
        } else {
            Store.User t = store.userByImid(to);
            if (t == null || t.deleted) throw new ApiError(NOT_EXIST, "该用户不存在或已注销");
            if (t.blocked.contains(r.user.id)) throw new ApiError(NOT_EXIST, "消息已被对方拒收");
        }
        return msgBean(store.imStore(me(r), to.trim(), type, text, attach, clientId), r.user);
    }

    /** GET /im/messages?after=&limit=. */
    private Object pull(Server.Req r) {
        String loginId = r.query("loginId");
        if (loginId != null && !loginId.isBlank() && !loginId.trim().equals(String.valueOf(r.user.imLoginId))) {
            throw new ApiError(KICKED, "你的账号已在其他设备登录");
        }
        long after = (long) Server.toDouble(r.query("after"), 0);
        int limit = Math.max(1, Math.min(500, r.queryInt("limit", 100)));
        List<Object> list = new ArrayList<>();
        long last = after;
        boolean more = false;
        for (Store.ImMsg m : store.imMessages) {
            if (m.serverId <= after || !has(r.user, m)) continue;
            if (list.size() == limit) {
                more = true;
                break;
            }
            list.add(msgBean(m, r.user));
            last = m.serverId;
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("messages", list);
        b.put("last", last);
        b.put("more", more);
        return b;
    }

    /** DELETE /im/messages/{serverId}. */
    private Object deleteOne(Server.Req r) {
        long id = (long) Server.toDouble(r.path("serverId"), -1);
        for (Store.ImMsg m : store.imMessages) {
            if (m.serverId == id && has(r.user, m)) {
                r.user.imHidden.add(id);
                return "ok";
            }
        }
        throw new ApiError(NOT_EXIST, "消息不存在");
    }

    /** The caller's messages with account that the caller still has, oldest first. */
    private List<Store.ImMsg> conversation(Store.User u, String account) {
        String me = String.valueOf(u.imid);
        List<Store.ImMsg> list = new ArrayList<>();
        for (Store.ImMsg m : store.imMessages) {
            boolean inIt = m.from.equals(me) && m.to.equals(account) || m.from.equals(account) && m.to.equals(me);
            if (inIt && has(u, m)) list.add(m);
        }
        return list;
    }

    /** GET /im/history/{account}?anchor=&anchorId=&direction=&limit=&order=. */
    private Object history(Server.Req r) {
        String account = peer(r);
        boolean older = !"new".equalsIgnoreCase(r.query("direction"));
        String a = r.query("anchor");
        long anchor = a == null || a.isBlank() ? (older ? Long.MAX_VALUE : 0) : (long) Server.toDouble(a, 0);
        String ai = r.query("anchorId");
        long anchorId = ai == null || ai.isBlank() ? -1 : (long) Server.toDouble(ai, -1);
        int limit = Math.max(1, Math.min(100, r.queryInt("limit", 100)));
        List<Store.ImMsg> all = conversation(r.user, account);
        List<Store.ImMsg> picked = new ArrayList<>();
        if (older) {
            for (int k = all.size() - 1; k >= 0 && picked.size() < limit; k--) {
                Store.ImMsg m = all.get(k);
                if (m.time < anchor || m.time == anchor && (anchorId < 0 || m.serverId < anchorId)) picked.add(m);
            }
        } else {
            for (int k = 0; k < all.size() && picked.size() < limit; k++) {
                Store.ImMsg m = all.get(k);
                if (m.time > anchor || m.time == anchor && (anchorId < 0 || m.serverId > anchorId)) picked.add(m);
            }
        }
        String order = r.query("order");
        if (order != null && (order.equalsIgnoreCase("asc") == older)) java.util.Collections.reverse(picked);
        List<Object> list = new ArrayList<>();
        for (Store.ImMsg m : picked) list.add(msgBean(m, r.user));
        return list;
    }

    /** DELETE /im/history/{account}. */
    private Object clear(Server.Req r) {
        String account = peer(r);
        Store.ImPeer p = side(r.user, account);
        p.clearedUpTo = store.nextImMsgId - 1;
        p.readUpTo = Math.max(p.readUpTo, p.clearedUpTo);
        return "ok";
    }

    private Map<String, Object> sessionBean(Store.User u, String account) {
        List<Store.ImMsg> conv = conversation(u, account);
        Store.ImMsg lastMsg = conv.isEmpty() ? null : conv.get(conv.size() - 1);
        Store.ImPeer p = u.imPeers.get(account);
        int unread = 0;
        for (Store.ImMsg m : conv) if (m.from.equals(account) && (p == null || m.serverId > p.readUpTo)) unread++;
        Store.User other = store.userByImid(account);
        boolean pinned = p != null && p.pinned;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("account", account);
        b.put("official", official(account) != null);
        b.put("userId", other == null ? 0L : other.id);
        b.put("lastMessage", lastMsg == null ? null : msgBean(lastMsg, u));
        b.put("time", lastMsg != null ? lastMsg.time : pinned ? p.pinTime : 0L);
        b.put("unread", unread);
        b.put("pinned", pinned);
        b.put("pinTime", pinned ? p.pinTime : 0L);
        return b;
    }

    /** GET /im/sessions. */
    private Object sessions(Server.Req r) {
        String me = me(r);
        java.util.LinkedHashSet<String> accounts = new java.util.LinkedHashSet<>();
        for (Store.ImMsg m : store.imMessages) {
            String other = m.from.equals(me) ? m.to : m.from;
            Store.ImPeer p = r.user.imPeers.get(other);
            if (has(r.user, m) && (p == null || m.serverId > p.removedUpTo)) accounts.add(other);
        }
        for (Map.Entry<String, Store.ImPeer> e : r.user.imPeers.entrySet()) {
            if (e.getValue().pinned && e.getValue().removedUpTo == 0) accounts.add(e.getKey());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String a : accounts) list.add(sessionBean(r.user, a));
        list.sort((x, y) -> {
            boolean px = (Boolean) x.get("pinned"), py = (Boolean) y.get("pinned");
            if (px != py) return px ? -1 : 1;
            if (px) return Long.compare((Long) y.get("pinTime"), (Long) x.get("pinTime"));
            return Long.compare((Long) y.get("time"), (Long) x.get("time"));
        });
        return list;
    }

    /** DELETE /im/sessions/{account}: out of the list until a newer message, its unread count gone with it. */
    private Object remove(Server.Req r) {
        Store.ImPeer p = side(r.user, peer(r));
        p.removedUpTo = store.nextImMsgId - 1;
        p.readUpTo = Math.max(p.readUpTo, p.removedUpTo);
        return "ok";
    }

    /** POST /im/sessions/{account}/read. */
    private Object markRead(Server.Req r) {
        String account = peer(r);
        side(r.user, account).readUpTo = store.nextImMsgId - 1;
        return sessionBean(r.user, account);
    }

    /** PUT|DELETE /im/sessions/{account}/pin. */
    private Object pin(Server.Req r, boolean on) {
        String account = peer(r);
        Store.ImPeer p = side(r.user, account);
        if (on && !p.pinned) p.pinTime = System.currentTimeMillis();
        if (!on) p.pinTime = 0;
        p.pinned = on;
        return sessionBean(r.user, account);
    }

    /** GET /im/users?accounts=a,b. */
    private Object users(Server.Req r) {
        List<Object> list = new ArrayList<>();
        String raw = r.query("accounts") == null ? "" : r.query("accounts");
        for (String a : raw.split(",")) {
            a = a.trim();
            if (a.isEmpty()) continue;
            String name = official(a);
            Store.User u = name == null ? store.userByImid(a) : null;
            if (name == null && u == null) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("account", a);
            b.put("official", name != null);
            b.put("userId", u == null ? 0L : u.id);
            b.put("name", name != null ? name : u.deleted ? "已注销用户" : Store.displayName(u));
            b.put("avatar", u == null || u.deleted ? "" : u.avatar);
            list.add(b);
        }
        return list;
    }

    /** POST /im/files?name=: the body kept as a file, served under /files/. */
    private Object upload(Server.Req r) throws java.io.IOException {
        if (r.body.length == 0) throw new ApiError(NOT_EXIST, "文件为空");
        String name = r.query("name") == null ? "" : r.query("name").replaceAll("[^A-Za-z0-9._-]", "");
        String file = "im" + store.nextFileId++ + "-" + store.randomHex(4) + "-" + (name.isEmpty() ? "file" : name);
        java.nio.file.Files.write(store.filesDir.resolve(file), r.body);
        return Map.of("url", store.base + "/files/" + file);
    }

    /** GET /im/officials. */
    private static Object officials() {
        List<Object> list = new ArrayList<>();
        String[][] rows = {{INTERACTION, "interaction"}, {SYSTEM, "system"}, {WALLET, "wallet"}, {SERVICE, "service"}, {WALLET_SERVICE, "service"}};
        for (String[] row : rows) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("account", row[0]);
            b.put("kind", row[1]);
            b.put("name", official(row[0]));
            list.add(b);
        }
        return list;
    }

    // ---------------------------------------------------------------- notice attachments

    private static String attach(int type, Map<String, Object> data) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("type", type);
        a.put("data", data);
        return Server.GSON.toJson(a);
    }

    /** The fields an interaction or system notice's data has (InteractionBean). */
    private static Map<String, Object> noticeData(long dataID, Map<String, Object> file, String title, String text,
                                                  int msgType, int trendType, int urlType, Map<String, Object> user) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("text", text);
        msg.put("title", title);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataID", dataID);
        d.put("file", file);
        d.put("msg", msg);
        d.put("msgType", msgType);
        d.put("timeSpan", System.currentTimeMillis());
        d.put("trendType", trendType);
        d.put("url", "");
        d.put("urlType", urlType);
        d.put("user", user);
        return d;
    }

    /** An interaction notice (type 1002): actor did trendType; file is the post's first picture or video, or null. */
    static String interaction(Store.User actor, int trendType, String title, String text, int urlType, long dataID, Store.FileRec file) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("avatar", actor.avatar);
        user.put("goodAuth", actor.goodstate);
        user.put("realAuth", actor.realstate);
        user.put("showname", Store.displayName(actor));
        user.put("vipState", actor.vipstate);
        user.put("id", actor.id);
        Map<String, Object> f = null;
        if (file != null) {
            f = new LinkedHashMap<>();
            f.put("fileType", file.filetype);
            f.put("url", file.path);
        }
        return attach(1002, noticeData(dataID, f, title, text, trendType, trendType, urlType, user));
    }

    /** An interaction notice about a post: a like (text = the post's words) or a comment / reply (title carries its words). */
    static String postNotice(Store store, Store.User actor, Store.Post p, int trendType, String commentText) {
        Store.FileRec file = p.fileIds.isEmpty() ? null : store.files.get(p.fileIds.get(0));
        String words = !p.text.isEmpty() ? p.text : p.trendtype == 2 ? "[视频]" : "[图片]";
        if (words.length() > 30) words = words.substring(0, 30) + "…";
        return switch (trendType) {
            case LIKED -> interaction(actor, LIKED, "赞了你的动态", words, TO_POST, p.id, file);
            case COMMENTED -> interaction(actor, COMMENTED, "评论了你的动态：" + commentText, words, TO_POST, p.id, file);
            default -> interaction(actor, REPLIED, "回复了你的评论：" + commentText, words, TO_REPLY_POST, p.id, file);
        };
    }

    /** A system notice (type 1003) of a verification's result: passed, else failed or withdrawn (with the page's "go verify" button). */
    static String verification(String what, boolean passed) {
        String title = what + (passed ? "已通过" : "未通过");
        String text = passed ? "恭喜，你的" + what + "已通过审核" : "你的" + what + "未通过或已失效，请重新认证";
        return attach(1003, noticeData(0, null, title, text, 1, 3, passed ? 0 : TO_VERIFY, null));
    }

    /** A gift message's attachment (type 1004): count pieces of the catalogue's gift. */
    static String gift(com.google.gson.JsonObject gift, int count) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", Server.s(gift, "giftname") + "x" + count);
        d.put("msgType", Server.i(gift, "gifttype"));
        d.put("giftImg", Server.s(gift, "imgurl"));
        d.put("effectsurl", Server.s(gift, "effectsurl"));
        return attach(1004, d);
    }

    /** A wallet notice (type 1001); dataID: the user a tap opens (urlType 4), else "". */
    static String wallet(String title, String redText, String text, int urlType, String dataID, String ico) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataID", dataID);
        d.put("ico", ico == null ? "" : ico);
        d.put("msgType", 1);
        d.put("redText", redText);
        d.put("text", text);
        d.put("timeSpan", System.currentTimeMillis());
        d.put("title", title);
        d.put("titleIco", "");
        d.put("urlType", urlType);
        return attach(1001, d);
    }
}
