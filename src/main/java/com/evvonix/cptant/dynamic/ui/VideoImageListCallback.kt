/*
 * Shows the picked media and syncs the list to the view model; null or empty input changes
 * nothing.
 */
package com.evvonix.cptant.dynamic.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

internal class VideoImageListCallback(private val activity: DynamicCreateActivity) : (MutableList<LocalMedia>?) -> Unit {
    override fun invoke(`object`: MutableList<LocalMedia>?) {
        if (null != `object` && !`object`.isEmpty()) {
            // A blank entry is appended only below maxImages and when the first item is an image.
            // For example, 3 images with a max of 9 give 4 items.
            if (`object`.size < activity.maxImages) {
                if (PictureMimeType.isHasImage(`object`[0].mimeType)) {
                    `object`.add(LocalMedia())
                }
            }
            activity.imageAdapter.setList(`object`)
            activity.dynamicViewModel.replaceSelectedMedia(activity.imageAdapter.data)
        }
    }

}
