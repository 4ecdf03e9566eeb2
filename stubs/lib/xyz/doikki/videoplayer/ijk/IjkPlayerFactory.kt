package xyz.doikki.videoplayer.ijk

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * Stand-in for DKPlayer's ijk module (player-ijk is not served, and ijkplayer's native code can't load
 * here): hands on to DKPlayer's AndroidMediaPlayerFactory, which plays through Android's MediaPlayer.
 */
class IjkPlayerFactory : PlayerFactory<AndroidMediaPlayer>() {
    private val delegate = AndroidMediaPlayerFactory.create()

    override fun createPlayer(context: Context): AndroidMediaPlayer = delegate.createPlayer(context)

    companion object {
        @JvmStatic
        fun create(): IjkPlayerFactory = IjkPlayerFactory()
    }
}
