/* Stand-in for the Baidu face liveness SDK's FaceConfig (SDK not served): the detection and liveness settings. */
package com.baidu.idl.face.platform

class FaceConfig {
    var blurnessValue = 0.5f
    var brightnessValue = 40f
    var brightnessMaxValue = 220f
    var occlusionLeftEyeValue = 0.6f
    var occlusionRightEyeValue = 0.6f
    var occlusionNoseValue = 0.7f
    var occlusionMouthValue = 0.7f
    var occlusionLeftContourValue = 0.8f
    var occlusionRightContourValue = 0.8f
    var occlusionChinValue = 0.6f
    var headPitchValue = 20
    var headYawValue = 18
    var headRollValue = 20
    var minFaceSize = 200
    var notFaceValue = 0.6f
    var eyeClosedValue = 0.7f
    var cacheImageNum = 3
    var livenessTypeList: List<LivenessTypeEnum> = listOf(LivenessTypeEnum.Eye)
    var livenessRandom = false
    var sound = true
    var scale = 1.0f
    var cropHeight = 640
    var cropWidth = 480
    var enlargeRatio = 1.5f
    var timeDetectModule = 15000L
    var faceFarRatio = 0.4f
    var faceClosedRatio = 1.0f
}
