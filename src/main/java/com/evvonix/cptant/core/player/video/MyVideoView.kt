/*
 * Video view that plays through CustomPlayer by way of BaseVideoView and adds one helper to paint
 * the player container's background.
 */
package com.evvonix.cptant.core.player.video

import android.content.Context
import android.util.AttributeSet

import player.CustomPlayer

import xyz.doikki.videoplayer.player.BaseVideoView

class MyVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVideoView<CustomPlayer>(context, attrs) {

    /**
     * 注意这里设置的是mPlayerContainer的背景，而不是VideoView本身的背景。
     *
     * @param resId 背景资源id
     */
    fun setBgResource(resId: Int) {
        mPlayerContainer.setBackgroundResource(resId)
    }
}
