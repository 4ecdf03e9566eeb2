/*
 * Pushes every value of a PickOption into a picker through IPickerView, so each picker kind takes
 * the same style.
 */
package com.evvonix.cptant.pickerview

/** Applies a [PickOption] to a picker. */
object WheelStyler {
    @JvmStatic
    fun applyConfig(pickerView: IPickerView, option: PickOption) {
        // Sets the left and right padding to 0, and verPadding at top and bottom.
        pickerView.asView().setPadding(0, option.verPadding, 0, option.verPadding)
        pickerView.setTextColor(option.itemTextColor)
        pickerView.setVisibleItemCount(option.visibleItemCount)
        pickerView.setTextSize(option.itemTextSize)
        pickerView.setItemSpace(option.itemSpace)
        pickerView.setShadow(option.shadowGravity, option.shadowFactor)
        pickerView.setScrollMoveFactor(option.fingerMoveFactor)
        pickerView.setScrollAnimFactor(option.flingAnimFactor)
        pickerView.setScrollOverOffset(option.overScrollOffset)
    }
}
