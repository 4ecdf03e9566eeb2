package com.evvonix.cptant.pickerview

/** Administrative-area data of the area pickers: the year of the division, its provinces (groups) and their cities (options). */
class PickerData {
    var year: Int = 0
    var groups: MutableList<PickerGroup> = ArrayList()

    class PickerGroup {
        var code: String = ""
        var name: String = ""
        var options: MutableList<PickerOption> = ArrayList()
    }

    class PickerOption {
        var code: String = ""
        var name: String = ""
    }
}
