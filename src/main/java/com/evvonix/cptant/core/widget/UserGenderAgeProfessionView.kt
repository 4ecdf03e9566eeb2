/*
 * Inflates its own layout and fills a gender icon and an age/job caption from a user bean each
 * time setData is called.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.databinding.LayoutUserGenderAgeProfessionBinding

/** A user's gender icon followed by "age岁 · job". */
class UserGenderAgeProfessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * ConstraintLayout, which is the root bind() then looks them up in.
     */
    val binding: LayoutUserGenderAgeProfessionBinding = LayoutUserGenderAgeProfessionBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_user_gender_age_profession, this)
    )

    fun setData(user: UserInfoBean?) {
        // A null user leaves whatever was shown before unchanged.
        user ?: return
        // Only sex 1 gives the male icon; any other value, including 0, gives the female one.
        binding.ivGender.setImageResource(if (user.sex == 1) R.mipmap.img_user_male else R.mipmap.img_user_lady)
        // With an empty job the caption stops after the age, e.g. age 25 shows "25岁".
        binding.tvProfession.text = if (user.strjob.isEmpty()) "${user.age}岁" else "${user.age}岁 · ${user.strjob}"
    }
}
