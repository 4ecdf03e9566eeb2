// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonArray;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/** SMS codes, the three logins, passwords and the random nickname (the client's UserAccountApi and its kin). */
final class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/SDK/VerifyCode/{phone}", this::sendCode);
        s.open("POST", "/SDK/VerifyCode/{phone}", this::checkCode);
        s.auth("GET", "/User/Bus/User/VerifyCode", this::sendCodeToSelf);
        s.open("POST", "/User/Login/SMS", this::loginBySms);
        s.open("POST", "/User/Login/Pwd", this::loginByPassword);
        s.open("POST", "/User/Login/PhoneToken", this::loginByPhoneToken);
        s.open("PUT", "/User/UserInfo/PwdBySMS", this::resetPasswordBySms);
        s.auth("POST", "/User/Bus/User/Pwd/state", r -> r.user.pwdHash != null);
        s.auth("POST", "/User/Login/UpdatePassword", this::updatePassword);
        s.auth("POST", "/User/Login/FogetPassword", this::forgetPassword);
        s.open("GET", "/User/Bus/RandomUserName", this::randomName);
    }

    /** A phone number without separators; must look like a mainland mobile number. */
    static String phone(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[\\s-]", "");
        if (p.startsWith("+86")) p = p.substring(3);
        if (!p.matches("1\\d{10}")) throw new ApiError(NOT_EXIST, "请输入正确的手机号码");
        return p;
    }

    /** GET /SDK/VerifyCode/{phone}?codeType=N: send a code, answer its codeKey. */
    private Object sendCode(Server.Req r) {
        return store.issueCode(phone(r.path("phone")), r.queryInt("codeType", 0));
    }

    /** POST /SDK/VerifyCode/{phone} {codeKey, codeValue}: check the code without using it up. */
    private Object checkCode(Server.Req r) {
        store.checkCode(phone(r.path("phone")), r.str("codeKey"), r.str("codeValue"), false);
        return "ok";
    }

    /** GET /User/Bus/User/VerifyCode?codeType=N: a code to the caller's own phone. */
    private Object sendCodeToSelf(Server.Req r) {
        return store.issueCode(r.user.phone, r.queryInt("codeType", 0));
    }

    /** POST /User/Login/SMS {phone, codeKey, codeValue}: log in, creating the account for a new phone. */
    private Object loginBySms(Server.Req r) {
        String phone = phone(r.str("phone"));
        store.checkCode(phone, r.str("codeKey"), r.str("codeValue"), true);
        Store.User u = store.userByPhone(phone);
        return store.login(u != null ? u : store.createUser(phone));
    }

    /** POST /User/Login/Pwd {account, password}: account is the phone number. */
    private Object loginByPassword(Server.Req r) {
        String account = r.need("account", "手机号").replaceAll("[\\s-]", "");
        String password = r.need("password", "密码");
        Store.User u = store.userByPhone(account);
        if (u == null || !store.passwordMatches(u, password)) throw new ApiError(NOT_EXIST, "账号或密码错误");
        return store.login(u);
    }

    /**
     * POST /User/Login/PhoneToken {phone_Token}. The one-key SDK's token stands for the phone that
     * the server is told about (-Donekey.phone / ONEKEY_PHONE); without that setting it is refused.
     */
    private Object loginByPhoneToken(Server.Req r) {
        String token = r.str("phone_Token");
        if (token == null || token.isBlank()) throw new ApiError(NOT_EXIST, "一键登录失败，请使用验证码登录");
        String configured = Server.setting("onekey.phone", "ONEKEY_PHONE");
        if (configured == null) throw new ApiError(NOT_EXIST, "一键登录暂不可用，请使用验证码登录");
        String phone = phone(configured);
        Store.User u = store.userByPhone(phone);
        return store.login(u != null ? u : store.createUser(phone));
    }

    /** PUT /User/UserInfo/PwdBySMS {phone, codeKey, codeValue, newPassword}: forgotten password, before login. */
    private Object resetPasswordBySms(Server.Req r) {
        String phone = phone(r.str("phone"));
        String password = r.need("newPassword", "新密码");
        store.checkCode(phone, r.str("codeKey"), r.str("codeValue"), true);
        Store.User u = store.userByPhone(phone);
        if (u == null) throw new ApiError(NOT_EXIST, "该手机号尚未注册");
        store.setPassword(u, password);
        return "ok";
    }

    /** POST /User/Login/UpdatePassword {oldPassword, newPassword}; oldPassword is ignored while none is set. */
    private Object updatePassword(Server.Req r) {
        String password = r.need("newPassword", "新密码");
        if (r.user.pwdHash != null && !store.passwordMatches(r.user, r.str("oldPassword"))) {
            throw new ApiError(NOT_EXIST, "原密码错误");
        }
        store.setPassword(r.user, password);
        return true;
    }

    /** POST /User/Login/FogetPassword {codeKey, codeValue, passWord}: code sent to the caller's phone. */
    private Object forgetPassword(Server.Req r) {
        String password = r.need("passWord", "新密码");
        store.checkCode(r.user.phone, r.str("codeKey"), r.str("codeValue"), true);
        store.setPassword(r.user, password);
        return true;
    }

    /** GET /User/Bus/RandomUserName?sex=-1|0|1: an adjective and a noun for that sex, not yet taken. */
    private Object randomName(Server.Req r) {
        int sex = r.queryInt("sex", -1);
        var names = store.data.getAsJsonObject("nicknames");
        JsonArray adjectives = names.getAsJsonArray("adjectives");
        JsonArray nouns = new JsonArray();
        if (sex != 1) nouns.addAll(names.getAsJsonArray("female"));
        if (sex != 0) nouns.addAll(names.getAsJsonArray("male"));
        String name = "";
        for (int i = 0; i < 20; i++) {
            name = adjectives.get(store.random.nextInt(adjectives.size())).getAsString()
                    + nouns.get(store.random.nextInt(nouns.size())).getAsString();
            if (!taken(name)) return name;
        }
        return name + (100 + store.random.nextInt(900));
    }

    private boolean taken(String name) {
        for (Store.User u : store.users.values()) if (!u.deleted && u.showname.equals(name)) return true;
        return false;
    }
}
