/*
 * Holds a single compile-time constant identifying one raw resource.
 */
package com.evvonix.cptant.encounter;

public final class R$raw {
   public static final int ps_click_music = 2131820552;

   private R$raw() {
   }
}
