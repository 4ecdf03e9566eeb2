package com.evvonix.cptant.pickerview.core

/** Told which item a wheel settled on; touch is true when the user's gesture moved it. */
fun interface OnWheelPickedListener {
    fun onWheelSelected(wheelPicker: AbstractWheelPicker?, index: Int, data: Any?, touch: Boolean)
}
