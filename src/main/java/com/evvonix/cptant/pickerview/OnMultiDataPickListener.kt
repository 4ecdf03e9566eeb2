package com.evvonix.cptant.pickerview

/** Told the picked index, text and item of every column whenever one of them changes. */
fun interface OnMultiDataPickListener {
    fun onDataPicked(index: List<Int>, value: List<String?>, data: List<Any?>)
}
