package com.evvonix.cptant.core.widget.selector

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.evvonix.cptant.core.R

/**
 * A tappable option whose look a subclass builds (createView) and updates (onSelectChanged). Its attributes
 * (R.styleable.Selector) are read in the constructor but handed to applyAttributes only when the view is built, after
 * inflation or on first attach, so a subclass's own fields are initialised by then. In a SelectorGroup a tap goes
 * through the group; alone it toggles the selection.
 */
abstract class Selector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var groupTag: String? = null
        private set
    private var group: SelectorGroup? = null
    private var attributes: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.Selector)
    private var created = false

    init {
        setOnClickListener {
            val current = group
            if (current != null) {
                current.onSelectorClick(this)
            } else {
                isSelected = !isSelected
            }
        }
    }

    abstract fun createView(): View

    open fun applyAttributes(typedArray: TypedArray?) {
    }

    abstract fun onSelectChanged(isSelect: Boolean)

    fun setGroup(groupTag: String, group: SelectorGroup) {
        this.groupTag = groupTag
        this.group = group
        group.add(this)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (created) {
            onSelectChanged(selected)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        build()
    }

    private fun build() {
        if (created) {
            return
        }
        applyAttributes(attributes)
        attributes?.recycle()
        attributes = null
        addView(createView())
        created = true
        if (isSelected) {
            onSelectChanged(true)
        }
    }
}
