/*
 * Holds the integer ID of a single raw resource, a file packaged unprocessed.
 */
package com.evvonix.cptant.viper;

public final class R$raw {
    public static final int ps_click_music = 0x7f110008;

    private R$raw() {
    }
}
