package com.evvonix.cptant.pickerview

/** An item that a text wheel picker shows: the text it displays for it. */
interface PickString {
    fun pickDisplayName(): String
}
