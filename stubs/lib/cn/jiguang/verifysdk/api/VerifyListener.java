// Stands in for JVerification's VerifyListener (see JVerificationInterface): content is the login token on 6000.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
