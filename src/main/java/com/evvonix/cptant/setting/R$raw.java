/*
 * Holds one Android raw resource ID; raw files are read as streams.
 */
package com.evvonix.cptant.setting;

public final class R$raw {
  public static final int ps_click_music=0x7f110008;

  private R$raw() {
  }
}
