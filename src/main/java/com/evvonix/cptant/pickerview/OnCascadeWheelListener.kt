package com.evvonix.cptant.pickerview

/** Gives the items of the column after [wheelIndex] once that column picks a new item. */
fun interface OnCascadeWheelListener {
    fun onCascade(wheelIndex: Int, selectedIndex: List<Int>): List<*>?
}
