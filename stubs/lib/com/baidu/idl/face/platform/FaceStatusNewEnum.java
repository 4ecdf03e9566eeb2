/* Stand-in for the Baidu face liveness SDK's FaceStatusNewEnum (SDK not served): the liveness results the app reads. */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeNoFaceDetected, DetectRemindCodeTimeout
}
