package com.evvonix.cptant.viper.ui.dialog

/**
 * Ignores errors while loading the price list.
 */
internal object PriceListErrorHandler : Function1<Throwable, Unit> {
    /**
     * Failures are ignored, so the list keeps its previous contents.
     */
    override fun invoke(exception: Throwable) {
    }
}
