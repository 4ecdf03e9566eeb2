/*
 * Renders a three-tab header (album, dyn, follow) and passes taps to one registered TabListener.
 * Each tab container's click handler first restyles all three tabs through setSelect and then
 * calls onTabSelected with the same index. Because of that order, the visual state changes even
 * when no listener is registered. Index 0 is album, 1 is dyn and 2 is follow. The getters return
 * child views so a host can fill in counts and drive the arrow and follow tab itself.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewUserPersonalTabViewBinding

class UserPersonalTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the root attaches the layout to this view, and bind then wraps it.
     * The binding is public, so hosts can reach any child directly.
     */
    val binding = ModuleUserViewUserPersonalTabViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_user_view_user_personal_tab_view, this)
    )

    /**
     * Holds at most one listener. It is null until regsitOnTabCallback runs, so taps before that
     * only restyle the tabs.
     */
    private var tabListener: TabListener? = null

    init {
        // The dyn container maps to index 1 even though it is wired first.
        binding.clDyn.setDebounceClick {
            setSelect(1)
            tabListener?.onTabSelected(index = 1)
        }
        binding.clAlbum.setDebounceClick {
            setSelect(0)
            tabListener?.onTabSelected(index = 0)
        }
        binding.clFollow.setDebounceClick {
            setSelect(2)
            tabListener?.onTabSelected(index = 2)
        }
        // Starts on the album tab without notifying anyone, because the listener is still null
        // during init.
        setSelect(0)
    }

    /**
     * The selected tab gets 17sp text in color_ffffff and a visible underline. The others get 14sp
     * text in color_ababab and an INVISIBLE underline. Any index outside 0..2 matches no branch
     * and leaves the styling as it was. The method never calls the listener, so a host can sync
     * the UI from code without looping back into its own callback.
     */
    fun setSelect(index: Int){
        when(index){
            0 -> {
                binding.tvAlbum.setTextSize(17f)
                binding.tvAlbumLine.visibility = View.VISIBLE
                binding.tvAlbum.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff))
                binding.tvDyn.setTextSize(14f)
                // INVISIBLE rather than GONE keeps the underline's space, so the row does not
                // shift when the selection changes.
                binding.tvDynLine.visibility = View.INVISIBLE
                binding.tvDyn.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.tvFollow.setTextSize(14f)
                binding.tvFollowLine.visibility = View.INVISIBLE
                binding.tvFollow.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
            }
            1 -> {
                binding.tvAlbum.setTextSize(14f)
                binding.tvAlbumLine.visibility = View.INVISIBLE
                binding.tvAlbum.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.tvDyn.setTextSize(17f)
                binding.tvDynLine.visibility = View.VISIBLE
                binding.tvDyn.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff))
                binding.tvFollow.setTextSize(14f)
                binding.tvFollowLine.visibility = View.INVISIBLE
                binding.tvFollow.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
            }
            2 -> {
                binding.tvAlbum.setTextSize(14f)
                binding.tvAlbumLine.visibility = View.INVISIBLE
                binding.tvAlbum.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.tvDyn.setTextSize(14f)
                binding.tvDynLine.visibility = View.INVISIBLE
                binding.tvDyn.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.tvFollow.setTextSize(17f)
                binding.tvFollowLine.visibility = View.VISIBLE
                binding.tvFollow.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff))
            }
        }
    }
    /**
     * Replaces any earlier listener rather than adding another one.
     */
    fun regsitOnTabCallback(tabListener: TabListener){
        this.tabListener = tabListener
    }
    interface TabListener{
        fun onTabSelected(index: Int)
    }
    /**
     * These return the same view instances held in binding, not copies.
     */
    fun getTvFollowNum() = binding.tvFollowNum
    fun getTvDynNum() = binding.tvDynNum
    fun getTvAlbumNum() = binding.tvAlbumNum
    fun getArrowImage() = binding.ivArrow
    fun getClFollow() = binding.clFollow
    fun getTvFollow() = binding.tvFollow

}
