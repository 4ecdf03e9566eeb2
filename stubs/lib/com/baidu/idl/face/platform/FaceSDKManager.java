/* Stand-in for the Baidu face liveness SDK's FaceSDKManager (SDK not served; a camera device SDK with a licence):
   the liveness settings are kept in a FaceConfig, and initialisation checks the licence as the SDK does and
   refuses it. The SDK reads the licence file from the app's assets and verifies it against the licence id;
   no licence can pass here (none is shipped, and this stand-in holds nothing that could verify one), so
   initialize always ends in the init-failure callback with the SDK's licence error code:
   12 LICENSE_LOCAL_FILE_ERROR when the file is not in the assets, else 2 LICENSE_DECRYPT_ERROR. */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    /** The SDK's licence error codes (LICENSE_DECRYPT_ERROR, LICENSE_LOCAL_FILE_ERROR). */
    public static final int LICENSE_DECRYPT_ERROR = 2, LICENSE_LOCAL_FILE_ERROR = 12;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        initialized = false;
        int code;
        String msg;
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            code = LICENSE_DECRYPT_ERROR;
            msg = "license数据解密失败";
        } catch (IOException e) {
            code = LICENSE_LOCAL_FILE_ERROR;
            msg = "本地文件读取失败";
        }
        if (callback != null) {
            callback.initFailure(code, msg);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
    }
}
