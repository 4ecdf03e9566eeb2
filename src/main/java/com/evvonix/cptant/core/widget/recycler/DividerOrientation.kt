package com.evvonix.cptant.core.widget.recycler

//分割线方向
enum class DividerOrientation {
    // 纵向（左右分割）
    VERTICAL,

    // 横向（上下分割）
    HORIZONTAL,

    // 网格（横向+纵向）
    GRID
}
