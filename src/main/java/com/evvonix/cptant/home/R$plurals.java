/*
 * Holds the resource ID constant for one Android plurals string.
 */
package com.evvonix.cptant.home;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {
  }
}
