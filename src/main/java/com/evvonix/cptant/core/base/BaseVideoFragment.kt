/*
 * Base fragment that owns one IjkVideoView and moves it into the container of the item asked to
 * play, recording that item in playingPosition. playState follows the lifecycle and startPlay acts
 * only when it is 0, after onResume. initVideoView must run first while attached, since it uses
 * requireActivity.
 */
package com.evvonix.cptant.core.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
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

abstract class BaseVideoFragment : BaseFragment() {

    private var videoView: IjkVideoView? = null
    var controller: CustomVideoController? = null
    // 页面状态：0 已恢复，1 已暂停，2 视图已销毁
    var playState = -1
    /**
     * Index of the item holding the video, or -1; the idle listener and releaseVideo reset it.
     */
    private var playingPosition = -1

    fun initVideoView() {
        if (videoView == null) {
            videoView = IjkVideoView(requireActivity())
        }
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    videoView?.removeFromParent()
                    playingPosition = -1
                }
            }
        })
        controller = CustomVideoController(requireActivity())
        val errorView = ErrorView(activity)
        controller!!.addControlComponent(errorView)
        val completeView = CompleteView(requireActivity())
        controller!!.addControlComponent(completeView)
        controller!!.setEnableOrientation(false)
        videoView?.setVideoController(controller)
        videoView?.setLooping(true)
        videoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPlayerStateChanged(playerState: Int) {
                if (VideoView.PLAYER_FULL_SCREEN != playerState) {
                    if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
            }
        })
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
            // requireActivity here means releaseVideo must be called while the fragment is
            // attached; only non-portrait orientation is reset, to UNSPECIFIED.
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            playingPosition = -1
        }
    }

    fun startPlay(
        position: Int,
        videoPath: String,
        playerContainer: FrameLayout,
        prepareView: PrepareView,
    ) {
        try {
            // Ignored while paused (1), after the view is destroyed (2), or before the first
            // resume (-1).
            if (playState != 0) return
            // Example: with item 2 playing, startPlay(2, ...) only resumes the current view, while
            // startPlay(5, ...) releases it, moves the view into item 5's container and records 5.
            // An empty videoPath after a release leaves nothing playing and playingPosition at -1.
            if (playingPosition != position) {
                //如果已经播放了，就先释放
                if (playingPosition != -1) {
                    releaseVideo()
                }
                videoView?.let {
                    if (videoPath.isNotEmpty()) {
                        // Playback uses the URL the proxy cache returns for videoPath, not the
                        // path itself.
                        val proxyUrl = ProxyCacheManager.getProxy(BaseApp.getApp()).getProxyUrl(videoPath)
                        it.setUrl(proxyUrl) //设置视频地址
                        controller?.addControlComponent(prepareView, true)
                        // Detaching first moves the single view between item containers; index 0
                        // places it beneath the container's other children.
                        it.removeFromParent()
                        playerContainer.addView(it, 0)
                        it.start() //开始播放，不调用则不自动播放
                        playingPosition = position
                    }
                }
            } else if (videoView != null) {
                videoView!!.resume()
            }
         } catch (e: Exception) {
            Logger.d("播放失败了！！！")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when the fragment is destroyed, not with its view in
        // onDestroyView.
        videoView?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This blocks startPlay until onResume sets 0 again.
        playState = 2
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        playState = 1
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
        playState = 0
    }

}
