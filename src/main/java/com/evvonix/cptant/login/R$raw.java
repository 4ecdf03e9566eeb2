/*
 * Holds one compile-time int constant naming a raw resource; the private constructor blocks
 * instantiation.
 */
package com.evvonix.cptant.login;

public final class R$raw {
  public static final int ps_click_music = 2131820552;

  private R$raw() {}
}
