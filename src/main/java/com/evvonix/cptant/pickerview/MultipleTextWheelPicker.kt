/*
 * Lays out one text wheel per column and keeps, for each column, the picked index, its text and
 * its item in three parallel lists. Nothing is reported until initPicker records each wheel's
 * starting pick and attaches the listeners. After that, each pick records the column, may refill
 * the next column through the cascade listener, and reports copies of all three lists.
 */
package com.evvonix.cptant.pickerview

import android.content.Context
import android.view.Gravity
import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import com.evvonix.cptant.pickerview.core.OnWheelPickedListener

/**
 * Text columns side by side, one per list in [data], starting at the indices in [index]. With an
 * [OnCascadeWheelListener] the columns are linked: a new pick in one column refills the next.
 * Call [initPicker] once the listeners are set.
 */
class MultipleTextWheelPicker(
    context: Context,
    index: List<Int>?,
    data: List<*>,
) : TextWheelRow(context) {

    override val wheels = ArrayList<TextWheelPicker>()
    private val pickedIndex = ArrayList<Int>()
    private val pickedValue = ArrayList<String?>()
    private val pickedData = ArrayList<Any?>()
    private var cascadeListener: OnCascadeWheelListener? = null
    private var pickListener: OnMultiDataPickListener? = null
    private var initialized = false

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        data.forEachIndexed { column, items ->
            val wheel = TextWheelPicker(context)
            // A column whose entry is not a List gets an empty wheel.
            wheel.setAdapter(TextWheelPickerAdapter(items as? List<*>))
            // A missing or short index list starts the column at 0; the wheel itself clamps an
            // index that is too large.
            wheel.setCurrentItem(index?.getOrNull(column) ?: 0)
            wheels.add(wheel)
            pickedIndex.add(0)
            pickedValue.add(null)
            pickedData.add(null)
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOnCascadeWheelListener(listener: OnCascadeWheelListener?) {
        cascadeListener = listener
    }

    fun setMultiDataPickListener(listener: OnMultiDataPickListener?) {
        pickListener = listener
    }

    /** Starts listening to the columns and reports the starting picks. */
    fun initPicker() {
        wheels.forEachIndexed { column, wheel ->
            record(column, wheel.getCurrentItem(), wheel.getItem(wheel.getCurrentItem()))
            wheel.setOnWheelPickedListener(OnWheelPickedListener { _: AbstractWheelPicker?, position: Int, item: Any?, _: Boolean ->
                onColumnPicked(column, position, item)
            })
        }
        initialized = true
        notifyPicked()
    }

    private fun onColumnPicked(column: Int, position: Int, item: Any?) {
        // Items are compared by identity, so an equal but new object after a refill counts as a
        // change.
        val changed = pickedIndex[column] != position || pickedData[column] !== item
        record(column, position, item)
        if (changed && column < wheels.size - 1) {
            cascadeListener?.let { listener ->
                val next = wheels[column + 1]
                // Moving to 0 before setData makes the refilled column report index 0. That report
                // comes back into onColumnPicked and refills the column after it in turn, down the
                // row. A null result from onCascade leaves the column empty.
                next.setCurrentItem(0)
                next.getAdapter()?.setData(listener.onCascade(column, ArrayList(pickedIndex)))
            }
        }
        if (initialized) notifyPicked()
    }

    private fun record(column: Int, position: Int, item: Any?) {
        pickedIndex[column] = position
        pickedValue[column] = item?.let { TextWheelPickerAdapter.textOf(it) }
        pickedData[column] = item
    }

    private fun notifyPicked() {
        pickListener?.onDataPicked(ArrayList(pickedIndex), ArrayList(pickedValue), ArrayList(pickedData))
    }

    /**
     * These getters return the live lists, which later picks change; the listener gets copies
     * instead.
     */
    fun getPickedIndex(): List<Int> = pickedIndex

    fun getPickedVal(): List<String?> = pickedValue

    fun getPickedData(): List<Any?> = pickedData

}
