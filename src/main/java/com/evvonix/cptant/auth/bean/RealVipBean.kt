/*
 * Holds a drawable resource id together with a title and description text.
 */
package com.evvonix.cptant.auth.bean

import androidx.annotation.DrawableRes

data class RealVipBean(
    @DrawableRes val imgSrc:Int,
    val title:String,
    val desc:String
)
