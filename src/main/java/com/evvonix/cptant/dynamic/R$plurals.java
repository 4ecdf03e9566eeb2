/*
 * Holds one int constant, mtrl_badge_content_description, on an uninstantiable final class.
 */
package com.evvonix.cptant.dynamic;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
