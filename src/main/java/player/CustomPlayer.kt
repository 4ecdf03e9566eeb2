package player

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer

/**
 * The app's player type for MyVideoView: plays through Android's MediaPlayer.
 */
class CustomPlayer(context: Context) : AndroidMediaPlayer(context)
