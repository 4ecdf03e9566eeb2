// Stands in for JVerification's JVerifyUIConfig (see JVerificationInterface): the auth page's look. The stand-in shows
// no auth page, so the settings are only kept, by name.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String path) { return set("authBGImgPath", path); }
        public Builder setStatusBarTransparent(boolean transparent) { return set("statusBarTransparent", transparent); }
        public Builder setNavHidden(boolean hidden) { return set("navHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumberSize(Number size) { return set("numberSize", size); }
        public Builder setSloganTextSize(int size) { return set("sloganTextSize", size); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnImgPath(String path) { return set("logBtnImgPath", path); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnBottomOffsetY(int offset) { return set("logBtnBottomOffsetY", offset); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            set("appPrivacyBaseColor", baseColor);
            return set("appPrivacyClauseColor", clauseColor);
        }
        public Builder setPrivacyMarginB(int margin) { return set("privacyMarginB", margin); }
        public Builder setPrivacyMarginL(int margin) { return set("privacyMarginL", margin); }
        public Builder setPrivacyMarginR(int margin) { return set("privacyMarginR", margin); }
        public Builder setPrivacyCheckboxSize(int size) { return set("privacyCheckboxSize", size); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setCheckedImgPath(String path) { return set("checkedImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return set("uncheckedImgPath", path); }
        public Builder setPrivacyWithBookTitleMark(boolean withMark) { return set("privacyWithBookTitleMark", withMark); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return set("privacyNameAndUrlBeanList", list); }
        public Builder setNeedCloseAnim(boolean need) { return set("needCloseAnim", need); }
        public Builder setNeedStartAnim(boolean need) { return set("needStartAnim", need); }
        public Builder enablePrivacyCheckDialog(boolean enable) { return set("privacyCheckDialog", enable); }
        public Builder enableHintToast(boolean enable, Toast toast) {
            set("hintToastEnabled", enable);
            return set("hintToast", toast);
        }
        public Builder setPrivacyNavTitleTextSize(int size) { return set("privacyNavTitleTextSize", size); }
        public Builder setPrivacyNavReturnBtnPath(String path) { return set("privacyNavReturnBtnPath", path); }
        public Builder setPrivacyNavColor(int color) { return set("privacyNavColor", color); }
        public Builder setPrivacyNavTitleTextColor(int color) { return set("privacyNavTitleTextColor", color); }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            if (callback != null) {
                // With finishFlag set, the SDK closes its auth page after the click; here
                // dismissLoginAuthActivity has an empty body, so the click only runs the callback.
                view.setOnClickListener(v -> {
                    callback.onClicked(v.getContext(), v);
                    if (finishFlag) JVerificationInterface.dismissLoginAuthActivity();
                });
            }
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
