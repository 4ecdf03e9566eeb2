/*
 * Shows a user's last-online status as an online dot plus a time label, or a fixed offline label
 * when the last-online time is older than a week. A null bean passed to setData leaves the current
 * display as it was.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewOnlineDistanceBinding

class OnLineDistanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    val binding =
        ModuleUserViewOnlineDistanceBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_user_view_online_distance, this)
        )

    fun setData(bean: UserInfoBean?) {
        bean?.apply {
            // Within a week, the dot appears only if lastonline is also within a day, and
            // TimeFormatter builds the label text. Older times fall to the offline branch, which
            // always hides the dot.
            if (TimeFormatter.isWithinWeek(lastonline)){
                binding.root.isVisible = true
                binding.ivOnline.isGone = !TimeFormatter.isWithinDay(bean.lastonline)
                binding.tvOnlineTime.text = TimeFormatter.formatOnlineStatusWithDot(bean.lastonline)
            }else{
                // Both branches make the root visible, so the row is shown whenever a bean is
                // given.
                binding.root.isVisible = true
                binding.ivOnline.isGone = true
                binding.tvOnlineTime.text="离线"
            }
        }
    }
}
