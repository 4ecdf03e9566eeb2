/*
 * Holds the resource IDs of three navigation graphs under type byte 0x0f, entries 0 to 2.
 */
package com.evvonix.cptant.auth;

public final class R$navigation {
    public static final int module_auth_navigation_lady_auth = 0x7f0f0000;
    public static final int module_auth_navigation_male_auth = 0x7f0f0001;
    public static final int module_auth_navigation_real_auth = 0x7f0f0002;

    private R$navigation() {
    }
}
