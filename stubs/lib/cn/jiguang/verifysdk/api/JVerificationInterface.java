// Stands in for JVerification's JVerificationInterface (JiGuang one-key login SDK, not served; it needs the carrier's
// network): the phone number of the "SIM" comes from the setting onekey.phone (system property) or ONEKEY_PHONE
// (environment); with one set, preLogin answers 7000 and loginAuth 6000 with a token that the backend stand-in
// exchanges for that number; with none, they answer the SDK's failure codes 7001 and 6001. No auth page is shown.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JVerificationInterface {

    static final int CODE_PRE_LOGIN_SUCCESS = 7000;
    static final int CODE_PRE_LOGIN_FAILED = 7001;
    static final int CODE_LOGIN_SUCCESS = 6000;
    static final int CODE_LOGIN_FAILED = 6001;

    private static volatile boolean initSuccess;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Whether the network lets one-key login be tried; the stand-in's network is there once init has run. */
    public static boolean checkVerifyEnable(Context context) {
        return initSuccess;
    }

    public static void preLogin(Context context, int timeOut, PreLoginListener listener) {
        String phone = phone();
        post(() -> {
            if (phone != null) {
                listener.onResult(CODE_PRE_LOGIN_SUCCESS, "prefetch mobile number success");
            } else {
                listener.onResult(CODE_PRE_LOGIN_FAILED, "prefetch mobile number failed: no carrier number");
            }
        });
    }

    /** The stand-in keeps no pre-fetched number, so there is nothing to clear. */
    public static void clearPreLoginCache() {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        String phone = phone();
        post(() -> {
            if (phone != null) {
                listener.onResult(CODE_LOGIN_SUCCESS, "onekey-" + UUID.randomUUID(), "CM");
            } else {
                listener.onResult(CODE_LOGIN_FAILED, "fetch loginToken failed: no carrier number", null);
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Closes the auth page; the stand-in shows none. */
    public static void dismissLoginAuthActivity() {
    }

    private static String phone() {
        String v = System.getProperty("onekey.phone");
        if (v == null || v.trim().isEmpty()) v = System.getenv("ONEKEY_PHONE");
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
