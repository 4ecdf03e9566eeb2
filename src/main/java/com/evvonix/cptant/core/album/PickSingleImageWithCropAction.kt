/*
 * Wraps a single-image gallery launch as a no-argument function object. On invoke it takes
 * openGallery2's image model in single selection mode, applies the optional extraSet, and launches
 * with SingleImageCropResultCallback. It sets no crop engine and checks no permissions itself.
 */
package com.evvonix.cptant.core.album

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

private class PickSingleImageWithCropAction(
    private val act: FragmentActivity,
    private val extraSet: ((PictureSelectionModel) -> Unit)?,
    private val onGet: (List<LocalMedia>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        val l = MediaPickHelper.openGallery2(act, SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
        extraSet?.invoke(l)
        l.forResult(
            SingleImageCropResultCallback(onGet)
        )
    }

}
