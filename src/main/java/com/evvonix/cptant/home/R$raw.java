/*
 * Holds the resource ID constant for one Android raw file.
 */
package com.evvonix.cptant.home;

public final class R$raw {
  public static final int ps_click_music = 0x7f110008;

  private R$raw() {
  }
}
