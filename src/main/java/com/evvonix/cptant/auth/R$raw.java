/*
 * Holds the resource IDs of nine raw files under type byte 0x11, entries 0x0000 to 0x0008 in name
 * order. Like the other tables, it only holds constants and has a private constructor.
 */
package com.evvonix.cptant.auth;

public final class R$raw {
    public static final int detect_face_in = 0x7f110000;
    public static final int face_good = 0x7f110001;
    public static final int liveness_eye = 0x7f110002;
    public static final int liveness_head_down = 0x7f110003;
    public static final int liveness_head_left = 0x7f110004;
    public static final int liveness_head_right = 0x7f110005;
    public static final int liveness_head_up = 0x7f110006;
    public static final int liveness_mouth = 0x7f110007;
    public static final int ps_click_music = 0x7f110008;

    private R$raw() {
    }
}
