/* Stand-in for the Baidu face liveness SDK's IInitCallback (SDK not served). */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
