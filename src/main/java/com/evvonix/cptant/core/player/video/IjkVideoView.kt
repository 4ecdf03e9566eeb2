/*
 * A VideoView that plays through the IJK player: the factory set at construction makes the players
 * this view creates IJK ones.
 */
package com.evvonix.cptant.core.player.video

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    init {
        setPlayerFactory(IjkPlayerFactory.create())
    }
}
