package com.evvonix.cptant.core.bean

/**
 * 用来动态生成tag标签 和精确定位
 * @param text tag 内容
 * @param type 1 表示话题  2 表示@ 人
 */
data class EnableBean constructor(val text:String,val type:Int)
