/*
 * Holds a single compile-time int constant that callers read in place of the resource; no
 * instances.
 */
package com.evvonix.cptant.login;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
