/*
 * Holds a single compile-time constant identifying one plurals resource.
 */
package com.evvonix.cptant.encounter;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131755008;

   private R$plurals() {
   }
}
