/*
 * Holds one Android plurals resource ID, used for quantity-dependent strings.
 */
package com.evvonix.cptant.setting;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f100000;

  private R$plurals() {
  }
}
