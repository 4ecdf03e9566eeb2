// Stands in for JVerification's JVerifyUIClickCallback (see JVerificationInterface): click on a custom view.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
