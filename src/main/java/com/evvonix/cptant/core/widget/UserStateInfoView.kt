/*
 * Shows one user's nickname with up to three icons (VIP, a status badge and a gender mark) in a
 * layout inflated into this ConstraintLayout, filled from a UserInfoBean by one of many setData
 * variants. Each variant does nothing when the bean is null. Otherwise it writes only the
 * properties it names, so text size, text color, images and visibilities it leaves alone keep
 * whatever an earlier call set on this same view. Most variants share one precedence: goodstate ==
 * 1 beats realstate == 1, which beats the plain gender icon. The VIP icon depends on vipstate
 * alone, and no call order is required beyond the binding that the initializer sets up.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.databinding.LayoutUserStateInfoViewBinding
import com.evvonix.cptant.core.extend.setBlurText

class UserStateInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Gives access to tvNick, ivVip, ivState and ivGender; it is assigned in the initializer, so
     * every setter below can rely on it.
     */
    lateinit var binding: LayoutUserStateInfoViewBinding

    init {
        // inflate with this view as root attaches the layout's children to it and returns this
        // view, so bind finds the child views on this view itself.
        binding = LayoutUserStateInfoViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.layout_user_state_info_view, this
            )
        )
    }


    /**
     * Applies the shared precedence plus a caller-chosen nickname size in sp, and isShowGender
     * only matters when neither badge applies. Example: goodstate 0, realstate 0, sex 1 and
     * isShowGender false leave the nickname and possibly the VIP icon, with badge and gender both
     * gone.
     */
    fun setDataWithSize(item: UserInfoBean?, nameSize: Float, isShowGender: Boolean) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.tvNick.textSize = nameSize
            // The image is set again on every call before visibility is decided; any vipstate
            // other than 1 hides the icon.
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            // Checked before realstate, so a bean with goodstate 1 and realstate 1 shows the
            // choiceness badge and never the real badge.
            if (this.goodstate == 1) {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                // sex == 1 picks the male image; any other value, 0 included, falls to the default
                // image.
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else {
                // The badge is hidden in this branch, so the gender icon is the only one of the
                // two that can appear.
                binding.ivState.visibility = View.GONE
                if (isShowGender) {
                    binding.ivGender.visibility = View.VISIBLE
                    if (this.sex == 1) {
                        binding.ivGender.setImageResource(R.mipmap.img_user_male)
                    } else {
                        binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                    }
                } else {
                    binding.ivGender.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same precedence as setDataWithSize but the text size stays as it was; item defaults to null,
     * so a call with no arguments changes nothing.
     */
    fun setDataWithGender(
        item: UserInfoBean? = null,
        isShowGender: Boolean = true
    ) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            if (this.goodstate == 1) {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else {
                binding.ivState.visibility = View.GONE
                if (isShowGender) {
                    binding.ivGender.visibility = View.VISIBLE
                    if (this.sex == 1) {
                        binding.ivGender.setImageResource(R.mipmap.img_user_male)
                    } else {
                        binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                    }
                } else {
                    binding.ivGender.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the nickname, passed through setBlurText instead of assigned, and the VIP icon can
     * show; badge and gender are hidden whatever the bean holds. nameSize defaults to 15.
     */
    fun setDataWithVipSize(
        item: UserInfoBean? = null,
        nameSize: Float = 15f
    ) {
        item?.run {
            binding.tvNick.setBlurText(this.showname)
            binding.tvNick.textSize = nameSize
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.ivGender.visibility = View.GONE
            binding.ivState.visibility = View.GONE
        }
    }

    /**
     * Follows the same badge and gender rules as setDataWithGender.
     */
    fun setDataWithGenderAlt(item: UserInfoBean?, isShowGender: Boolean) {
        // Unlike setDataWithGender, neither parameter has a default, so callers must pass both.
        item?.run {
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            if (this.goodstate == 1) {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else {
                binding.ivState.visibility = View.GONE
                if (isShowGender) {
                    binding.ivGender.visibility = View.VISIBLE
                    if (this.sex == 1) {
                        binding.ivGender.setImageResource(R.mipmap.img_user_male)
                    } else {
                        binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                    }
                } else {
                    binding.ivGender.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ivState is never shown here; a goodstate or realstate of 1 only suppresses the gender icon.
     * Example: realstate 1 with isShowGender true shows neither badge nor gender.
     */
    fun setDataGenderSize(
        item: UserInfoBean?, nameSize: Float, isShowGender: Boolean
    ) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.tvNick.textSize = nameSize
            binding.ivState.visibility = View.GONE
            if (this.goodstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else {

                if (isShowGender) {
                    binding.ivGender.visibility = View.VISIBLE
                    if (this.sex == 1) {
                        binding.ivGender.setImageResource(R.mipmap.img_user_male)
                    } else {
                        binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                    }
                } else {
                    binding.ivGender.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Counterpart of setDataWithVipSize that assigns the nickname directly instead of through
     * setBlurText; badge and gender are hidden the same way.
     */
    fun setDataVipSize(
        item: UserInfoBean? = null,
        nameSize: Float = 15f
    ) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.tvNick.textSize = nameSize
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.ivGender.visibility = View.GONE
            binding.ivState.visibility = View.GONE
        }
    }

    /**
     * Fixes the nickname at 14sp in color_bcbcbc, and no method in this class sets the color back,
     * so a view used after this call keeps that color. There is no gender flag: the gender icon
     * shows whenever neither badge applies.
     */
    fun setDataSecondary(
        item: UserInfoBean? = null,
        isSecond: Boolean = false
    ) {
        item?.run {
            binding.tvNick.textSize = 14f
            binding.tvNick.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_bcbcbc
                )
            )
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            if (this.goodstate == 1) {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
            // Runs after the precedence and overrides it: with isSecond true only the nickname
            // remains, whatever the bean's states.
            if (isSecond) {
                binding.ivState.visibility = View.GONE
                binding.ivVip.visibility = View.GONE
                binding.ivGender.visibility = View.GONE
            }
        }
    }

    /**
     * Ignores goodstate and realstate entirely: the badge is always hidden and the gender icon
     * follows isShowGender alone.
     */
    fun setDataSizeGender(
        item: UserInfoBean?, nameSize: Float, isShowGender: Boolean
    ) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.tvNick.textSize = nameSize
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.ivState.visibility = View.GONE
            if (isShowGender) {
                binding.ivGender.visibility = View.VISIBLE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            } else {
                binding.ivGender.visibility = View.GONE
            }
        }
    }

    /**
     * Nickname goes through setBlurText at 14sp, the badge is always hidden, and gender shows
     * unless either goodstate or realstate is 1.
     */
    fun setBlurDataFromList(item: UserInfoBean?) {
        item?.run {
            binding.tvNick.setBlurText(this.showname)
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.tvNick.textSize = 14f
            binding.ivState.visibility = View.GONE
            if (this.goodstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
        }
    }

    /**
     * Identical to setBlurDataFromList except the nickname is 15sp.
     */
    fun setBlurDataFromList2(item: UserInfoBean?) {
        item?.run {
            binding.tvNick.setBlurText(this.showname)
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.tvNick.textSize = 15f
            binding.ivState.visibility = View.GONE
            if (this.goodstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
        }
    }

    /**
     * Same as setBlurDataFromList2 but assigns the nickname as plain text.
     */
    fun setDataFromList2(item: UserInfoBean?) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            binding.tvNick.textSize = 15f
            binding.ivState.visibility = View.GONE
            if (this.goodstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else if (this.realstate == 1) {
                binding.ivGender.visibility = View.GONE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
        }
    }

    /**
     * Hides all three icons and keeps the text size and color from any earlier call.
     */
    fun setDataOnlyShowNick(item: UserInfoBean?) {
        item?.run {
            binding.tvNick.text = this.showname
            binding.ivState.visibility = View.GONE
            binding.ivGender.visibility = View.GONE
            binding.ivVip.visibility = View.GONE
        }
    }

    /**
     * 动态显示用户信息
     */
    fun setDataToDynamic(item: UserInfoBean?) {
        item?.run {
            // 16sp. The fallback branch always shows the gender icon, since this variant has no
            // flag to hide it.
            binding.tvNick.textSize = 16F
            binding.tvNick.text = this.showname
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            if (this.goodstate == 1) {
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else if (this.realstate == 1) {
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivState.visibility = View.VISIBLE
                binding.ivGender.visibility = View.GONE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                binding.ivState.visibility = View.GONE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
        }
    }

    /**
     * 显示用户详情页
     */
    fun setDataToUserDetail(item: UserInfoBean?) {
        item?.run {
            binding.tvNick.text = this.showname
            // Same rules as setDataToDynamic, only at 18sp.
            binding.tvNick.textSize = 18F
            binding.ivVip.setImageResource(R.mipmap.img_vip)
            binding.ivVip.visibility = if (this.vipstate == 1) View.VISIBLE else View.GONE
            if (this.goodstate == 1) {
                binding.ivState.setImageResource(R.mipmap.img_user_choiceness)
                binding.ivGender.visibility = View.GONE
                binding.ivState.visibility = View.VISIBLE
            } else if (this.realstate == 1) {
                if (this.sex == 1) {
                    binding.ivState.setImageResource(R.mipmap.img_user_real_male)
                } else {
                    binding.ivState.setImageResource(R.mipmap.img_user_real)
                }
                binding.ivState.visibility = View.VISIBLE
                binding.ivGender.visibility = View.GONE
            } else {
                binding.ivGender.visibility = View.VISIBLE
                binding.ivState.visibility = View.GONE
                if (this.sex == 1) {
                    binding.ivGender.setImageResource(R.mipmap.img_user_male)
                } else {
                    binding.ivGender.setImageResource(R.mipmap.img_user_lady)
                }
            }
        }
    }

    /**
     * 访客
     * */
    fun setDataToVisitorBlur(item: UserInfoBean?) {
        // Only the nickname changes, through setBlurText; icons, text size and color stay as an
        // earlier call left them.
        item?.let {
            binding.tvNick.setBlurText(it.showname)
        }
    }

}
