/*
 * Starts uCrop for the picture selector with a fixed look and GlideUCropImageEngine for loading.
 * createCropOptions builds the styling from the given context's colors. onStartCrop then applies
 * those options to the source, destination and data source list, and launches the crop from the
 * fragment under requestCode.
 */
package com.evvonix.cptant.core.album

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evvonix.cptant.core.R
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * 图片裁剪引擎，采用UCrop实现
 */
object UCropFileEngineImpl : CropFileEngine{
    fun createCropOptions(context: Context): UCrop.Options{
        return UCrop.Options().apply {
            setShowCropFrame(true)
            setRootViewBackgroundColor(ContextCompat.getColor(context, R.color.color_1b1b1b))
            setHideBottomControls(true)
            // Equal width and height give a square crop frame.
            withAspectRatio(327f,327f)
            setStatusBarColor(ContextCompat.getColor(context, R.color.color_1b1b1b))
            setToolbarColor(ContextCompat.getColor(context, R.color.color_1b1b1b))
            setToolbarWidgetColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }
    }
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val options = createCropOptions(fragment.requireContext())
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource).withOptions(options)
        uCrop.setImageEngine(GlideUCropImageEngine())
        // Passing the fragment lets uCrop start its screen from that fragment, so the crop result
        // returns to it under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
