/*
 * Owns one lazily created VideoView and the shared PreloadManager instance, and ties them to an
 * optional lifecycle owner so that playback pauses on pause and both are released on destroy.
 * Without a lifecycle owner nothing is observed, and the caller must pause and release them.
 */
package com.evvonix.cptant.core.player.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evvonix.cptant.core.player.controller.TikTokController
import preload.PreloadManager
import xyz.doikki.videoplayer.player.VideoView

class TikTokPlayerManager(
    val context: Context,
    lifecycleOwner: LifecycleOwner? = null
) : LifecycleEventObserver {

    val mVideoView: VideoView by lazy {
        VideoView(context)
    }

    private val mController: TikTokController by lazy {
        TikTokController(context)
    }

    val mPreloadManager: PreloadManager? by lazy {
        PreloadManager.getInstance(context)
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            mVideoView.pause()
        }
        // Because mVideoView is lazy, a destroy event creates the view only to release it if it
        // was never used.
        if (event == Lifecycle.Event.ON_DESTROY) {
            mVideoView.release()
            mPreloadManager?.release()
        }
    }
}
