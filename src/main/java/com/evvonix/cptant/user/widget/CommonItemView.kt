/*
 * Inflates an item layout into this ConstraintLayout and exposes its binding publicly, so callers
 * set the content of the child views directly. The class adds no behaviour of its own.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewCommonItemBinding

class CommonItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : ConstraintLayout(context,attrs){

    val binding = ModuleUserViewCommonItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.module_user_view_common_item,this))
}
