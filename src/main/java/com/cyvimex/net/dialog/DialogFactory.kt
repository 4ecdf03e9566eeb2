/*
 * Builds loading dialogs for an Activity. getLoadingDialog inflates a layout whose spinner is an
 * animated background and starts that animation. It returns a non-cancellable dialog with a
 * transparent, undimmed window, and the caller decides when to show and dismiss it.
 */
package com.cyvimex.net.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.cyvimex.net.R

object DialogFactory {
    @SuppressLint("InflateParams")
    fun getLoadingDialog(act: Activity, msg: String? = null): AlertDialog {
        val view = LayoutInflater
            .from(act)
            .inflate(R.layout.dialog_loading, null)
        // The background of iv_loading must be an AnimationDrawable, or the cast on the next line
        // throws ClassCastException.
        val ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
        (ivLoading.background as AnimationDrawable).start()
        return AlertDialog.Builder(act).apply {
            setView(view)
            setCancelable(false)
        }.create().apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    @SuppressLint("InflateParams")
    fun getBlackLoadingDialog(act: Activity, msg: String? = null): AlertDialog {
        return AlertDialog.Builder(act).create()
    }
}
