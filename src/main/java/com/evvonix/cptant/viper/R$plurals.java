/*
 * Holds the integer ID of a single plurals, or quantity-dependent, string resource.
 */
package com.evvonix.cptant.viper;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {
    }
}
