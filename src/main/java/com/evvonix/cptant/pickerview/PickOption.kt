/*
 * Holds a fixed set of wheel styles built with Builder. Each setter stores one value and returns
 * the builder for chaining, and build copies every value into a PickOption whose properties are
 * read-only. WheelStyler pushes them into a picker.
 */
package com.evvonix.cptant.pickerview

/** Style of a picker's wheels, applied through [WheelStyler] or IPickerView's setters. */
class PickOption private constructor(builder: Builder) {
    val visibleItemCount: Int = builder.visibleItemCount
    val itemSpace: Int = builder.itemSpace
    val itemTextColor: Int = builder.itemTextColor
    val itemTextSize: Int = builder.itemTextSize
    val verPadding: Int = builder.verPadding
    val shadowGravity: Int = builder.shadowGravity
    val shadowFactor: Float = builder.shadowFactor
    val fingerMoveFactor: Float = builder.fingerMoveFactor
    val flingAnimFactor: Float = builder.flingAnimFactor
    val overScrollOffset: Int = builder.overScrollOffset

    class Builder {
        /**
         * The defaults match the wheels' own: five visible items, an item space of 20, text size
         * 40 in 0xFF333333, shadow gravity 2 (AbstractWheelPicker.SHADOW_RIGHT) with factor 0.4,
         * unscaled drag and fling, and no over-scroll.
         */
        internal var visibleItemCount = 5
        internal var itemSpace = 20
        internal var itemTextColor = 0xFF333333.toInt()
        internal var itemTextSize = 40
        /**
         * verPadding becomes both the top and the bottom padding of the picker view.
         */
        internal var verPadding = 0
        internal var shadowGravity = 2
        internal var shadowFactor = 0.4f
        internal var fingerMoveFactor = 1f
        internal var flingAnimFactor = 1f
        internal var overScrollOffset = 0

        fun setVisibleItemCount(count: Int) = apply { visibleItemCount = count }
        fun setItemSpace(space: Int) = apply { itemSpace = space }
        fun setItemTextColor(color: Int) = apply { itemTextColor = color }
        fun setItemTextSize(size: Int) = apply { itemTextSize = size }
        fun setVerPadding(padding: Int) = apply { verPadding = padding }
        fun setShadowGravity(gravity: Int) = apply { shadowGravity = gravity }
        fun setShadowFactor(factor: Float) = apply { shadowFactor = factor }
        fun setFingerMoveFactor(factor: Float) = apply { fingerMoveFactor = factor }
        fun setFlingAnimFactor(factor: Float) = apply { flingAnimFactor = factor }
        fun setOverScrollOffset(offset: Int) = apply { overScrollOffset = offset }
        fun build() = PickOption(this)
    }
}
