/* Stand-in for the Baidu face liveness SDK's FaceLivenessActivity (SDK not served; it needs a camera and a licence,
   and FaceSDKManager refuses the licence here, so the app does not open this page): a plain page with no camera,
   so no face is ever captured. Each detection round ends at once with the SDK's timeout
   result and no frames; it never reports a pass. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected View mViewBg;
    protected boolean mIsCompletion;
    protected boolean mHasShownTimeoutDialog;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noFaceCaptured = () -> {
        if (!isFinishing() && !mHasShownTimeoutDialog) {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "未检测到人脸", null, null, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView tip = new TextView(this);
        tip.setText("未检测到人脸");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(18);
        root.addView(tip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsCompletion = false;
        handler.removeCallbacks(noFaceCaptured);
        handler.post(noFaceCaptured);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(noFaceCaptured);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(noFaceCaptured);
        super.onDestroy();
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
    }
}
