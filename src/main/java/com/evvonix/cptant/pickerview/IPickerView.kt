package com.evvonix.cptant.pickerview

import android.view.View

/** The styling surface shared by every picker: single wheels, linked columns and date pickers. */
interface IPickerView {
    fun asView(): View
    fun setTextColor(textColor: Int)
    fun setVisibleItemCount(itemCount: Int)
    fun setTextSize(textSize: Int)
    fun setItemSpace(space: Int)

    /** Leans the wheel towards [gravity] (AbstractWheelPicker.SHADOW_*) by [factor] (0..1). */
    fun setShadow(gravity: Int, factor: Float)
    fun setScrollMoveFactor(factor: Float)
    fun setScrollAnimFactor(factor: Float)
    fun setScrollOverOffset(offset: Int)
}
