/*
 * Holds a single int constant, module_dynamic_navigation_search, on an uninstantiable final class.
 */
package com.evvonix.cptant.dynamic;

public final class R$navigation {
  public static final int module_dynamic_navigation_search = 2131689475;

  private R$navigation() {}
}
