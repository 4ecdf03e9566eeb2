/*
 * Holds two navigation identifiers assigned in a static initializer, so callers read them at
 * runtime instead of inlining them.
 */
package com.evvonix.cptant.login;

public final class R$navigation {
  static {
    module_login_navigation_login_category = 2131689476;
    module_login_navigation_register_category = 2131689477;
  }

  public static final int module_login_navigation_login_category;

  public static final int module_login_navigation_register_category;

  private R$navigation() {}
}
