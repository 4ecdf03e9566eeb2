// Stands in for JVerification's AuthPageEventListener (see JVerificationInterface): events of the auth page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
