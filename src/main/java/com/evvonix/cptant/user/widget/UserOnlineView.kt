/*
 * Shows a user's online status, and in some paths a distance, in one text line with an optional
 * online dot, using lastonline and juli from a UserInfoBean. Three entry points share the same
 * branching: a negative lastonline means no time is shown, the current user's own id hides the
 * line, and a time for which TimeFormatter.isWithinWeek is false hides it too. setOnlineStatus
 * shows only the time and sets a background by flag. setData first resets padding, background and
 * text color and can then append the distance after a dot. setDataFromList touches neither styling
 * nor color.
 */
package com.evvonix.cptant.user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserLayoutUserOnlineBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 用户在线状态视图
 *
 * @description: 用于展示用户的在线状态和距离信息
 */
class UserOnlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =
        null,
) : ConstraintLayout(context, attrs) {
    private val binding =
        ModuleUserLayoutUserOnlineBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_user_layout_user_online, this)
        )

    /**
     * 设置在线状态
     *
     * @param bean 用户信息对象
     * @param hasBg 是否显示背景
     */
    fun setOnlineStatus(
        bean: UserInfoBean?,
        hasBg: Boolean,
    ) {
        // The background is set before the null check, so a null bean still updates it; resource 0
        // clears any background.
        if (hasBg) {
            binding.root.setBackgroundResource(R.drawable.module_user_shape_bg_round10_color66ffffff)
        } else {
            binding.root.setBackgroundResource(0)
        }
        bean ?: return
        // Hidden cases here use INVISIBLE, so the view keeps its space in the layout.
        if (bean.lastonline < 0) {
            binding.root.visibility = INVISIBLE
        } else {
            if (bean.id == UserCache.getUserId()) {
                binding.root.visibility = INVISIBLE
            } else {
                if (!TimeFormatter.isWithinWeek(bean.lastonline)) {
                    binding.root.visibility = INVISIBLE
                } else {
                    binding.root.visibility = VISIBLE
                    // The dot follows isWithinDay while the green text follows isWithinMinute, so
                    // a time within a day but not within a minute shows the dot with grey text.
                    binding.ivOnline.visibility =
                        if (TimeFormatter.isWithinDay(bean.lastonline)) VISIBLE else GONE
                    binding.tvOnlineTime.text = TimeFormatter.formatOnlineStatus(bean.lastonline)
                    if (TimeFormatter.isWithinMinute(bean.lastonline)) {
                        binding.tvOnlineTime.setTextColorRes(
                            context,
                            R.color.color_00c058
                        )
                    } else {
                        binding.tvOnlineTime.setTextColorRes(
                            context,
                            R.color.color_ababab
                        )
                    }
                }
            }
        }
    }

    /**
     * 设置用户信息数据
     *
     * @param data 用户信息数据
     */
    @SuppressLint("SetTextI18n")
    fun setData(data: UserInfoBean?) {
        // Padding, background and white text color are reset on every call, before the null check,
        // so a reused view starts from the same styling; later branches override the color.
        binding.root.setPadding(
            AutoSizeUtils.dp2px(context, 6f),
            AutoSizeUtils.dp2px(context, 2f),
            AutoSizeUtils.dp2px(context, 6f),
            AutoSizeUtils.dp2px(context, 2f)
        )
        binding.root.setBackgroundResource(R.drawable.shape_bg_round10_color000000_10)
        binding.tvOnlineTime.setTextColorRes(
            context,
            R.color.color_ffffff
        )
        data ?: return
        // With a negative lastonline only the distance is shown, or nothing if juli is also
        // negative. The root is made visible when a distance is shown.
        if (data.lastonline < 0) {
            binding.ivOnline.visibility = GONE
            // When both values are negative, the root keeps whatever visibility an earlier call
            // gave it.
            if (data.juli < 0) {
                binding.tvOnlineTime.visibility = GONE
            } else {
                binding.root.visibility = VISIBLE
                binding.tvOnlineTime.visibility = VISIBLE
                binding.tvOnlineTime.text = DistanceFormatter.format(data.juli)
            }
        } else {
            // The own-user check runs only for a non-negative lastonline, so the branch above can
            // still show a distance on the current user's own entry.
            if (data.id == UserCache.getUserId()) {
                binding.root.visibility = INVISIBLE
            } else {
                if (!TimeFormatter.isWithinWeek(data.lastonline)) {
                    binding.root.visibility = INVISIBLE
                } else {
                    binding.root.visibility = VISIBLE
                    binding.tvOnlineTime.visibility = VISIBLE
                    binding.ivOnline.visibility =
                        if (TimeFormatter.isWithinDay(data.lastonline)) VISIBLE else GONE
                    // With a negative juli only the time is shown, colored by isWithinMinute.
                    if (data.juli < 0) {
                        //不显示距离
                        if (TimeFormatter.isWithinMinute(data.lastonline)) {
                            binding.tvOnlineTime.setTextColorRes(
                                context,
                                R.color.color_00c058
                            )
                        } else {
                            binding.tvOnlineTime.setTextColorRes(
                                context,
                                R.color.color_ababab
                            )
                        }
                        binding.tvOnlineTime.text =
                            TimeFormatter.formatOnlineStatus(data.lastonline)
                    } else {
                        if (TimeFormatter.isWithinMinute(data.lastonline)) {
                            // SpanUtils builds and sets the whole text; only the time span gets
                            // the green foreground, so the dot and distance keep the white color
                            // set at the top of this method.
                            SpanUtils.with(binding.tvOnlineTime)
                                .append(TimeFormatter.formatOnlineStatus(data.lastonline))
                                .setForegroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_00c058
                                    )
                                )
                                .append("·")
                                .append(DistanceFormatter.format(data.juli))
                                .create()
                        } else {
                            // Outside a minute the combined string is grey throughout: the time
                            // text, then "·", then the formatted juli.
                            binding.tvOnlineTime.setTextColorRes(
                                context,
                                R.color.color_ababab
                            )
                            binding.tvOnlineTime.text =
                                TimeFormatter.formatOnlineStatus(data.lastonline) + "·" + DistanceFormatter.format(
                                    data.juli
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * 从列表数据设置用户信息
     *
     * @param data 用户信息数据
     */
    fun setDataFromList(data: UserInfoBean?) {
        // Unlike setData, no padding, background or color is set here, so the text keeps whatever
        // color an earlier call left.
        data ?: return
        if (data.lastonline < 0) {
            binding.ivOnline.visibility = GONE
            if (data.juli < 0) {
                binding.tvOnlineTime.visibility = GONE
            } else {
                binding.root.visibility = VISIBLE
                binding.tvOnlineTime.visibility = VISIBLE
                binding.tvOnlineTime.text = DistanceFormatter.format(data.juli)
            }
        } else {
            if (data.id == UserCache.getUserId()) {
                binding.root.visibility = INVISIBLE
            } else {
                if (!TimeFormatter.isWithinWeek(data.lastonline)) {
                    binding.root.visibility = INVISIBLE
                } else {
                    binding.root.visibility = VISIBLE
                    binding.tvOnlineTime.visibility = VISIBLE
                    binding.ivOnline.visibility =
                        if (TimeFormatter.isWithinDay(data.lastonline)) VISIBLE else GONE
                    // Only the time is shown for a non-negative lastonline; juli is used only in
                    // the negative branch above.
                    binding.tvOnlineTime.text = TimeFormatter.formatOnlineStatus(data.lastonline)
                }
            }
        }
    }
}
