/*
 * A compound view that inflates its own layout and shows two image tabs, each with an underline;
 * exactly one tab is shown as selected. A tap selects that tab and then tells the optional
 * PositionListener its position (0 or 1). Calling setCheckIndex from code changes only the images
 * and underlines and never calls the listener.
 */
package com.evvonix.cptant.auth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthViewAuthTitleIndicatorBinding
import com.evvonix.cptant.core.extend.setSingleClick

class AuthTitleIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the layout's children straight to this ConstraintLayout,
     * and bind then wraps that inflated root.
     */
    private val binding = ModuleAuthViewAuthTitleIndicatorBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_auth_view_auth_title_indicator, this))
    private var listener : PositionListener? = null

    init {
        // Start with tab 0 selected so the images and underlines match before any tap.
        setCheckIndex(0)
        binding.ivReal.setSingleClick {
            setCheckIndex(0)
            listener?.onPositionSelected(0)
        }
        binding.ivChoiceness.setSingleClick {
            setCheckIndex(1)
            listener?.onPositionSelected(1)
        }
    }

    /**
     * Any index other than 0 selects the second tab, so 1, 5 and -1 all show the choiceness image
     * as checked.
     */
    fun setCheckIndex(index: Int){
        if (index == 0){
            binding.ivChoiceness.setImageResource(R.mipmap.module_auth_img_title_choiceness_uncheck)
            // INVISIBLE keeps the hidden underline's space, unlike GONE, so switching tabs does
            // not move the other views.
            binding.tvLine2.visibility = View.INVISIBLE
            binding.ivReal.setImageResource(R.mipmap.module_auth_img_title_real_checked)
            binding.tvLine1.visibility = View.VISIBLE
        }else{
            binding.ivReal.setImageResource(R.mipmap.module_auth_img_title_real_uncheck)
            binding.tvLine1.visibility = View.INVISIBLE
            binding.ivChoiceness.setImageResource(R.mipmap.module_auth_img_title_choiceness_checked)
            binding.tvLine2.visibility = View.VISIBLE
        }
    }

    fun setPositionListener(listener: PositionListener) {
        this.listener = listener
    }

    interface PositionListener {
        fun onPositionSelected(position: Int)
    }
}
