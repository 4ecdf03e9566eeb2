package com.evvonix.cptant.pickerview

import android.content.Context
import android.view.View

/** A picker of one text column: set its items with setAdapter, hear the choice with setOnWheelPickedListener. */
class SingleTextWheelPicker(context: Context) : TextWheelPicker(context), IPickerView {

    override fun asView(): View = this

    override fun setShadow(gravity: Int, factor: Float) {
        setShadowGravity(gravity)
        setShadowFactor(factor)
    }

    override fun setScrollMoveFactor(factor: Float) = setFingerMoveFactor(factor)

    override fun setScrollAnimFactor(factor: Float) = setFlingAnimFactor(factor)

    override fun setScrollOverOffset(offset: Int) = setOverOffset(offset)
}
