/*
 * Base activity that owns one IjkVideoView and moves it into whichever container startPlay is
 * given, playing the video through a proxy cache URL. initVideoView must run first: it creates the
 * view and controller, adds error and completion overlays and two state listeners, and startPlay
 * does nothing while no view exists. The view pauses, resumes and is released with the activity.
 */
package com.evvonix.cptant.core.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import cache.ProxyCacheManager
import com.evvonix.cptant.core.extend.removeFromParent
import com.evvonix.cptant.core.player.controller.CustomVideoController
import com.evvonix.cptant.core.player.video.IjkVideoView
import com.orhanobut.logger.Logger
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

abstract class BaseVideoActivity<VB : ViewBinding> : ViewBindingActivity<VB>() {
    private var videoView: IjkVideoView? = null
    var controller: CustomVideoController? = null

    /**
     * -1 while no video is placed, 0 after a start; a second startPlay sees 0 and releases the
     * current playback first.
     */
    private var playingPosition = -1

    fun initVideoView() {
        if (videoView == null) {
            videoView = IjkVideoView(this)
        }
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                // On idle the view is detached from its container and the position cleared, so the
                // next startPlay starts from an empty state.
                if (playState == VideoView.STATE_IDLE) {
                    videoView?.removeFromParent()
                    playingPosition = -1
                }
            }
        })
        controller = CustomVideoController(this)
        val errorView = ErrorView(this)
        controller!!.addControlComponent(errorView)
        val completeView = CompleteView(this)
        completeView.setClickable(true)
        controller!!.addControlComponent(completeView)
        // Orientation is left to the listener below, which forces portrait whenever the player is
        // not full screen.
        controller!!.setEnableOrientation(false)
        videoView?.setVideoController(controller)
        videoView?.setLooping(true)
        videoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPlayerStateChanged(playerState: Int) {
                if (VideoView.PLAYER_FULL_SCREEN != playerState) {
                    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    /**
     * 释放播放器
     */
    fun releaseVideo() {
        if (videoView != null) {
            videoView!!.release()
            if (videoView!!.isFullScreen()) {
                videoView!!.stopFullScreen()
            }
            // A non-portrait activity is reset to UNSPECIFIED, not to portrait, so the system
            // picks the orientation again.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            playingPosition = -1
        }
    }

    fun startPlay(
        videoPath: String,
        playerContainer: FrameLayout?,
        prepareView: PrepareView?,
    ) {
        try {
            // Null arguments make this a no-op; any exception inside is logged and dropped, and
            // playingPosition is set only after start returns.
            if (playerContainer == null || prepareView == null) return
            //如果已经播放了，就先释放
            if (playingPosition != -1) {
                releaseVideo()
            }
            videoView?.let {
                if (videoPath.isNotEmpty()) {
                    val proxyUrl = ProxyCacheManager.getProxy(BaseApp.getApp()).getProxyUrl(videoPath)
                    it.setUrl(proxyUrl) //设置视频地址
                    controller?.addControlComponent(prepareView, true)
                    // Detaching first lets the single view move between containers; index 0 places
                    // it beneath the container's other children.
                    it.removeFromParent()
                    playerContainer.addView(it, 0)
                    it.start() //开始播放，不调用则不自动播放
                    playingPosition = 0
                }
            }
        } catch (e: Exception) {
            Logger.d("播放失败了！！！")
        }
    }

    /**
     * Does nothing until initVideoView has created the controller.
     */
    public fun togglePlay() {
        controller?.getControlWrapper()?.togglePlay()
    }
}
