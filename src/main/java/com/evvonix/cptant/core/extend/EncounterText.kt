package com.evvonix.cptant.core.extend

import android.widget.TextView
import com.evvonix.cptant.core.bean.EncounterBean

/** The lines of a meet-up as its screens show them (the same texts as the meet-up list). */
fun TextView.setMeetSexText(bean: EncounterBean) {
    text = when (bean.meetSexType) {
        0 -> "对象：男生"
        1 -> "对象：女生"
        else -> "对象：不限"
    }
}

fun TextView.setMeetTimeText(bean: EncounterBean) {
    text = when (bean.meetTimeType) {
        0 -> "时间：某个周末"
        1 -> "时间：${bean.meetTime}"
        else -> "时间：商议决定"
    }
}

fun TextView.setAddressText(bean: EncounterBean) {
    text = "地点：${bean.address.ifEmpty { bean.city }}"
}

fun TextView.setCostText(bean: EncounterBean) {
    text = when (bean.costType) {
        0 -> "我买单"
        1 -> "对方买单"
        2 -> "AA"
        else -> "商议决定"
    }
}
