/*
 * Holds one quality level's liveness thresholds. With no setters or constructor, its values arrive
 * only by field reflection such as the Gson parse in FaceConfigLoader, matched by field name, and
 * a key missing from the JSON leaves that field at 0.
 */
package com.evvonix.cptant.auth.face;

/**
 * Liveness quality thresholds of one quality level, read from res/raw/module_auth_face_config.json.
 */
public class ARAliveVerifyConf {
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    /**
     * Seven occlusion thresholds, one per face region, from the two eyes to the chin.
     */
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    /**
     * The head angles are ints: a fractional number such as 10.5 under these keys makes Gson throw
     * JsonSyntaxException, which FaceConfigLoader catches, leaving no config at all.
     */
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;

    public float getBlurnessValue() {
        return blurnessValue;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public float getBrightnessMaxValue() {
        return brightnessMaxValue;
    }

    public float getOcclusionLeftEyeValue() {
        return occlusionLeftEyeValue;
    }

    public float getOcclusionRightEyeValue() {
        return occlusionRightEyeValue;
    }

    public float getOcclusionNoseValue() {
        return occlusionNoseValue;
    }

    public float getOcclusionMouthValue() {
        return occlusionMouthValue;
    }

    public float getOcclusionLeftContourValue() {
        return occlusionLeftContourValue;
    }

    public float getOcclusionRightContourValue() {
        return occlusionRightContourValue;
    }

    public float getOcclusionChinValue() {
        return occlusionChinValue;
    }

    public int getHeadPitchValue() {
        return headPitchValue;
    }

    public int getHeadYawValue() {
        return headYawValue;
    }

    public int getHeadRollValue() {
        return headRollValue;
    }
}
