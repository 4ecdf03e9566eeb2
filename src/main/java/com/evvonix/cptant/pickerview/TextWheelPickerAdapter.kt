/*
 * Keeps one wheel's item list and tells the registered observers through a DataSetObservable
 * whenever setData replaces it. textOf gives the text for an item, and the multi-column picker
 * also uses it for its picked values.
 */
package com.evvonix.cptant.pickerview

import android.database.DataSetObservable
import android.database.DataSetObserver

/** The items of one text wheel; a [PickString] shows its display name, anything else its text. */
open class TextWheelPickerAdapter @JvmOverloads constructor(data: List<*>? = null) {
    private val observable = DataSetObservable()
    /**
     * Null data means an empty list, so the count is 0 rather than an error.
     */
    private var items: List<*> = data ?: emptyList<Any>()

    fun setData(data: List<*>?) {
        items = data ?: emptyList<Any>()
        notifyDataSetChanged()
    }

    fun getData(): List<*> = items

    fun getCount(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * An index out of range gives null, which textOf shows as empty text.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun getItemText(position: Int): String = textOf(getItem(position))

    /**
     * Every observer is told, even when setData got the same list.
     */
    fun notifyDataSetChanged() = observable.notifyChanged()

    fun registerDataSetObserver(observer: DataSetObserver) = observable.registerObserver(observer)

    fun unregisterDataSetObserver(observer: DataSetObserver) = observable.unregisterObserver(observer)

    companion object {
        @JvmStatic
        fun textOf(item: Any?): String = when (item) {
            null -> ""
            is PickString -> item.pickDisplayName()
            else -> item.toString()
        }
    }
}
