/*
 * Forwards each IPickerView styling call to every wheel in wheels, in list order, so a row of
 * wheels is styled like a single one. Subclasses supply the wheels and add them as children.
 */
package com.evvonix.cptant.pickerview

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** Text wheels side by side that take the picker style together: the base of the date and the linked-column pickers. */
abstract class TextWheelRow(context: Context) : LinearLayout(context), IPickerView {
    protected abstract val wheels: List<TextWheelPicker>

    override fun asView(): View = this

    override fun setTextColor(textColor: Int) = wheels.forEach { it.setTextColor(textColor) }

    override fun setVisibleItemCount(itemCount: Int) = wheels.forEach { it.setVisibleItemCount(itemCount) }

    override fun setTextSize(textSize: Int) = wheels.forEach { it.setTextSize(textSize) }

    override fun setItemSpace(space: Int) = wheels.forEach { it.setItemSpace(space) }

    /**
     * Each wheel gets both the gravity and the factor, the same split SingleTextWheelPicker makes
     * for a lone wheel.
     */
    override fun setShadow(gravity: Int, factor: Float) = wheels.forEach {
        it.setShadowGravity(gravity)
        it.setShadowFactor(factor)
    }

    override fun setScrollMoveFactor(factor: Float) = wheels.forEach { it.setFingerMoveFactor(factor) }

    override fun setScrollAnimFactor(factor: Float) = wheels.forEach { it.setFlingAnimFactor(factor) }

    override fun setScrollOverOffset(offset: Int) = wheels.forEach { it.setOverOffset(offset) }
}
