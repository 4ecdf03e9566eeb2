/*
 * Holds one int constant, ps_click_music, in a final class with a private constructor.
 */
package com.evvonix.cptant.dynamic;

public final class R$raw {
  public static final int ps_click_music = 2131820552;

  private R$raw() {}
}
