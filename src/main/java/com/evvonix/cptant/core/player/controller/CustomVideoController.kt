/*
 * Video controller built on BaseVideoController that uses its own layout and shows a loading
 * spinner while the player is preparing or buffering. A back press first leaves fullscreen, and
 * the wrapper held by the base class is exposed to callers.
 */
package com.evvonix.cptant.core.player.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.evvonix.cptant.core.R
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

class CustomVideoController : BaseVideoController {

    private lateinit var mLoading: ProgressBar
    var onClickFullScreen: ((isFullScreen: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.view_video_controller
    }

    /**
     * mLoading is lateinit, so play-state changes must not arrive before this lookup has run.
     */
    override fun initView() {
        super.initView()
        mLoading = findViewById(R.id.loading)
    }

    /**
     * After leaving fullscreen, returning true consumes the back press; outside fullscreen the
     * base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (mControlWrapper.isFullScreen) {
            mControlWrapper.stopFullScreen()
            return true
        }
        return super.onBackPressed()
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING) {
            mLoading.visibility = View.VISIBLE
        } else {
            mLoading.visibility = View.GONE
        }
    }

    fun getControlWrapper(): ControlWrapper {
        return mControlWrapper
    }
}
