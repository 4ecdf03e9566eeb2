// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Server.ApiError;
import static stubserver.Server.BALANCE_SHORT;
import static stubserver.Server.NOT_EXIST;

/**
 * All server state, in memory: users (the backend's existing members from data.json "members" and
 * the accounts clients make), tokens, SMS codes, uploaded files, the wallet (balances, VIP terms,
 * orders, bills, gift records, unlocks, daily privilege uses), follows, blocks and hides, visits,
 * one-click greets, posts with their likes and comments, topics, encounters with their
 * participants, reports, search keywords, album photos with their per-viewer unlocks and burns, the
 * IM cloud's messages with each user's read marks, cleared histories and pinned contacts (ImApi),
 * and the dictionaries of data.json.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    static final int CODE_TRIES = 5;

    // transient: this start's own, not kept by save (the base, the uploads folder, data.json and its indexes)
    final transient String base;
    final transient Path filesDir;
    final transient JsonObject data;
    final transient SecureRandom random = new SecureRandom();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<Long, FileRec> files = new LinkedHashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Greet> greets = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    /** Topics by name, in the order they were first named. */
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    final List<KeyWord> keywords = new ArrayList<>();
    final Map<Long, Meet> meets = new LinkedHashMap<>();
    final Map<Long, Photo> photos = new LinkedHashMap<>();
    /** IM messages in server id order (ImApi). */
    final List<ImMsg> imMessages = new ArrayList<>();
    long nextImMsgId = 1, lastImTime;
    /** For tests: while true, a new album photo stays under review (the backend's reviewer has not looked yet). */
    boolean holdPhotoReview;
    /** For tests: while true, a new avatar, nickname or WeChat id stays under review (EditApi). */
    boolean holdProfileReview;
    long nextUserId = 10001, nextFileId = 1, nextBillId = 1, nextGiftRecordId = 1;
    long nextPostId = 1, nextCommentId = 1, nextTopicId = 1, nextReportId = 1, nextKeyWordId = 1;
    long nextMeetId = 1, nextJoinSeq = 1, nextPhotoId = 1, nextFollowSeq = 1;

    // dictionary indexes
    final transient Map<Integer, String> cityNames = new HashMap<>();
    final transient Map<Integer, String> jobNames = new HashMap<>();
    final transient Map<Long, String> tagNames = new LinkedHashMap<>();

    static final class User {
        long id, imid;
        String imToken, phone, pwdSalt, pwdHash;
        int state = 1, sex = -1;
        String showname = "", avatar = "", birthday = "", intro = "", wx = "", invitecode = "";
        int citycode, height, weight, jobid, wxShow;
        List<Long> tagIds = new ArrayList<>();
        String createTime;
        long lastonline;
        boolean located;
        double latitude, longitude;
        String locationText = "", locationCode = "";
        Map<String, String> device = new LinkedHashMap<>();
        int realstate, goodstate, vipstate, usertype;
        String vipEndTime = "";
        double money;
        /** Profile edits used in editMonth (yyyy-MM); the fields a test's held review keeps from the profile, by PATCH path (EditApi). */
        int editsUsed;
        String editMonth = "";
        Map<String, String> underReview = new LinkedHashMap<>();
        boolean deleted;
        /** Users whose chat / WeChat id this user has unlocked. */
        Set<Long> chatUnlocked = new HashSet<>(), wxUnlocked = new HashSet<>();
        /** Privilege uses per countType on powerDay (yyyy-MM-dd); a new day starts from zero. */
        String powerDay = "";
        Map<Integer, Integer> powerUsed = new HashMap<>();
        /** Free posts used on freePostDay (yyyy-MM-dd); a new day starts from zero. */
        String freePostDay = "";
        int freePostsUsed;
        /** Users this user follows, in follow order. */
        Set<Long> follows = new LinkedHashSet<>();
        /** When this user followed each of follows (a store-wide sequence number, for "who follows me" order). */
        Map<Long, Long> followSeq = new HashMap<>();
        /** NoDisplayUser pairs, in the order made: users this user blocked (notype 0, "I don't see them") and users this user hides from (notype 1, "they don't see me"). */
        Set<Long> blocked = new LinkedHashSet<>(), hiddenFrom = new LinkedHashSet<>();
        /** Remark names this user gave other users (NoteName), by their id: the showname this user sees for them. */
        Map<Long, String> remarks = new HashMap<>();
        /** For tests: the registration state a frozen user (state 50) goes back to when unfrozen. */
        int stateBeforeFreeze;
        /** This user's side of each IM conversation, by the other account; IM messages this user deleted for themself. */
        Map<String, ImPeer> imPeers = new HashMap<>();
        Set<Long> imHidden = new HashSet<>();
        /** The login id of this user's latest IM login (ImApi): a device holding an older one was logged in elsewhere. */
        long imLoginId;
        /** The file ids of this user's quality-verification video and its thumbnail (0: none). */
        long goodAuthFileId, goodAuthThumbId;
        /** The user's switches set so far (SettingApi), by code: "1" on, "0" off; the reason given when the account was closed. */
        Map<String, String> expand = new HashMap<>();
        String offReason = "";
    }

    /** One IM message (P2P). from / to: IM accounts (a user's imid, or an official account). type: text, custom, ... */
    static final class ImMsg {
        long serverId, time;
        String clientId, from, to, type, text = "", attach = "";
    }

    /**
     * A user's side of one IM conversation: messages up to readUpTo are read, up to clearedUpTo
     * cleared (server ids), up to removedUpTo out of the recent list; pinned (sticky top) since pinTime (ms).
     */
    static final class ImPeer {
        long readUpTo, clearedUpTo, removedUpTo, pinTime;
        boolean pinned;
    }

    static final int FROZEN = 50;

    /** One one-click greet ("探缘") from one user to another. */
    record Greet(long fromId, long toId, long time) {}

    static final class SmsCode {
        String phone, code;
        int type, tries;
        long expires;
    }

    static final class FileRec {
        long id, userId;
        String name, path, group;
        int filetype;
        double width, height;
    }

    record Visit(long fromId, long toId, long time) {}

    /** A pay order. state: 0 unpaid, 1 paid, 2 closed. itemType 0 coin pack, 1 VIP plan. */
    static final class Order {
        String outTradeNo, createTime, goodsName, money, body = "", vipEndTime = "";
        long userId, priceId;
        int itemType, payWay, treadType, paySource, num, coinNumber, state;
        boolean renewal;
    }

    /** One line of a user's coin ledger (BillBean). billtype: 0 income, 1 spending, 2 top-up. */
    static final class Bill {
        long id, ownerId, fromUserId, toUserId;
        int billtype, itemtype;
        double money;
        String showtext, avatar, createTime;
        long time;
    }

    /** One gift sending: count pieces of a catalogue gift (a copy of its entry) from one user to another. */
    static final class GiftRecord {
        long id, fromId, toId, sourceId;
        int count, sourceType;
        double total, credited;
        JsonObject gift;
        String createTime;
        long time;
    }

    /** A post (DynamicBean). displaystate: 0 everyone, 1 only the author. trendtype: 0 text, 1 images, 2 video. */
    static final class Post {
        long id, userId;
        String text = "", createTime, locationText = "";
        boolean located;
        double latitude, longitude;
        int displaystate, commentstate, releasetype, trendtype, lookcount;
        List<Long> fileIds = new ArrayList<>();
        List<String> topics = new ArrayList<>();
        Set<Long> likes = new LinkedHashSet<>();
    }

    /** A comment on a post: pid 0 and rootid 0 for a top-level one, else the comment replied to and its root. */
    static final class Comment {
        long id, postId, userId, pid, rootid, toUserId;
        String text, createTime;
        boolean ismm;
        Set<Long> likes = new LinkedHashSet<>();
    }

    /** A topic, made when a post first names it. */
    static final class Topic {
        long id;
        String name, createTime;
        int lookcount;
    }

    /** A report (TipOff). datatype: 0 post, 1 comment, 6 chat user, 7 profile, 8 encounter. */
    static final class Report {
        long id, userId, toUserId, dataId, typeId;
        int dataType;
        String typeLabel, text, createTime;
        List<Long> fileIds = new ArrayList<>();
    }

    /**
     * An encounter ("meet", EncounterBean). meetThemeId: a sub-theme, or a customisable theme with
     * themeText typed by the author. meetTimeType: 0 some weekend, 1 at meetTime, 2 negotiable.
     * costType: 0 author pays, 1 the other side pays, 2 AA, 3 negotiable. meetSexType: who may
     * join, 0 men, 1 women, 2 anyone. cityCode: the city's 6-digit code.
     */
    static final class Meet {
        long id, userId, meetThemeId;
        String themeText = "", meetTime = "", content = "", address = "", createTime;
        int meetTimeType, costType, cityCode, peopleCount, meetSexType, isLadybro = 1;
        boolean located;
        double latitude, longitude;
        List<Long> fileIds = new ArrayList<>();
        /** Participants: user id to join sequence number, in join order. */
        Map<Long, Long> joined = new LinkedHashMap<>();
    }

    /**
     * An album photo (AlbumBean) made from an upload. displaystate: 0 normal, 2 red packet (paid),
     * 3 read-burn. examineState as the client's screens read it: 0 under review, 1 approved, 2
     * failed. sort: the place in the owner's album, smallest first.
     */
    static final class Photo {
        long id, userId, fileId;
        String url, createTime;
        int displaystate, examineState, phototype, sort;
        /** Viewers who paid to see it as a red packet; viewers who burned it as read-burn (until the owner resets). */
        Set<Long> paidBy = new LinkedHashSet<>(), burnedBy = new LinkedHashSet<>();
    }

    /** One search keyword of a user. itemtype: 0 user search, 2 post search. */
    static final class KeyWord {
        long id, userId;
        int itemtype;
        String word;
    }

    Store(String base, Path filesDir) throws IOException {
        this.base = base;
        this.filesDir = filesDir;
        String text = new String(Server.readResource("data.json"), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (JsonElement p : data.getAsJsonArray("provinces")) {
            JsonObject po = p.getAsJsonObject();
            cityNames.put(po.get("code").getAsInt(), po.get("name").getAsString());
            for (JsonElement c : po.getAsJsonArray("cities")) {
                cityNames.put(c.getAsJsonObject().get("code").getAsInt(), c.getAsJsonObject().get("name").getAsString());
            }
        }
        for (JsonElement g : data.getAsJsonArray("jobs")) {
            JsonObject go = g.getAsJsonObject();
            jobNames.put(go.get("id").getAsInt(), go.get("name").getAsString());
            for (JsonElement c : go.getAsJsonArray("children")) {
                jobNames.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
            }
        }
        for (JsonElement g : data.getAsJsonArray("tagGroups")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                tagNames.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject().get("name").getAsString());
            }
        }
        for (JsonElement m : dataArray("members")) addMember(m.getAsJsonObject());
    }

    /**
     * One of the backend's existing members from data.json "members": a registered account (state
     * 0) with its profile, position and last time online (minutes before the start); everything
     * else it has or does comes from calls, like any user's.
     */
    private void addMember(JsonObject o) {
        User u = createUser(Server.s(o, "phone"));
        u.state = 0;
        u.sex = Server.i(o, "sex");
        u.showname = Server.s(o, "showname");
        u.avatar = Server.s(o, "avatar");
        u.birthday = Server.s(o, "birthday");
        u.citycode = Server.i(o, "citycode");
        u.height = Server.i(o, "height");
        u.weight = Server.i(o, "weight");
        u.jobid = Server.i(o, "jobid");
        u.intro = Server.s(o, "intro");
        u.wx = Server.s(o, "wx");
        for (JsonElement t : o.getAsJsonArray("tags")) u.tagIds.add(t.getAsLong());
        String created = Server.s(o, "createTime");
        if (!created.isEmpty()) u.createTime = created;
        if (o.has("latitude") && o.has("longitude")) {
            u.located = true;
            u.latitude = Server.d(o, "latitude");
            u.longitude = Server.d(o, "longitude");
            u.locationCode = String.valueOf(u.citycode);
            u.locationText = Server.s(o, "locationText");
        }
        u.lastonline = System.currentTimeMillis() / 1000 - 60L * Server.i(o, "lastOnlineMinutesAgo");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- kept state (Server's stub.state)

    /** Writes every field that clients change (all but the transient ones) to file as JSON, with the base its URLs start with. */
    void save(Path file) throws IOException {
        JsonObject state = Server.GSON.toJsonTree(this).getAsJsonObject();
        state.addProperty("base", base);
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.createDirectories(tmp.toAbsolutePath().getParent());
        Files.writeString(tmp, state.toString());
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** Reads what save wrote into this store, in place of a fresh start's state; URLs of the saved base (another port) move to this one. */
    void load(Path file) throws IOException {
        String text = Files.readString(file);
        String savedBase = JsonParser.parseString(text).getAsJsonObject().get("base").getAsString();
        new GsonBuilder().registerTypeAdapter(Store.class, (InstanceCreator<Store>) type -> this).create()
                .fromJson(text.replace(savedBase, base), Store.class);
        System.out.println("kept state from " + file + ": " + users.size() + " users");
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---------------------------------------------------------------- users and tokens

    User userByToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    /** The IM stand-in signs its calls with the IM token (ImApi). */
    User userByImToken(String token) {
        for (User u : users.values()) if (token != null && !u.deleted && token.equals(u.imToken)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (!u.deleted && u.phone.equals(phone)) return u;
        return null;
    }

    /** By id, else by imid (the client may pass either); null if unknown or deregistered. */
    User userByIdOrImid(String key) {
        long n;
        try {
            n = Long.parseLong(key.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        User u = users.get(n);
        if (u == null) for (User x : users.values()) if (x.imid == n) u = x;
        return u == null || u.deleted ? null : u;
    }

    /** A new account in registration state 1, with its IM id and IM token. */
    User createUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        do {
            u.imid = 30_000_000 + random.nextInt(70_000_000);
        } while (userByIdOrImid(String.valueOf(u.imid)) != null || ImApi.official(String.valueOf(u.imid)) != null);
        u.imToken = randomHex(16);
        u.phone = phone;
        u.createTime = now();
        u.lastonline = System.currentTimeMillis() / 1000;
        users.put(u.id, u);
        System.out.println("new user " + u.id + " (imid " + u.imid + ") for phone " + phone);
        return u;
    }

    /** The LoginInfoBean: a fresh token (kept until the server stops) and the caller's own profile. */
    Map<String, Object> login(User u) {
        String access = randomHex(24);
        tokens.put(access, u.id);
        u.lastonline = System.currentTimeMillis() / 1000;
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("accessToken", access);
        token.put("refreshToken", randomHex(24));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", token);
        info.put("userInfo", userBean(u, u));
        return info;
    }

    void setPassword(User u, String password) {
        if (password == null || password.isEmpty()) throw new ApiError(NOT_EXIST, "请输入新密码");
        if (password.length() > 64) throw new ApiError(NOT_EXIST, "密码太长");
        u.pwdSalt = randomHex(8);
        u.pwdHash = hash(u.pwdSalt + password);
    }

    boolean passwordMatches(User u, String password) {
        return u.pwdHash != null && password != null && u.pwdHash.equals(hash(u.pwdSalt + password));
    }

    private static String hash(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- SMS codes

    /** Makes a 6-digit code for the phone, "sends" it by printing it, and returns its codeKey. */
    String issueCode(String phone, int type) {
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.type = type;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        String key = UUID.randomUUID().toString().replace("-", "");
        codes.put(key, c);
        lastCodes.put(phone, c.code);
        System.out.println("SMS code for " + phone + ": " + c.code);
        return key;
    }

    /** Checks a typed code against the one sent under codeKey to this phone; used up if consume. */
    void checkCode(String phone, String codeKey, String codeValue, boolean consume) {
        if (codeKey == null || codeKey.isBlank()) throw new ApiError(NOT_EXIST, "请先获取验证码");
        if (codeValue == null || codeValue.isBlank()) throw new ApiError(NOT_EXIST, "请输入验证码");
        SmsCode c = codes.get(codeKey.trim());
        if (c == null || !c.phone.equals(phone) || c.expires < System.currentTimeMillis()) {
            codes.remove(codeKey.trim());
            throw new ApiError(NOT_EXIST, "验证码已失效，请重新获取");
        }
        if (!c.code.equals(codeValue.trim())) {
            if (++c.tries >= CODE_TRIES) codes.remove(codeKey.trim());
            throw new ApiError(NOT_EXIST, "验证码错误");
        }
        if (consume) codes.remove(codeKey.trim());
    }

    // ---------------------------------------------------------------- dictionary look-ups

    /** The city (or province) name for a code; a district code falls back to its city. */
    String cityName(int code) {
        String n = cityNames.get(code);
        if (n == null) n = cityNames.get(code / 100 * 100);
        if (n == null) n = cityNames.get(code / 10000 * 10000);
        return n;
    }

    String tagNamesOf(List<Long> ids) {
        return ids.stream().map(tagNames::get).collect(Collectors.joining(","));
    }

    JsonArray dataArray(String key) {
        JsonElement e = data.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    String defaultAvatar(String value) {
        JsonElement list = data.getAsJsonObject("dictData").get("app_defult_avatar");
        for (JsonElement e : list.getAsJsonArray()) {
            if (value.equals(Server.str(e.getAsJsonObject(), "value"))) return Server.str(e.getAsJsonObject(), "label");
        }
        return "";
    }

    // ---------------------------------------------------------------- wallet: balance, VIP, privileges, bills

    /** For tests: sets a user's coin balance (the only way coins enter the stand-in from outside). */
    void setBalance(long userId, double coins) {
        if (coins < 0) throw new IllegalArgumentException("balance < 0: " + coins);
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        u.money = coins;
    }

    /** For tests: makes a user VIP for days more days from today (0 or less ends the VIP term now). */
    void setVip(long userId, int days) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        if (days <= 0) {
            u.vipstate = 0;
            u.vipEndTime = "";
        } else {
            u.vipstate = 1;
            u.vipEndTime = LocalDate.now().plusDays(days).toString();
        }
    }

    /** Sets a user's quality ("featured", 精选) verification state (goodstate: 1 verified, 0 not, 6 under review, 2 / 5 failed). */
    void setGoodState(long userId, int state) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        if (u.goodstate != state && state != AuthApi.UNDER_REVIEW) notify(u.id, ImApi.SYSTEM, ImApi.verification("优质认证", state == 1));
        u.goodstate = state;
    }

    /** Sets a user's real-person verification state (realstate: 1 verified, 0 not). */
    void setRealState(long userId, int state) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        if (u.realstate != state) notify(u.id, ImApi.SYSTEM, ImApi.verification("真人认证", state == 1));
        u.realstate = state;
    }

    /** Whether u's VIP term runs (through vipEndTime, inclusive); an ended term is cleared here. */
    boolean vipActive(User u) {
        if (u.vipstate == 1 && !u.vipEndTime.isEmpty()) {
            LocalDate end = parseDate(u.vipEndTime);
            if (end == null || end.isBefore(LocalDate.now())) u.vipstate = 0;
        }
        return u.vipstate == 1;
    }

    /** Adds days to u's VIP term (after the running term, else from today); answers the new end date. */
    String extendVip(User u, int days) {
        LocalDate base = vipActive(u) && parseDate(u.vipEndTime) != null ? parseDate(u.vipEndTime) : LocalDate.now();
        u.vipstate = 1;
        u.vipEndTime = base.plusDays(days).toString();
        return u.vipEndTime;
    }

    /** Takes coins from u's balance, or fails with 1004 when the balance is short. */
    void charge(User u, double coins) {
        if (coins < 0) throw new ApiError(NOT_EXIST, "金额无效");
        if (u.money + 1e-9 < coins) {
            throw new ApiError(BALANCE_SHORT, "余额不足，需要" + Server.plain(coins) + "探媛币，当前余额" + Server.plain(u.money));
        }
        u.money = Math.round((u.money - coins) * 100) / 100.0;
    }

    /** The name a bill line shows for u: the nickname, else "用户" and the public id. */
    static String displayName(User u) {
        return u.showname.isEmpty() ? "用户" + u.imid : u.showname;
    }

    /** Writes one bill line for owner; other is the user on the other side (or null), whose avatar the line shows. */
    Bill bill(User owner, int billtype, int itemtype, double money, String showtext, User from, User to, User other) {
        Bill b = new Bill();
        b.id = nextBillId++;
        b.ownerId = owner.id;
        b.billtype = billtype;
        b.itemtype = itemtype;
        b.money = money;
        b.showtext = showtext;
        b.fromUserId = from == null ? 0 : from.id;
        b.toUserId = to == null ? 0 : to.id;
        b.avatar = other == null ? "" : other.avatar;
        b.createTime = now();
        b.time = System.currentTimeMillis();
        bills.add(b);
        return b;
    }

    /** The daily number of privilege uses of a countType for u (data.json powerCounts, "vip" or "normal"). */
    int powerQuota(User u, int countType) {
        JsonObject counts = data.getAsJsonObject("powerCounts").getAsJsonObject(vipActive(u) ? "vip" : "normal");
        JsonElement n = counts.get(String.valueOf(countType));
        return n == null ? 0 : n.getAsInt();
    }

    /** Privilege uses of a countType that u has left today (PowerNumber). */
    int powerLeft(User u, int countType) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.powerDay)) {
            u.powerDay = today;
            u.powerUsed.clear();
        }
        return Math.max(0, powerQuota(u, countType) - u.powerUsed.getOrDefault(countType, 0));
    }

    /** Uses one privilege of a countType if u has one left today; false if none is left. */
    boolean usePower(User u, int countType) {
        if (powerLeft(u, countType) <= 0) return false;
        u.powerUsed.merge(countType, 1, Integer::sum);
        return true;
    }

    /** The daily number of free posts every user has (data.json trendDailyFree). */
    int freePostQuota() {
        JsonElement n = data.get("trendDailyFree");
        return n == null ? 0 : n.getAsInt();
    }

    /** Free posts u has left today. */
    int freePostsLeft(User u) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.freePostDay)) {
            u.freePostDay = today;
            u.freePostsUsed = 0;
        }
        return Math.max(0, freePostQuota() - u.freePostsUsed);
    }

    /** Uses one of today's free posts if u has one left; false if none is left. */
    boolean useFreePost(User u) {
        if (freePostsLeft(u) <= 0) return false;
        u.freePostsUsed++;
        return true;
    }

    /** Posts u can still make today without coins: free posts left, plus post privileges (countType 2) left. */
    int postsLeft(User u) {
        return freePostsLeft(u) + powerLeft(u, VipApi.POWER_POST);
    }

    /** A configured value by code, from appConfig, else from sysConfig; null if unknown. */
    String config(String code) {
        JsonObject app = data.getAsJsonObject("appConfig");
        if (app.has(code)) return app.get(code).getAsString();
        for (JsonElement e : dataArray("sysConfig")) {
            if (code.equals(Server.str(e.getAsJsonObject(), "code"))) return Server.str(e.getAsJsonObject(), "value");
        }
        return null;
    }

    /** A configured coin price; a missing or unreadable entry is a server setup error. */
    double configPrice(String code) {
        double v = Server.toDouble(config(code), Double.NaN);
        if (Double.isNaN(v) || v < 0) throw new IllegalStateException("data.json has no price " + code);
        return v;
    }

    // ---------------------------------------------------------------- IM

    /** The user whose IM account this is (deregistered ones too), or null. */
    User userByImid(String account) {
        if (account == null || !account.trim().matches("\\d{1,18}")) return null;
        long n = Long.parseLong(account.trim());
        for (User u : users.values()) if (u.imid == n) return u;
        return null;
    }

    /** Stores one P2P message with the next server id and a time (ms) that never goes back. */
    ImMsg imStore(String from, String to, String type, String text, String attach, String clientId) {
        ImMsg m = new ImMsg();
        m.serverId = nextImMsgId++;
        m.time = lastImTime = Math.max(System.currentTimeMillis(), lastImTime);
        m.from = from;
        m.to = to;
        m.type = type;
        m.text = text == null ? "" : text;
        m.attach = attach == null ? "" : attach;
        m.clientId = clientId == null || clientId.isBlank() ? UUID.randomUUID().toString() : clientId.trim();
        imMessages.add(m);
        return m;
    }

    /**
     * An official account's notice to a user: a custom IM message from officialAccount whose
     * attachment is attachJson (the notice pages parse it). A deregistered user gets none; null then.
     */
    ImMsg notify(long toUserId, String officialAccount, String attachJson) {
        User u = users.get(toUserId);
        if (u == null || u.deleted) return null;
        return imStore(officialAccount, String.valueOf(u.imid), "custom", "", attachJson, null);
    }

    // ---------------------------------------------------------------- UserInfoBean

    /** The full UserInfoBean of u as the viewer sees it (private fields only for the owner). */
    Map<String, Object> userBean(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        Map<String, Object> b = new LinkedHashMap<>();
        LocalDate birthday = parseDate(u.birthday);
        b.put("age", birthday == null ? 0 : Period.between(birthday, LocalDate.now()).getYears());
        b.put("avatar", u.avatar);
        b.put("birthday", u.birthday);
        b.put("citycode", u.citycode);
        b.put("citytext", u.citycode == 0 || cityName(u.citycode) == null ? "" : cityName(u.citycode));
        b.put("createTime", u.createTime);
        b.put("email", "");
        b.put("goodstate", u.goodstate);
        b.put("height", u.height);
        b.put("id", u.id);
        b.put("idcard", "");
        b.put("imToken", self ? u.imToken : "");
        b.put("imid", u.imid);
        List<Photo> album = album(u, viewer);
        b.put("imgs", imageBeans(album, viewer));
        b.put("intro", u.intro);
        b.put("invitecode", u.invitecode);
        b.put("jobid", u.jobid);
        b.put("juli", self || SettingApi.on(this, u, "NearbyHide") ? -1.0 : distance(viewer, u));
        b.put("lastlocationtext", u.locationText);
        b.put("lastonline", !self && SettingApi.on(this, u, "OnlineHide") ? -1 : u.lastonline);
        b.put("latitude", u.latitude);
        b.put("longitude", u.longitude);
        b.put("money", self ? u.money : 0.0);
        b.put("name", "");
        b.put("nowtext", u.locationText);
        b.put("phone", self ? u.phone : maskPhone(u.phone));
        b.put("qq", "");
        b.put("BindInviteCode", u.invitecode);
        b.put("realstate", u.realstate);
        b.put("sex", u.sex);
        b.put("showname", viewer == null ? u.showname : viewer.remarks.getOrDefault(u.id, u.showname));
        b.put("starSign", starSign(birthday));
        b.put("state", u.state);
        b.put("strjob", jobNames.getOrDefault(u.jobid, ""));
        b.put("tags", tagNamesOf(u.tagIds));
        b.put("usertype", u.usertype);
        b.put("vipstate", vipActive(u) ? 1 : 0);
        b.put("weight", u.weight);
        boolean wxOpen = self || viewer != null && viewer.wxUnlocked.contains(u.id);
        b.put("wx", wxOpen ? u.wx : u.wxShow == 1 || u.wx.isEmpty() ? "" : mask(u.wx));
        b.put("goodAuthFile", authFileBean(files.get(u.goodAuthFileId), files.get(u.goodAuthThumbId)));
        b.put("followCount", followerCount(u));
        b.put("isFollow", followState(viewer, u));
        b.put("trendCount", postCount(u, viewer));
        b.put("wxUnLock", wxOpen);
        b.put("isBlock", viewer != null && viewer.blocked.contains(u.id));
        b.put("isHide", viewer != null && viewer.hiddenFrom.contains(u.id));
        b.put("isLook", false);
        b.put("isCheck", false);
        b.put("visitorCount", 0);
        b.put("timeSpan", 0L);
        b.put("visitorId", 0L);
        b.put("infoOverbl", completion(u));
        b.put("imUnlock", self || viewer != null && viewer.chatUnlocked.contains(u.id) ? 1 : 0);
        b.put("counts", 0);
        b.put("isShowGender", true);
        b.put("isHideFollow", false);
        b.put("isLock", false);
        b.put("sameSexLook", SettingApi.on(this, u, "SEX_LOOKME"));
        b.put("isSexIM", SettingApi.on(this, u, "SEX_IMME"));
        b.put("isHideVisitNum", false);
        b.put("imgCount", album.size());
        b.put("vipEndTime", u.vipEndTime);
        b.put("wxShow", u.wxShow);
        b.put("defaultAvatarLady", defaultAvatar("0"));
        b.put("defaultAvatarMale", defaultAvatar("1"));
        b.put("itemType", 1);
        return b;
    }

    /** AuthFileBean of a verification video (describe: its thumbnail's address), or null. */
    private Map<String, Object> authFileBean(FileRec f, FileRec thumb) {
        if (f == null) return null;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("filePath", f.path);
        b.put("id", f.id);
        b.put("provider", "local");
        b.put("sizeKb", String.valueOf(filesDir.resolve(f.name).toFile().length() / 1024));
        b.put("suffix", f.name.substring(f.name.lastIndexOf('.') + 1));
        b.put("url", f.path);
        b.put("path", f.path);
        b.put("describe", thumb == null ? "" : thumb.path);
        return b;
    }

    // ---------------------------------------------------------------- album

    static final int PHOTO_NORMAL = 0, PHOTO_RED_PACKET = 2, PHOTO_READ_BURN = 3;
    static final int REVIEWING = 0, APPROVED = 1, REVIEW_FAILED = 2;
    /** How many album photos a UserInfoBean carries in imgs (the profile strip and chat card show up to 4). */
    static final int PROFILE_PHOTOS = 4;

    /**
     * u's album as the viewer sees it, in album order: the owner sees every photo (with its review
     * state), anyone else only the approved ones; a deregistered user's album is empty.
     */
    List<Photo> album(User u, User viewer) {
        List<Photo> list = new ArrayList<>();
        if (u.deleted) return list;
        boolean self = viewer != null && viewer.id == u.id;
        for (Photo p : photos.values()) {
            if (p.userId == u.id && (self || p.examineState == APPROVED)) list.add(p);
        }
        list.sort((a, b) -> a.sort != b.sort ? Integer.compare(a.sort, b.sort) : Long.compare(b.id, a.id));
        return list;
    }

    /** The unlock price of a red-packet photo (data.json photo_redpack_money). */
    double redPacketPrice() {
        return configPrice("photo_redpack_money");
    }

    /** isRead of a photo for the viewer: a red packet its owner or a payer sees; a read-burn photo the viewer has burned. */
    static boolean photoRead(Photo p, User viewer) {
        boolean self = viewer != null && viewer.id == p.userId;
        if (p.displaystate == PHOTO_RED_PACKET) return self || viewer != null && p.paidBy.contains(viewer.id);
        if (p.displaystate == PHOTO_READ_BURN) return !self && viewer != null && p.burnedBy.contains(viewer.id);
        return false;
    }

    /** The ImageBeans of a UserInfoBean's imgs: the first PROFILE_PHOTOS photos of the album, each with the album's size. */
    List<Map<String, Object>> imageBeans(List<Photo> album, User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Photo p : album.subList(0, Math.min(PROFILE_PHOTOS, album.size()))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("displaystate", p.displaystate);
            b.put("id", p.id);
            b.put("isRead", photoRead(p, viewer));
            b.put("money", p.displaystate == PHOTO_RED_PACKET ? (int) Math.round(redPacketPrice()) : 0);
            b.put("phototype", p.phototype);
            b.put("url", p.url);
            b.put("userid", p.userId);
            b.put("imgCounts", album.size());
            list.add(b);
        }
        return list;
    }

    // ---------------------------------------------------------------- follows and posts

    /** How many (not deregistered) users follow u. */
    int followerCount(User u) {
        int n = 0;
        for (User x : users.values()) if (!x.deleted && x.follows.contains(u.id)) n++;
        return n;
    }

    /** isFollow of u as the viewer sees it: 0 not followed, 1 followed, 2 followed both ways. */
    static int followState(User viewer, User u) {
        if (viewer == null || viewer.id == u.id || !viewer.follows.contains(u.id)) return 0;
        return u.follows.contains(viewer.id) ? 2 : 1;
    }

    /** Whether the viewer may see the post: it exists, its author is not deregistered, and it is public or the viewer's own. */
    boolean canSee(Post p, User viewer) {
        if (p == null || !posts.containsKey(p.id)) return false;
        User author = users.get(p.userId);
        if (author == null || author.deleted) return false;
        return p.displaystate == 0 || viewer != null && viewer.id == p.userId;
    }

    /** The number of u's posts the viewer can see. */
    int postCount(User u, User viewer) {
        int n = 0;
        for (Post p : posts.values()) if (p.userId == u.id && canSee(p, viewer)) n++;
        return n;
    }

    /** Records a search keyword of u as the newest of its itemtype (an earlier equal one moves up); keeps the latest 20 per itemtype. */
    void recordKeyword(User u, int itemtype, String word) {
        String w = word == null ? "" : word.trim();
        if (w.isEmpty()) return;
        keywords.removeIf(k -> k.userId == u.id && k.itemtype == itemtype && k.word.equals(w));
        KeyWord k = new KeyWord();
        k.id = nextKeyWordId++;
        k.userId = u.id;
        k.itemtype = itemtype;
        k.word = w;
        keywords.add(k);
        int kept = 0;
        for (int i = keywords.size() - 1; i >= 0; i--) {
            KeyWord x = keywords.get(i);
            if (x.userId == u.id && x.itemtype == itemtype && ++kept > 20) keywords.remove(i);
        }
    }

    /** Makes u follow t (again is no change), remembering when for t's follower list. */
    void follow(User u, User t) {
        if (!u.follows.add(t.id)) return;
        u.followSeq.put(t.id, nextFollowSeq++);
        notify(t.id, ImApi.INTERACTION, ImApi.interaction(u, ImApi.FOLLOWED, "新增关注", "关注了你", ImApi.TO_USER, u.id, null));
    }

    void unfollow(User u, User t) {
        u.follows.remove(t.id);
        u.followSeq.remove(t.id);
    }

    /**
     * Whether u shows in the viewer's user lists: a registered, not frozen or deregistered user
     * (state 0), not the viewer, not blocked by the viewer (notype 0) and not hiding from the
     * viewer (notype 1).
     */
    static boolean listable(User u, User viewer) {
        if (u.deleted || u.state != 0) return false;
        if (viewer == null) return true;
        return u.id != viewer.id && !viewer.blocked.contains(u.id) && !u.hiddenFrom.contains(viewer.id);
    }

    /** Age in whole years from the birthday, or -1 when none is set. */
    static int age(User u) {
        LocalDate birthday = parseDate(u.birthday);
        return birthday == null ? -1 : Period.between(birthday, LocalDate.now()).getYears();
    }

    /** Profile completion in percent: ten fields, ten points each. */
    static double completion(User u) {
        int filled = 0;
        for (boolean f : new boolean[] {!u.avatar.isEmpty(), !u.showname.isEmpty(), !u.birthday.isEmpty(),
                u.citycode != 0, u.height > 0, u.weight > 0, u.jobid != 0, !u.tagIds.isEmpty(), !u.intro.isEmpty(), !u.wx.isEmpty()}) {
            if (f) filled++;
        }
        return filled * 10.0;
    }

    /** Metres between two users' last positions, or -1 if either has none. */
    static double distance(User a, User b) {
        if (a == null || !a.located || !b.located) return -1;
        return distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Metres between two points (great circle), rounded. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    static LocalDate parseDate(String s) {
        if (s == null || s.length() < 8) return null;
        String[] p = s.trim().split("[ T]")[0].split("[-/.]");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String starSign(LocalDate d) {
        if (d == null) return "";
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int m = d.getMonthValue();
        return d.getDayOfMonth() < starts[m - 1] ? names[m - 1] : names[m];
    }

    static String maskPhone(String phone) {
        return phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : mask(phone);
    }

    static String mask(String s) {
        if (s.length() <= 2) return "**";
        return s.charAt(0) + "*".repeat(Math.min(6, s.length() - 2)) + s.charAt(s.length() - 1);
    }
}
