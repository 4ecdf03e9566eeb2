package com.evvonix.cptant.pickerview

/** Administrative-area data of the area pickers: the year of the division, its provinces (groups) and their cities (options). */
class PickerData {
    var year: Int = 0
    var groups: MutableList<PickerGroup> = ArrayList()

    class PickerGroup : PickString {
        var code: String = ""
        var name: String = ""
        var options: MutableList<PickerOption> = ArrayList()

        override fun pickDisplayName(): String = name
    }

    class PickerOption : PickString {
        var code: String = ""
        var name: String = ""

        override fun pickDisplayName(): String = name
    }
}
