package com.evvonix.cptant.core.widget.selector

/**
 * Joins Selectors. In single-choice mode (1) a tap on an unselected member selects it and clears the others, and a tap
 * on the selected one does nothing; in multiple-choice mode (2) a tap toggles the member. The listener hears of each
 * tap that changed something, with the member's group tag, its view tag and its new state.
 */
class SelectorGroup {

    interface OnSelectListener {
        fun onSelect(groupTag: String?, tag: String?, isSelect: Boolean)
    }

    private var choiceMode = MODE_SINGLE_CHOICE
    private val selectors = mutableListOf<Selector>()
    private var onSelectListener: OnSelectListener? = null

    fun setChoiceMode(mode: Int) {
        choiceMode = mode
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    internal fun add(selector: Selector) {
        if (selectors.none { it === selector }) {
            selectors.add(selector)
        }
    }

    internal fun onSelectorClick(selector: Selector) {
        if (choiceMode == MODE_SINGLE_CHOICE) {
            if (selector.isSelected) {
                return
            }
            selectors.forEach {
                if (it !== selector && it.isSelected) {
                    it.isSelected = false
                }
            }
            selector.isSelected = true
        } else {
            selector.isSelected = !selector.isSelected
        }
        onSelectListener?.onSelect(selector.groupTag, selector.tag?.toString(), selector.isSelected)
    }

    companion object {
        const val MODE_SINGLE_CHOICE = 1
        const val MODE_MULTIPLE_CHOICE = 2
    }
}
