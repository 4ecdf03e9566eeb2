package com.evvonix.cptant.core.widget.dialog

/**
 * Selects the profile field a picker edits, as noted beside each constant.
 */
enum class PickerType {
    TYPE_BIRTH,//生日
    TYPE_FIGURE,//体格
    TYPE_OCCUPATION,//职业
    TYPE_INCOME,//收入
    TYPE_RESIDENCE_CITY,//居住城市
    ;
}
