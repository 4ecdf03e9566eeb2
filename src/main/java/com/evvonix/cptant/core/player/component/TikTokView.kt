/*
 * Overlay for a player item that shows a thumbnail and a play button according to the player's
 * play state and turns taps into listener calls. The player's control framework attaches a
 * ControlWrapper, which this view uses to start and stop progress updates. Touch handling tracks
 * whether a gesture moved more than five pixels. A still tap posts a message to a main-looper
 * handler that calls OnTiktokListener with the current wrapper, and a tap within the system touch
 * slop also runs performClick.
 */
package com.evvonix.cptant.core.player.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutTiktokViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import kotlin.math.abs

class TikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    private val binding: LayoutTiktokViewBinding = LayoutTiktokViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this)
    )

    private var controlWrapper: ControlWrapper? = null

    private var downX = 0f
    private var downY = 0f
    private var rawX = 0f
    private var rawY = 0f
    private var moved = false
    /**
     * Scaled per-device distance, used on release to decide whether the gesture counts as a click.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var listener: OnTiktokListener? = null

    interface OnTiktokListener {
        fun onTiktokAction(controlWrapper: ControlWrapper?)
    }

    /**
     * Messages are handled on the main thread, so the listener runs there.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                12 -> listener?.onTiktokAction(controlWrapper)
                else -> {}
            }
            super.handleMessage(msg)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        //ignored
    }

    override fun onPlayStateChanged(playState: Int) {
        // Idle, prepared and completed show both the thumbnail and the play button. Playing hides
        // both and starts progress. Paused keeps the thumbnail hidden but shows the button.
        // Buffering stops progress updates until buffered restarts them.
        when (playState) {
            VideoView.STATE_IDLE,
            VideoView.STATE_PREPARED,
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                binding.ivThumb.visibility = VISIBLE
                binding.playBtn.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                binding.playBtn.visibility = GONE
                binding.ivThumb.visibility = GONE
                controlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                binding.ivThumb.visibility = GONE
                binding.playBtn.visibility = VISIBLE
            }
            VideoView.STATE_BUFFERING -> {
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
            }
            // Movement counts once either axis strays more than 5 pixels from the down point, for
            // example from x 100 to 106. Once set, moved stays true until the next down.
            MotionEvent.ACTION_MOVE -> if (event.x - downX > 5 || event.x - downX < -5 ||
                event.y - downY > 5 || event.y - downY < -5) {
                    rawX = event.rawX
                    rawY = event.rawY
                    moved = true
            }
            MotionEvent.ACTION_UP -> {
                // a touch without movement is reported to the listener through the handler
                if (!moved) {
                    handler.sendEmptyMessage(12)
                }
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // Example: with a slop of 8, a release 3 pixels from the down point performs a
                // click, so a still tap both notifies the listener and clicks.
                if (abs(upX - downX) < touchSlop && abs(upY - downY) < touchSlop) {
                    performClick()
                }
            }
        }
        // Returning true for every action keeps this view receiving the move and up events of the
        // gesture it started.
        return true
    }

    fun setOnTiktokListener(listener: OnTiktokListener) {
        this.listener = listener
    }

    fun getPlayBtn(): ImageView {
        return binding.playBtn
    }

    fun getThumbView(): ImageView {
        return binding.ivThumb
    }
}
