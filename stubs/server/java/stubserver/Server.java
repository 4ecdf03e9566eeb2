/*
 * Stand-in for the app's backend server, which can't be had here.
 *
 * A small in-memory HTTP server (JDK com.sun.net.httpserver + Gson) that answers the client's
 * Retrofit paths (see /work/shared/docs/server-api.md) and does the real work behind each one:
 * SMS codes (printed on this console instead of being sent: the SMS gateway's stand-in), the
 * SMS / password / one-key logins with in-memory tokens, the registration state machine and
 * profile edits through PATCH, uploads stored on disk and served back by absolute URL under
 * /files/, and the dictionaries (cities, tags, jobs, config, default avatars) read from
 * data.json. The app release (data.json "appVersion") is offered to a device whose last reported
 * app version is older, with a placeholder APK (app-update.apk) served under /files/. The VIP,
 * wallet, payment and gift areas keep coin balances, VIP terms, pay orders, bills, gift records,
 * chat / WeChat unlocks and daily privilege counters; their catalogues (VIP privileges and plans,
 * pay channels, coin packs, gifts, privilege quotas) come from data.json and their prices from its
 * config entries. Payment providers are not here: WeChat / Alipay orders are
 * made and stay unpaid (the notify calls never mark one paid); only the coin balance pays, and
 * coins enter from outside only through a test's own call (setBalance). The square keeps posts
 * (media from the uploads, topics, place, visibility), their likes, the comment tree with replies
 * and comment likes, topics made from the posts, follows (for the following feed), reports and the
 * search keyword history; its feed tabs, banners, report types and daily free post count come from
 * data.json, and a post beyond the free ones takes a VIP post privilege or Trend_Send_Money coins.
 * The encounters ("meets") area keeps what users publish (theme, time, cost, city and place, invite
 * count and sex, text, media from the uploads) and who joined each; its themes and sub-themes come
 * from data.json, and publishing costs Meet_Push_Money coins (men need VIP, women real-person
 * verification; joining follows the invited sex, one seat per user).
 * The album keeps each user's photos (made from the uploads, in the owner's order), their display
 * state (normal, red packet, read-burn; for approved photos of women, a red packet only with quality
 * verification), who paid photo_redpack_money coins to open a red packet and who burned a read-burn
 * photo (the owner sees the count and can reset it); the profile's imgs / imgCount and the photo
 * count follow the album. The backend's photo reviewer is not here: a new photo is approved at
 * once, unless a test holds the review.
 * Discovering users: the home index tabs (data.json), the recommended, nearby (by distance from the
 * last reported position), quality-women / VIP-men and newest lists with the filter dialog's fields
 * (sex, age range, online, city, real / quality / VIP status), the newcomer list, the one-click
 * greet (a VIP privilege: 1006 without VIP) and its candidate batches, the user search with its
 * keyword history and "guess you like"; profiles by id or IM id (a look at another's profile is a
 * visit), follows (the client's likes) with the following / followers / mutual lists, and blocking
 * (notype 0) and hiding from (notype 1) users with their lists, which every user list applies;
 * a user's remark names for others (the showname that user then reads for them).
 * Frozen users (state 50) answer 401 to their token calls and show as state 50; deregistered ones
 * answer 400.
 * The IM cloud's part (ImApi, under /im/; its head comment documents the API for the app's IM SDK
 * stand-in): IM login checked against the imid and IM token each login result carries, one-to-one
 * messages (text and custom attachments) kept in memory and pulled by polling, history, recent
 * contacts with unread counts, read marks, clearing and pinning; and the official accounts'
 * notices (Store.notify), sent when what they tell of happens here: likes, comments, replies and
 * follows (interaction), verification results (system: submissions AuthApi approves and states
 * set through the test hooks), VIP bought with coins and gifts received (wallet).
 * Verification (AuthApi): the privileges of each verification (data.json "authPowers"), the
 * caller's states, and the real-person (photo and liveness frames) and quality (video and thumbnail)
 * submissions; the backend's judging is not here, a complete submission is approved at once.
 * A fresh start holds the backend's existing members from data.json "members" (profile, city,
 * position, last time online; state 0, no VIP, verification, money or content). Everything else,
 * and everything they do, comes only from clients; nothing survives a restart, unless stub.state
 * names a file that keeps it (below).
 *
 * Every API answer is HTTP 200 with the envelope
 * {"code":200,"type":"success","message":"","result":...,"time":"yyyy-MM-dd HH:mm:ss"};
 * failures carry their business code (400, 1002, 1004 balance too low, ...) in "code".
 *
 * A test reaches the state only through the server object: lastSmsCode(phone), userId(phone),
 * setBalance(userId, coins), balance(userId), setVip(userId, days), setRealState(userId, state),
 * setGoodState(userId, state), holdPhotoReview(hold), reviewPhoto(photoId, approve),
 * holdProfileReview(hold), reviewProfile(userId, approve), reports(userId), setFrozen(userId, frozen),
 * expireTokens(userId), deleteUser(userId), greets(userId), device(userId) and setAppVersion(versionno);
 * there is no endpoint for them.
 *
 * Start in-process with Server.start(port) (0 = a free port), or run
 * `java -cp <classes>:<gson.jar> stubserver.Server [port]` (default 8080); it listens on
 * 127.0.0.1 only. Settings (system property or environment variable):
 *   -Dstub.files=<dir>   / STUB_FILES_DIR  folder for uploads (default: a new temp folder)
 *   -Donekey.phone=<no>  / ONEKEY_PHONE    phone number that one-key login tokens stand for
 *   -Dstub.quiet=true                      no request log lines (SMS codes are still printed)
 *   -Dstub.state=<file>  / STUB_STATE      keeps the state from one start to the next: read at the start
 *                                          when the file exists, written when the server stops (keep the
 *                                          uploads too: a stub.files folder of its own)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

    /** One endpoint: turns a request into the envelope's result, or throws ApiError. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A business failure: answered as HTTP 200 with this code and message in the envelope. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int NOT_EXIST = 400, FROZEN_ACCOUNT = 401, NO_DATA = 1001, TOKEN_FAILURE = 1002, BALANCE_SHORT = 1004;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final boolean quiet = Boolean.getBoolean("stub.quiet");
    final Store store;
    final FileApi files;
    private final Path stateFile;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try {
            store = new Store("http://127.0.0.1:" + http.getAddress().getPort(), filesDir());
            files = new FileApi(store);
            String state = setting("stub.state", "STUB_STATE");
            stateFile = state == null ? null : Path.of(state).toAbsolutePath();
            if (stateFile != null && Files.exists(stateFile)) store.load(stateFile);
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        files.register(this);
        new AccountApi(store).register(this);
        new UserApi(store).register(this);
        new GlobalApi(store).register(this);
        new VipApi(store).register(this);
        new PayApi(store).register(this);
        new GiftApi(store).register(this);
        new DynamicApi(store).register(this);
        new SearchApi(store).register(this);
        new EncounterApi(store).register(this);
        new AlbumApi(store).register(this);
        new DiscoverApi(store).register(this);
        new MeApi(store).register(this);
        new EditApi(store).register(this);
        new ImApi(store).register(this);
        new SettingApi(store).register(this);
        new AuthApi(store).register(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static Server start(int port) throws IOException {
        Server s = new Server(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the host every returned URL starts with. */
    public String baseUrl() {
        return store.base;
    }

    /** The last SMS code sent to a phone (the test's view of the SMS inbox), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** For tests: the id of the (not deregistered) user with this phone, or -1. */
    public long userId(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? -1 : u.id;
        }
    }

    /** For tests: sets a user's coin balance (the stand-in's only way to fund an account). */
    public void setBalance(long userId, double coins) {
        synchronized (store) {
            store.setBalance(userId, coins);
        }
    }

    /** For tests: a user's coin balance. */
    public double balance(long userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            return u.money;
        }
    }

    /** For tests: makes a user VIP for days days from today; 0 or less ends the VIP term. */
    public void setVip(long userId, int days) {
        synchronized (store) {
            store.setVip(userId, days);
        }
    }

    /**
     * For tests: sets a user's real-person verification state (1 verified, 0 not), which the app
     * reads as realstate; a change is the verification's result, sent as a system notice.
     */
    public void setRealState(long userId, int state) {
        synchronized (store) {
            store.setRealState(userId, state);
        }
    }

    /**
     * For tests: sets a user's quality (精选) verification state (1 verified, 0 not, 6 under review,
     * 2 or 5 failed), which the app reads as goodstate and AuthState; a change other than to under
     * review is the verification's result, sent as a system notice.
     */
    public void setGoodState(long userId, int state) {
        synchronized (store) {
            store.setGoodState(userId, state);
        }
    }

    /**
     * For tests: makes a video the user uploaded their quality-verification video, which profiles
     * carry as goodAuthFile (the verification itself is setGoodState).
     */
    public void setGoodAuthVideo(long userId, long fileId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            Store.FileRec f = store.files.get(fileId);
            if (u == null || f == null || f.userId != userId || f.filetype != 1) throw new IllegalArgumentException("no video " + fileId + " of user " + userId);
            u.goodAuthFileId = fileId;
        }
    }

    /**
     * For tests: while hold is true, album photos added from then on stay under review
     * (examineState 0), as when the backend's reviewer has not looked yet; false (the start state)
     * approves new photos at once. Photos already there keep their state.
     */
    public void holdPhotoReview(boolean hold) {
        synchronized (store) {
            store.holdPhotoReview = hold;
        }
    }

    /** For tests: the reviewer's decision on an album photo: approved (examineState 1) or failed (2, which also ends its red packet or read-burn state). */
    public void reviewPhoto(long photoId, boolean approve) {
        synchronized (store) {
            Store.Photo p = store.photos.get(photoId);
            if (p == null) throw new IllegalArgumentException("no photo " + photoId);
            p.examineState = approve ? Store.APPROVED : Store.REVIEW_FAILED;
            if (!approve) p.displaystate = Store.PHOTO_NORMAL;
        }
    }

    /**
     * For tests: while hold is true, a new avatar, nickname or WeChat id that a registered user
     * saves stays under review (UserInfoExamine lists it; the profile keeps the old value) until
     * reviewProfile; false (the start state) approves them at once.
     */
    public void holdProfileReview(boolean hold) {
        synchronized (store) {
            store.holdProfileReview = hold;
        }
    }

    /** For tests: the reviewer's decision on a user's fields under review: approved values replace the profile's, failed ones are dropped. */
    public void reviewProfile(long userId, boolean approve) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            EditApi.review(u, approve);
        }
    }

    /**
     * For tests: the reports a user has made, oldest first, each as {datatype, dataid, touserid,
     * tipofftypeid, label, text, fileIDs, createTime}.
     */
    public List<Map<String, Object>> reports(long userId) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Report rep : store.reports) {
                if (rep.userId != userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("datatype", rep.dataType);
                m.put("dataid", rep.dataId);
                m.put("touserid", rep.toUserId);
                m.put("tipofftypeid", rep.typeId);
                m.put("label", rep.typeLabel);
                m.put("text", rep.text);
                m.put("fileIDs", new ArrayList<>(rep.fileIds));
                m.put("createTime", rep.createTime);
                list.add(m);
            }
            return list;
        }
    }

    /**
     * For tests: freezes a user (state 50, as an administrator's ban does) or lifts the freeze (back
     * to the state before). A frozen user's login answers state 50, their token calls answer 401,
     * others see their profile with state 50, and no user list shows them.
     */
    public void setFrozen(long userId, boolean frozen) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            if (frozen && u.state != Store.FROZEN) {
                u.stateBeforeFreeze = u.state;
                u.state = Store.FROZEN;
            } else if (!frozen && u.state == Store.FROZEN) {
                u.state = u.stateBeforeFreeze;
            }
        }
    }

    /**
     * For tests: the user's app tokens expire, as the backend's login lifetime ends: their token
     * calls answer 1002 until they log in again (the IM token stays good).
     */
    public void expireTokens(long userId) {
        synchronized (store) {
            store.tokens.values().removeIf(id -> id == userId);
        }
    }

    /**
     * For tests: deregisters a user as the backend does when an account is closed: their tokens
     * stop working, a look at their profile answers 400 and no list shows them. Their phone number
     * is free for a new account.
     */
    public void deleteUser(long userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.deleted = true;
            store.tokens.values().removeIf(id -> id == userId);
        }
    }

    /** For tests: the ids of the users a user has one-click greeted, oldest greet first (a user greeted twice is listed twice). */
    public List<Long> greets(long userId) {
        synchronized (store) {
            List<Long> list = new ArrayList<>();
            for (Store.Greet g : store.greets) if (g.fromId() == userId) list.add(g.toId());
            return list;
        }
    }

    /** For tests: the device a user last reported (PUT /User/UserInfo/OnLine: mac, devCode, appVersion, devModel, ...). */
    public Map<String, String> device(long userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            return new LinkedHashMap<>(u.device);
        }
    }

    /** For tests: makes versionno the current app release (its notes and file stay data.json's). */
    public void setAppVersion(String versionno) {
        synchronized (store) {
            store.data.getAsJsonObject("appVersion").addProperty("versionno", versionno);
        }
    }

    /** Stops; with stub.state, writes the state to its file. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (stateFile != null) {
            synchronized (store) {
                try {
                    store.save(stateFile);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub server listening on " + s.baseUrl());
        System.out.println("uploads in " + s.store.filesDir);
    }

    private static Path filesDir() throws IOException {
        String dir = setting("stub.files", "STUB_FILES_DIR");
        if (dir == null) return Files.createTempDirectory("stub-server-files").toAbsolutePath();
        return Files.createDirectories(Path.of(dir).toAbsolutePath().normalize());
    }

    /** A setting from a system property, else from an environment variable, else null. */
    static String setting(String property, String env) {
        String v = System.getProperty(property);
        if (v == null || v.isBlank()) v = System.getenv(env);
        return v == null || v.isBlank() ? null : v.trim();
    }

    // ---------------------------------------------------------------- routing

    /** Registers an endpoint that needs no token. Path parameters are written {name}. */
    void open(String method, String path, Handler h) {
        add(method, path, false, h);
    }

    /** Registers an endpoint that needs a valid token (else code 1002). */
    void auth(String method, String path, Handler h) {
        add(method, path, true, h);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder("^");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last))).append("/?$");
        routes.add(new Route(method, Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE), names, auth, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                files.serve(ex, decodePath(path.substring(7)));
                return;
            }
            Req req = new Req(ex, ex.getRequestBody().readAllBytes());
            int code = 200;
            String message = "";
            Object result = null;
            try {
                result = route(req, method, path);
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                message = "服务器内部错误: " + e;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", code);
            env.put("type", code == 200 ? "success" : "error");
            env.put("message", message);
            env.put("result", result);
            env.put("time", LocalDateTime.now().format(Store.TIME));
            byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            boolean poll = code == 200 && method.equals("GET") && path.equals("/im/messages");
            if (!quiet && !poll) System.out.println(method + " " + path + " -> " + code + (message.isEmpty() ? "" : " " + message));
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (IOException e) {
            if (!quiet) System.out.println("connection error: " + e);
        }
    }

    private Object route(Req req, String method, String path) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            for (int i = 0; i < r.names.size(); i++) {
                req.pathParams.put(r.names.get(i), decodePath(m.group(i + 1)));
            }
            synchronized (store) {
                if (r.auth) {
                    req.user = store.userByToken(req.token());
                    if (req.user == null && path.startsWith("/im/")) req.user = store.userByImToken(req.token());
                    if (req.user == null) throw new ApiError(TOKEN_FAILURE, "登录已过期，请重新登录");
                    if (req.user.state == Store.FROZEN) throw new ApiError(FROZEN_ACCOUNT, "你的账户已被冻结");
                }
                return r.handler.handle(req);
            }
        }
        throw new ApiError(404, pathKnown ? "不支持的请求方法: " + method : "接口不存在: " + path);
    }

    // ---------------------------------------------------------------- request

    /** One request: query, path parameters and body, read with case-insensitive keys. */
    public static final class Req {
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> pathParams = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Store.User user;
        private JsonElement json;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.body = body;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The token as server-api.md 2.1 allows it: Authorization (Bearer or bare), token, accesstoken, X-Token, ?token=. */
        String token() {
            String auth = header("Authorization");
            if (auth != null && !auth.isBlank()) {
                auth = auth.trim();
                return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
            }
            for (String h : new String[] {"token", "accesstoken", "X-Token"}) {
                String v = header(h);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return query.get("token");
        }

        String path(String name) {
            return pathParams.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        int queryInt(String name, int def) {
            return toInt(query.get(name), def);
        }

        /** The body as JSON; an empty body is an empty object. A JSON string holding JSON is unwrapped. */
        JsonElement json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                        String inner = json.getAsString().trim();
                        if (inner.startsWith("[") || inner.startsWith("{")) json = JsonParser.parseString(inner);
                    }
                } catch (RuntimeException e) {
                    throw new ApiError(NOT_EXIST, "请求体不是合法的 JSON");
                }
            }
            return json;
        }

        JsonObject obj() {
            JsonElement j = json();
            if (!j.isJsonObject()) throw new ApiError(NOT_EXIST, "请求体应为 JSON 对象");
            return j.getAsJsonObject();
        }

        JsonArray array() {
            JsonElement j = json();
            if (j.isJsonObject()) {
                JsonArray a = new JsonArray();
                a.add(j);
                return a;
            }
            if (!j.isJsonArray()) throw new ApiError(NOT_EXIST, "请求体应为 JSON 数组");
            return j.getAsJsonArray();
        }

        /** A body field as a string (numbers and booleans too), key case ignored; null if absent. */
        String str(String key) {
            return Server.str(obj(), key);
        }

        /** A required, non-blank body field. */
        String need(String key, String what) {
            String v = str(key);
            if (v == null || v.isBlank()) throw new ApiError(NOT_EXIST, "请输入" + what);
            return v.trim();
        }
    }

    // ---------------------------------------------------------------- small helpers

    /** A field of a data or request object as text ("" when absent), a whole number or a number (0 when absent). */
    static String s(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    static int i(JsonObject o, String key) {
        return toInt(str(o, key), 0);
    }

    static double d(JsonObject o, String key) {
        return toDouble(str(o, key), 0);
    }

    static String str(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(key)) continue;
            JsonElement v = e.getValue();
            if (v == null || v instanceof JsonNull) return null;
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return null;
    }

    /** Percent-decodes a path segment ("+" stays "+", unlike in a query). */
    static String decodePath(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** A number as the client shows it: 30.0 -> "30", 12.5 -> "12.5". */
    static String plain(double d) {
        return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    static int toInt(String s, int def) {
        return (int) toDouble(s, def);
    }

    /** Lenient number: the leading number of the text ("170", "170.5", "170cm"), else def. */
    static double toDouble(String s, double def) {
        if (s == null) return def;
        Matcher m = Pattern.compile("^\\s*(-?\\d+(\\.\\d+)?)").matcher(s);
        return m.find() ? Double.parseDouble(m.group(1)) : def;
    }

    static byte[] readResource(String name) throws IOException {
        try (InputStream in = Server.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing class-path resource stubserver/" + name);
            return in.readAllBytes();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] data, boolean head) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
        }
    }
}
