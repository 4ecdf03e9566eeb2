/*
 * Holds one raw resource identifier as a compile-time int constant.
 */
package com.evvonix.cptant.core;

public final class R$raw {
  public static final int ps_click_music = 2131820552;

  private R$raw() {
  }
}
