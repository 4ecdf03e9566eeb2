package com.evvonix.cptant.core.player.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * A controller with no layout of its own: the feed's TikTokView is added as a control component and
 * draws the thumbnail and play button.
 */
class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVideoController(context, attrs) {

    override fun getLayoutId(): Int = 0

    // Feed videos play on any network without asking first.
    override fun showNetWarning(): Boolean = false
}
