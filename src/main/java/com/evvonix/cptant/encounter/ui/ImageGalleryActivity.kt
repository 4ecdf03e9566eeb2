/*
 * Full-screen image viewer opened by router path, showing one ViewPager2 page per FileBean. The
 * caller's image list and start index arrive through the two @Autowired fields; initView gives the
 * list to a single-layout adapter and then jumps to the start page.
 */
package com.evvonix.cptant.encounter.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterActivityImageGalleryBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/encounter/image/gallery/act")
class ImageGalleryActivity:ViewBindingActivity<ModuleEncounterActivityImageGalleryBinding>() {

   @Autowired(name = "encounterImageFiles")
    @JvmField
    var imageFiles = ArrayList<FileBean>()

    @Autowired(name = "encounterCurrentIndex")
    @JvmField
    var currentIndex:Int=0

    /**
     * Created on first use in initView and reused for the activity's lifetime.
     */
    private val adapter by lazy { ImageGalleryAdapter(R.layout.module_encounter_adapter_image_gallery) }
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // status bar styling for this screen
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setThrottledClick{ finish()}
        }
        binding.viewPager2.adapter = adapter
        adapter.setList(imageFiles)
        // Runs after setList so the pages exist; false skips the scroll animation, and ViewPager2
        // clamps an out-of-range index, e.g. 9 with 3 images lands on page 2.
        binding.viewPager2.setCurrentItem(currentIndex,false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleEncounterActivityImageGalleryBinding {
        return ModuleEncounterActivityImageGalleryBinding.inflate(layoutInflater)
    }
}
