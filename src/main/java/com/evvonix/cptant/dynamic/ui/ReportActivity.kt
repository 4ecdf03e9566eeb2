/*
 * Runs a report screen where the user must pick one report category from a server-loaded grid, and
 * may add text and images before submitting. Selection state lives in three places: the params map
 * collects request fields, tipOffTypeId gates the commit button, and
 * dynamicViewModel.selectedMedia holds the picked images that reportReq later uploads. initView
 * wires the text watcher and both grids, shows the loading state, then requests the categories. On
 * submit, reportReq adds the target ids to params, starts the image upload chain and then the
 * report submit chain.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.ReportTypeBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityReportBinding
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.vm.ReportViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/dynamic/report/act")
class ReportActivity : ViewBindingActivity<ModuleDynamicActivityReportBinding>() {
    private val reportViewModel by viewModels<ReportViewModel>()
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val spanCount = 3
    /**
     * Starts equal to the grid's span count, so a full set of images (3) fills exactly one row and
     * leaves no room for the add tile.
     */
    private var maxImageCount = spanCount

    /**
     * Filled from the route extra of the same name when injection runs; otherwise it stays 0. It
     * is sent as touserid.
     */
    @JvmField
    @Autowired(name = "reportUserId")
    var reportUserId: Long = 0

    @JvmField
    @Autowired(name = "reportResId")
    var reportResId: Long = 0

    /**
     * Besides being sent as datatype, this value selects the commit rule in updateCommitButton:
     * type 6 also requires images.
     */
    @JvmField
    @Autowired(name = "reportType")
    var reportType: Int = 0

    /**
     * Accumulates request fields from several listeners (tipofftypeid, text, fileIDs) before
     * reportReq adds the target ids and submits it.
     */
    private var params: MutableMap<String, Any> = mutableMapOf()
    /**
     * -1 means no category chosen yet; updateCommitButton treats only values above 0 as a valid
     * choice.
     */
    private var tipOffTypeId = -1L
    private val typeAdapter: TypeAdapter by lazy {
        TypeAdapter(R.layout.module_dynamic_adapter_report)
    }
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(R.layout.module_dynamic_adapter_select_image)
    }

    private fun initRecycler() {
        binding.typeRecycler.run {
            layoutManager = GridLayoutManager(this@ReportActivity, spanCount)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(19, true)
                setOrientation(DividerOrientation.GRID)
            }
            adapter = typeAdapter
            // Keeps single selection by rewriting isCheck on every item. The clicked item's value
            // also becomes tipOffTypeId and the tipofftypeid param.
            typeAdapter.setOnItemClickListener { _, _, position ->
                typeAdapter.data.forEachIndexed { index, model ->
                    if (index == position) {
                        model.isCheck = true
                        tipOffTypeId = model.value
                        params["tipofftypeid"] = model.value
                        updateCommitButton()
                    } else {
                        model.isCheck = false
                    }
                }
                // Redraws the whole list so the previously checked item loses its highlight as
                // well.
                typeAdapter.notifyItemRangeChanged(0, typeAdapter.data.size)
            }
        }
    }

    private fun initImageRecycler() {
        binding.imageRecycler.run {
            disableChangeAnimation()
            layoutManager = GridLayoutManager(context, spanCount)
            addDefaultDecoration {
                setDivider(7, true)
            }
            adapter = imageAdapter
            // Only the placeholder item, a LocalMedia with an empty path, opens the picker. Clicks
            // on real images do nothing here.
            imageAdapter.setOnItemClickListener { adapter, _, position ->
                val localMedia = adapter.data[position] as LocalMedia
                if (localMedia.path.isNullOrEmpty()) {
                    // The current selection is passed in as selectionData, so the picker's result
                    // replaces the whole list rather than adding to it.
                    MediaPickHelper.pickMediaFile(
                        this@ReportActivity,
                        maxCount = (maxImageCount),
                        selectionData = dynamicViewModel.selectedMedia,
                        chooseMode = SelectMimeType.ofImage()
                    ) { result ->
                        if (!result.isNullOrEmpty()) {
                            val mediaList = result.toMutableList()
                            // Re-adds the add tile only while there is room. For example, picking
                            // 2 of 3 gives 2 images plus the tile, while picking 3 gives no tile.
                            if (mediaList.size < maxImageCount) {
                                mediaList.add(LocalMedia())
                            }
                            imageAdapter.setList(mediaList)
                            dynamicViewModel.replaceSelectedMedia(imageAdapter.data)
                        }
                        updateCommitButton()
                    }
                }
            }
            imageAdapter.addChildClickViewIds(R.id.iv_delete)
            imageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_delete) {
                    // After a removal the add tile may be missing. If the grid was full with 3
                    // images and one is deleted, the last item is a real image, so the tile is
                    // appended. If the tile was already last, nothing is added.
                    imageAdapter.removeAt(position)
                    val lastMedia = imageAdapter.getItem(imageAdapter.data.size - 1)
                    if (!lastMedia.path.isNullOrEmpty()) {
                        imageAdapter.addData(LocalMedia())
                    }
                    dynamicViewModel.replaceSelectedMedia(imageAdapter.data)
                    updateCommitButton()
                }
            }
            // The grid starts with only the add tile.
            imageAdapter.setList(mutableListOf(LocalMedia()))
        }
    }

    private fun reportReq() {
        // These target fields are written on every press, overwriting earlier values in params.
        params["touserid"] = reportUserId
        params["dataid"] = reportResId
        params["datatype"] = reportType
        scopeWithDialog {
            KeyboardUtils.hideSoftInput(binding.etContent)
            val uploadList = arrayListOf<String>()
            // Only realPath of each selected item is sent to the upload. An empty selection
            // produces an empty upload list.
            dynamicViewModel.selectedMedia.forEach {
                uploadList.add(it.realPath)
            }
            uploadViewModel.uploadFiles(uploadList, 0, 0).asChain()
                .onSuccess {
                    // Server file ids are collected into fileIDs in the same order as the returned
                    // files. A null result leaves fileIDs unset.
                    it.result?.let { files ->
                        val list = arrayListOf<Long>()
                        files.forEach { model ->
                            list.add(model.id)
                        }
                        params["fileIDs"] = list
                    }
                }.onErrorCallback {
                    show(it.msg ?: "")
                }.action()
            reportViewModel.submitReport(params).asChain()
                .onSuccess {
                    // The screen closes only when the submit response carries a non-null result.
                    if (it.result != null) {
                        show("提交成功")
                        finish()
                    }
                }.onError {

                }.action()
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .init()
        binding.titleLayout.run {
            btnBack.setThrottledClick {
                finish()
            }
            nameText.text = "举报"
            fitStatusBar()
        }
        // The commit button starts disabled and is revealed only after the categories load.
        binding.btnCommit.run {
            setOnPressedImageBgRound(26f)
            setEnabledState(false)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The counter shows the current length against 200, for example "57/200".
                text?.let {
                    binding.tvNumber.text = "${it.length}/200"
                }
                // Empty input removes the key, so the request carries no text field instead of an
                // empty string.
                if (text.isNullOrEmpty()) {
                    params.remove("text")
                } else {
                    params["text"] = text.toString()
                }
                // Re-evaluates the button state after every edit, even though text does not affect
                // the outcome.
                updateCommitButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btnCommit.setThrottledClick {
            reportReq()
        }
        initRecycler()
        initImageRecycler()
        updateCommitButton()
        // The state layout stays in loading until typeRequest's chain reports success or error.
        binding.stateLayout.showLoading()
        typeRequest()
    }

    private fun updateCommitButton() {
        // For reportType 6 the button needs at least one selected media item and a chosen
        // category. All other types need only the category. Otherwise the button is disabled with
        // the gray background and color.
        if (reportType == 6) {
            if (dynamicViewModel.selectedMedia.size > 0 && tipOffTypeId > 0) {
                binding.btnCommit.setEnabledState(true)
            } else {
                binding.btnCommit.setEnabledState(
                    false,
                    CoreR.drawable.shape_btn_custom_gray_unselected,
                    ContextCompat.getColor(this@ReportActivity, CoreR.color.color_ababab)
                )
            }
        } else {
            if (tipOffTypeId > 0) {
                binding.btnCommit.setEnabledState(true)
            } else {
                binding.btnCommit.setEnabledState(
                    false,
                    CoreR.drawable.shape_btn_custom_gray_unselected,
                    ContextCompat.getColor(this@ReportActivity, CoreR.color.color_ababab)
                )
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityReportBinding {
        return ModuleDynamicActivityReportBinding.inflate(layoutInflater)
    }

    private fun typeRequest() {
        scopeWithLife {
            // On success the content and commit button are shown. A null result leaves the
            // category grid empty, so the button stays disabled.
            reportViewModel.loadReportTypes().asChain()
                .onSuccess {
                    binding.stateLayout.showContent()
                    binding.btnCommit.visibility = View.VISIBLE
                    it.result?.let { list ->
                        typeAdapter.setList(list)
                    }
                }.onError {
                    binding.stateLayout.showError()
                }.action()
        }
    }

    /**
     * Binds each category's label and chooses the gradient-stroke background when isCheck is set,
     * otherwise the plain rounded one.
     */
    class TypeAdapter(layoutResId: Int) :
        BaseQuickAdapter<ReportTypeBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ReportTypeBean) {
            holder.setText(R.id.tv_name, item.label)
            if (item.isCheck) {
                holder.setBackgroundResource(
                    R.id.root_view,
                    CoreR.drawable.shape_bg_round16_stroke_gradient_custom
                )
            } else {
                holder.setBackgroundResource(
                    R.id.root_view,
                    CoreR.drawable.shape_bg_round16_color232323
                )
            }
        }
    }

    /**
     * Renders the placeholder (empty path) as the add icon stretched with FIT_XY and no delete
     * button. Real items load their path, use center crop and show the delete button that the
     * activity's child-click listener handles.
     */
    class ImageAdapter(layoutResId: Int) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: LocalMedia) {
            val imageView = holder.getView<ImageFilterView>(R.id.iv_image)
            val deleteView = holder.getView<ImageView>(R.id.iv_delete)
            if (item.path.isNullOrEmpty()) {
                deleteView.visibility = View.GONE
                imageView.setImageResource(CoreR.mipmap.img_add)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                deleteView.visibility = View.VISIBLE
                imageView.loadImageUrl(item.path)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    companion object

}
