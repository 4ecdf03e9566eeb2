package com.evvonix.cptant.core.extend

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.view.View
import android.widget.TextView
import com.evvonix.cptant.core.bean.UserInfoBean

/** Other names the code uses for the text helpers of UserText.kt. */
fun UserInfoBean?.formatShortInfo(): String = formatBasicInfo(this)

fun formatUserSummary(user: UserInfoBean?, isShowCity: Boolean = true): String = formatBasicInfo(user, isShowCity)

fun Double.keepTwoDecimals(): String = keepDecimal()

fun formatContentText(content: String?): Spannable = highlightTopics(content ?: "")

fun String?.formatText(): Spannable = highlightTopics(this ?: "")

fun String?.formatContent(): Spannable = highlightTopics(this ?: "")

/** Shows the text blurred (a nickname that is not to be read). */
fun TextView.setBlurText(text: CharSequence?) {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    paint.maskFilter = BlurMaskFilter(textSize / 3, BlurMaskFilter.Blur.NORMAL)
    this.text = text
}
