/*
 * Fragment and Activity extensions over the Navigation component: guarded back and pop calls, a
 * back-press hook that pops to a destination, default slide animations, and graph setup with a
 * chosen start destination.
 */
package com.evvonix.cptant.core.extend

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.evvonix.cptant.core.R

/**
 * 返回
 */
fun Fragment.navigateUp2(){
    // findNavController throws once the fragment is detached, so the call is skipped when the
    // fragment is not added.
    if (this.isAdded)
        this.findNavController().navigateUp()
}

/**
 * 出栈到目标，同时销毁目标Fragment
 */
fun Fragment.popBackStackInclusive(@IdRes destinationResId: Int) {
    if(isAdded)
        findNavController().popBackStack(destinationResId, true)

}


/**
 * 出栈到目标
 *
 * inclusive {Boolean} 是否包括目标
 */
fun Fragment.popBackStackTo(@IdRes destinationResId: Int,inclusive: Boolean) {
    if(isAdded)
        findNavController().popBackStack(destinationResId, inclusive)

}


/**
 * The callback is registered with the fragment as lifecycle owner, so it is removed when the
 * fragment is destroyed; a true result from callback consumes the press, otherwise the stack is
 * popped up to and including destinationResId.
 */
fun Fragment.addBackPressedCallback(@IdRes destinationResId: Int,callback: (()->Boolean)?) {
    requireActivity().onBackPressedDispatcher.addCallback(this,
        object:  OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (callback != null){
                    if (callback())
                        return
                }
                findNavController().popBackStack(destinationResId, true)
            }
        })
}


/**
 * Forward navigation slides in from the right and out to the left; popping reverses both
 * directions.
 */
fun defNavOpt() = navOptions {
    anim {
        enter = R.anim.common_slide_in_right
        exit = R.anim.common_slide_out_left
        popEnter = R.anim.common_slide_in_left
        popExit = R.anim.common_slide_out_right
    }
}

fun Fragment. finishActivity(){
    requireActivity().finish()
}

/**
 * Passing null for navOptions navigates without these default animations.
 */
@JvmOverloads
fun Fragment.navigateTo(
    @IdRes destinationResId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = defNavOpt()) {
    findNavController().navigate(destinationResId, args, navOptions)
}

/**
 * 设置Activity启动的导航图及传入参数
 * activity {Activity}为当前页面
 * startDestinationID {Int} 启动fragment的 ID
 * graphResId {Int}要加载到当前activity导航图的资源 文件
 */
fun Activity.setNavGraph(@IdRes containerViewId: Int,
                         @IdRes startDestinationID: Int, @NavigationRes graphResId:Int, args: Bundle ?= null) {
    val navController = this.findNavController(containerViewId)
    val navGraph = navController.navInflater.inflate(graphResId)
    // The start destination is overridden before setGraph, so args reach startDestinationID rather
    // than the graph's declared start.
    navGraph.setStartDestination(startDestinationID)
    navController.setGraph(navGraph, args)
}

fun Fragment.navigateBack() = navigateUp2()
