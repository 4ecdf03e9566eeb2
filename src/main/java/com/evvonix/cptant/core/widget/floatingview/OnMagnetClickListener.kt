package com.evvonix.cptant.core.widget.floatingview

/** Told of a tap (not a drag) on a FloatingMagnetView. */
interface OnMagnetClickListener {
    fun onClick(magnetView: FloatingMagnetView?)
}
