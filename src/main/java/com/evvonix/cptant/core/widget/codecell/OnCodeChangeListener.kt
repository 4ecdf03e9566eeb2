package com.evvonix.cptant.core.widget.codecell

/** Told of a code handed to a cell from outside typing (a paste): the cell's id and the text. */
interface OnCodeChangeListener {
    fun onCodeChanged(location: Int, content: String?): Boolean
}
