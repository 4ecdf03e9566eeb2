/*
 * Builds display text for user profiles and posts: profile lines joining age, job, city and
 * distance, image URLs with size query parameters, post text with clickable hashtag topics, and
 * number strings without trailing zeros or with two decimals. The functions are independent and
 * keep no state; only highlightTopics reaches out, navigating through ARouter when a topic is
 * tapped.
 */
package com.evvonix.cptant.core.extend

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.tagtext.TagClickableSpan
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 用户资料
 * @param user 用户的基本信息
 * @param isShowCity 是否显示城市
 */
fun formatBasicInfo(user: UserInfoBean?,isShowCity: Boolean = true): String {
    // A null user gives an empty string; the city is appended only when it is non-empty and
    // isShowCity is true, and the form without a city keeps a trailing space.
    return if (user != null) {
        if (user.citytext.isNotEmpty()){
            if (isShowCity)
                "${user.age}岁 · ${user.strjob} · ${user.citytext}"
            else
                "${user.age}岁 · ${user.strjob} "
        }else{
            "${user.age}岁 · ${user.strjob} "
        }
    } else {
        ""
    }
}

/**
 * 格式化带距离的用户信息
 * @param user
 * @return {age岁 · strjob · citytext  distance}
 */
fun formatInfoWithDistance(user: UserInfoBean?,isShowCity: Boolean = true): String {
    return if (user != null) {
        if (user.citytext.isNotEmpty()){
            if (isShowCity){
                // Distance is appended after two spaces only when juli is zero or more, and only
                // in the form that shows the city.
                if (user.juli >=0){
                   "${user.age}岁 · ${user.strjob} · ${user.citytext}" + "  ${DistanceFormatter.format(user.juli)}"
                }else
                    "${user.age}岁 · ${user.strjob} · ${user.citytext}"
            } else
                "${user.age}岁 · ${user.strjob} "
        }else{
            "${user.age}岁 · ${user.strjob} "
        }
    } else {
        ""
    }
}
/**
 * 格式化完整用户信息
 * @param user
 * @param isShowCity
 * @return {age岁 · strjob · citytext  distance}
 */
fun formatFullInfo(user: UserInfoBean?,isShowCity: Boolean = true) : String{
    // Produces the same string as formatInfoWithDistance for every input.
    return if (user != null) {
        if (user.citytext.isNotEmpty()) {
            if (isShowCity){
                if (user.juli >= 0){
                    "${user.age}岁 · ${user.strjob} · ${user.citytext}" + "  ${DistanceFormatter.format(user.juli)}"
                }else
                    "${user.age}岁 · ${user.strjob} · ${user.citytext}"
            } else
                "${user.age}岁 · ${user.strjob} "
        } else {
            "${user.age}岁 · ${user.strjob} "
        }
    } else {
        ""
    }
}

fun getRealImage(bean: FileBean):String {
   // Size goes in as query parameters, joined with & when the path already has a query: "a.jpg"
   // with height 200 and width 100 becomes "a.jpg?height=200&width=100".
   return  if (bean.path.contains("?"))
        "${bean.path}&height=${bean.height}&width=${bean.width}"
    else
        "${bean.path}?height=${bean.height}&width=${bean.width}"
}

/**
 * 动态话题
 */
fun highlightTopics(contentStr: String, addClick: Boolean = true,block: ((List<String>) -> Unit)? = null): Spannable {
    val topicRanges = mutableListOf<IntRange>()
    val topicSpanRange = mutableListOf<IntRange>()
    // The lazy pattern pairs # marks from left to right, so "#a# x #b#" yields the ranges 0..2 and
    // 6..8.
    Regex("#.+?#").findAll(contentStr).forEach { topicRanges.add(it.range) }

    val count = topicRanges.size
    if (count>0){
        for (index in 0 until count) {
            when (index) {
                0 -> {
                    if (topicRanges[index].first != 0) {
                        topicSpanRange.add(0..topicRanges[index].first)
                    }
                    if (count > 1)
                        topicSpanRange.add(topicRanges[index].last + 1..topicRanges[index + 1].first)
                    else
                        topicSpanRange.add(topicRanges[index].last + 1..contentStr.length)
                }
                count-1 -> {
                    if (topicRanges[index].last != contentStr.length - 1)
                        topicSpanRange.add(topicRanges[index].last + 1..contentStr.length)
                }
                else -> {
                    topicSpanRange.add(topicRanges[index].last + 1..topicRanges[index + 1].first)
                }
            }
        }
    }else{
        //一个话题都不包含
        topicSpanRange.add(0..contentStr.length)
    }

    val topicStringList = ArrayList<String>()
    val res = SpannableStringBuilder(contentStr)
    topicRanges.forEach {range->
        //取出话题
        val topic = contentStr.substring(range.first, range.last+1).replace("#","")
        topicStringList.add(topic)
        val span = object : TagClickableSpan(Color.parseColor("#FF738D"), Color.parseColor("#FF738D"),0,0) {
            override fun onTagClick(widget: View?) {
                ARouter
                    .getInstance()
                    .build("/dynamic/topic/detail/act")
                    .withInt("dynamicFromTopic",1)
                    .withString("topicKey",topic).navigation()
            }
        }
        if(!addClick)
            // With addClick false the span is still applied, but its click is disabled.
            span.setClickEnabled(false)
        // range.last is inclusive while setSpan takes an exclusive end, hence the +1.
        res.setSpan(span,range.first,range.last+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // block receives the topics in order of appearance, duplicates included, before the text is
    // returned.
    block?.let {
        it(topicStringList)
    }
    return res
}

/**
 * 去除double末尾的0
 * */
fun Double.trimTrailingZeros(): String {
    val pattern01 = Pattern.compile(
        "^(-?\\d*)(\\.?0*)$"
    )
    // This first match handles whole values: "3.0" gives group 1 "3", and "-2.0" gives "-2".
    val matcher01: Matcher = pattern01.matcher(toString())
    if (matcher01.find()) {
        return matcher01.group(1) ?: "0"
    }
    //此时说明是小数，整数位不用匹配，小数位只要不以0结尾即可；
    val pattern02: Pattern = Pattern.compile(
        "^(-?\\d*\\.\\d*[1-9])(0*)$"
    )
    // Otherwise the decimal part is kept up to its last non-zero digit, so "3.5" stays "3.5";
    // strings matching neither pattern give "0".
    val matcher02: Matcher = pattern02.matcher(toString())
    return if (matcher02.find()) {
        matcher02.group(1) ?: "0"
    } else "0"
}

/**
 * 获取省份或城市
 */
fun lastSegment(citytext: String): String {
    // Keeps the text after the last dot, so "A.B" gives "B"; without a dot, lastIndexOf is -1 and
    // the whole string is returned.
    return citytext.drop(citytext.lastIndexOf(".") + 1)
}

/**
 * double保留两位小数
 */
fun Double.keepDecimal(): String {
    // Always gives two decimals, using DecimalFormat's default HALF_EVEN rounding and the default
    // locale's separator, so 2.5 gives "2.50".
    return DecimalFormat("0.00").format(this)
}
