/*
 * Holds one plurals resource identifier as a compile-time int constant.
 */
package com.evvonix.cptant.core;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {
  }
}
