/*
 * Builds the form for publishing an encounter post. Pickers, the text watcher and the location
 * lookup each write a key into one shared parameter map, and each picker callback re-checks that
 * map to turn the publish button on or off. Media goes through a three-column grid whose trailing
 * empty item acts as the add tile, and the chosen list is copied into the view model. Publishing
 * first passes a gate (male users must be VIP, others real-name verified), then uploads any media,
 * stores the returned ids in the map and only then sends the publish request.
 */
package com.evvonix.cptant.encounter.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.dialog.SelectLocationDialog
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setClickDebounce
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.listener.EncounterOpenVipListener
import com.evvonix.cptant.core.permission.PermissionHelper
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.BitmapUtils
import com.evvonix.cptant.core.utils.CacheDirResolver
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.LocationHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterActivityCreateBinding
import com.evvonix.cptant.encounter.ui.dialog.EncounterAuthDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterCityPickerDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterThemeDialogFragment
import com.evvonix.cptant.encounter.ui.dialog.SingleWheelPickerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import kotlinx.coroutines.Dispatchers
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import java.io.File

@Route(path = "/encounter/create/act")
class EncounterCreateActivity : ViewBindingActivity<ModuleEncounterActivityCreateBinding>() {

    /**
     * Filled from the router in initView. Every use goes through a safe call, so a null result
     * just skips the VIP prompt and its callback.
     */
    private var vipListener: EncounterOpenVipListener? = null

    private val encounterViewModel by viewModels<EncounterViewModel>()

    private val uploadViewModel by viewModels<UploadViewModel>()

    private val maxImageCount = 3

    /**
     * Starts equal to maxImageCount and is not changed in this class. The media picker callback
     * compares against it to decide whether to append an add tile.
     */
    private var imageLimit = maxImageCount

    private val locationHelper = LocationHelper()

    /**
     * The one map shared by every UI callback. updateSubmitState checks its keys and
     * requestRelease sends it. mutableMapOf returns a LinkedHashMap, which is a HashMap subclass,
     * and the cast in requestRelease relies on that.
     */
    private val requestParams = mutableMapOf<String, Any>()

    /**
     * Lazy, so the adapter is first built inside initImageRecycler, after the binding exists.
     */
    private val imageAdapter by lazy { ImageSelectAdapter(R.layout.module_encounter_adapter_image_select_item) }


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleEncounterActivityCreateBinding {
        return ModuleEncounterActivityCreateBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏样式
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()

        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setClickDebounce {
            // The button labels are swapped relative to the slots. The slot labelled 确认 runs
            // finish and discards the form, while the one labelled 取消 only closes the dialog.
            SimpleDialog(
                this,
                message = "取消会导致已编辑内容全部清空，确定要取消发布吗？",
                positiveText = "取消",
                cancelText = "确认",
                cancelAction = {
                    finish()
                },
                positiveAction = {
                }
            ).show()
        }
        binding.titleLayout.nameText.text = "发布邂逅"
        binding.titleLayout.rightText.text = "发布"
        binding.titleLayout.rightText.setBackgroundResource(R.drawable.shape_bg_round16_color232323)
        binding.titleLayout.rightText.visibility = View.VISIBLE

        // submitPublish is passed to the listener as the action for its VIP flow. When that action
        // runs is decided inside the listener.
        vipListener = ARouter.getInstance().build("/viper/encounter/vip/impl").navigation() as EncounterOpenVipListener?
        vipListener?.showOpenVip(true) {
            submitPublish()
        }

        binding.eivTheme.setTitle("主题")
        binding.eivDate.setTitle("邂逅时间")
        binding.eivAddress.setTitle("邂逅地点")
        binding.eivCost.setTitle("费用")

        initImageRecycler()

        binding.eivTheme.setClickDebounce {
            EncounterThemeDialogFragment { magId, magText ->
                binding.eivTheme.setValue(magText)
                // Both id and text are stored, and updateSubmitState requires both keys.
                requestParams["meetThemeId"] = magId
                requestParams["themeText"] = magText
                updateSubmitState()
            }.show(supportFragmentManager, "enTheme")
        }

        binding.eivDate.setClickDebounce {
            // Mode 0 is the time picker. When it returns a concrete date, that date is shown and
            // stored as meetTime. Otherwise only the option label is shown. meetTimeType is stored
            // either way, and it is that key, not meetTime, that the submit check needs.
            SingleWheelPickerDialog(0) { magBody, magDate ->
                if (magDate != null) {
                    binding.eivDate.setValue(magDate)
                    requestParams["meetTime"] = magDate
                } else {
                    binding.eivDate.setValue(magBody.value)
                }
                requestParams["meetTimeType"] = magBody.type
                updateSubmitState()
            }.show(supportFragmentManager, "enTime")
        }

        binding.eivCost.setClickDebounce {
            // Mode 1 is the cost picker. Only the type goes into the map; the label is just
            // displayed.
            SingleWheelPickerDialog(1) { magBody, _ ->
                requestParams["costType"] = magBody.type
                binding.eivCost.setValue(magBody.value)
                updateSubmitState()
            }.show(supportFragmentManager, "enTime")
        }

        binding.eivAddress.setClickDebounce {
            // Only the code is sent. The city name is shown and cityId is ignored.
            EncounterCityPickerDialog { cityId, cityName, cityCode ->
                requestParams["cityCode"] = cityCode
                binding.eivAddress.setValue(cityName)
                updateSubmitState()
            }.show(supportFragmentManager, "enCity")
        }

        binding.etEncounterContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field removes the key, so the request never carries blank content.
                // Typing "hi" stores "hi" and the counter reads 2/100.
                if (s.isNullOrEmpty()) {
                    requestParams.remove("content")
                } else {
                    requestParams["content"] = s.toString()
                }

                binding.tvContentNum.text = "${s.toString().length}/100"
            }
        })

        // The location is looked up automatically only when permission is already granted.
        // Otherwise the user has to tap the location row.
        if (PermissionHelper.canUseLocation(this)) {
            loadDefaultLocation()
        }

        binding.llLocation.setClickDebounce {
            selectLocation()
        }

        // These keys are seeded here so they exist before any picker runs. As a result, the submit
        // check in practice waits only on theme, time, cost and city. The default index is 1 for
        // male users and 0 for others.
        requestParams["peopleCount"] = binding.invInvite.currentNum // 设置人数
        binding.givObj.setSelect(if (UserCache.isMale()) 1 else 0)
        requestParams["meetSexType"] = binding.givObj.selectedIndex
        requestParams["isLadybro"] = binding.givObj.getLadyBroFlag()
    }

    override fun initData() {
    }

    private fun initImageRecycler() {

        binding.imageRecyclerView.disableChangeAnimation()
        // Three columns match maxImageCount, so a full selection fills exactly one row.
        binding.imageRecyclerView.layoutManager = GridLayoutManager(binding.imageRecyclerView.context, 3)
        binding.imageRecyclerView.addDefaultDecoration {
            setDivider(7, true)
        }
        binding.imageRecyclerView.adapter = imageAdapter

        imageAdapter.setOnItemClickListener { _, _, position ->
            val item = imageAdapter.data[position]
            // Only the add tile, which has an empty path, opens the picker; tapping a filled tile
            // does nothing. The picker is given a cap of 3 and the current list as its
            // preselection, and its result replaces the whole grid.
            if (item.path.isNullOrEmpty()) {
                MediaPickHelper.pickMediaFile(
                    this@EncounterCreateActivity,
                    3, encounterViewModel.mediaList, SelectMimeType.ofAll()
                ) {
                    if (!it.isNullOrEmpty()) {
                        val tiles = it.toMutableList()
                        // Two images returned gives 2 < 3 with an image first, so an add tile is
                        // appended and the grid shows two tiles plus add. Three images, or a video
                        // first, get no add tile, so a single video fills the grid by itself.
                        if (it.size < imageLimit && PictureMimeType.isHasImage(it.first().mimeType)) {
                            tiles.add(LocalMedia())
                        }
                        imageAdapter.setList(tiles)
                        encounterViewModel.replaceMediaList(imageAdapter.data)
                    }
                }
            }
        }

        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // Removing a video empties the grid, so one add tile is appended to bring it back
                // to the starting state.
                if (PictureMimeType.isHasVideo(imageAdapter.data[position].mimeType)) {
                    imageAdapter.removeAt(position)
                    imageAdapter.addData(LocalMedia())
                    encounterViewModel.replaceMediaList(imageAdapter.data)
                } else {
                    imageAdapter.removeAt(position)
                    // After an image is removed, the last item is checked. If it has a path, the
                    // grid had been full without an add tile, so one is appended. Removing b from
                    // [a,b,c] gives [a,c,add]. If the last item is already the add tile, nothing
                    // is added, which keeps exactly one.
                    val item = imageAdapter.getItem(imageAdapter.data.size - 1)
                    if (!item.path.isNullOrEmpty()) {
                        imageAdapter.addData(LocalMedia())
                    }
                    encounterViewModel.replaceMediaList(imageAdapter.data)
                }
            }
        }
        // Starting state: a single add tile.
        imageAdapter.setList(mutableListOf(LocalMedia()))
    }


    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitState() {

        // All seven keys must be present. Content, location and media are optional. The click
        // listener is attached only in this branch, so before the first successful check the
        // button has no handler at all.
        if (requestParams.containsKey("meetThemeId") && requestParams.containsKey("themeText")
            && requestParams.containsKey("meetTimeType") && requestParams.containsKey("costType")
            && requestParams.containsKey("cityCode") && requestParams.containsKey("peopleCount")
            && requestParams.containsKey("meetSexType")
        ) {
            //提交可点击
            binding.titleLayout.rightText.setClickDebounce { checkAndRelease() }
            binding.titleLayout.rightText.isClickable = true
            binding.titleLayout.rightText.setBackgroundResource(com.evvonix.cptant.core.R.drawable.shape_btn_custom_gradient_gorgeous)
            binding.titleLayout.btnRight.setTextColor(ContextCompat.getColor(this, com.evvonix.cptant.core.R.color.color_ffffff))
        } else {
            //提交不可点击
            binding.titleLayout.rightText.isClickable = false
            binding.titleLayout.rightText.setBackgroundResource(com.evvonix.cptant.core.R.drawable.shape_btn_custom_gray_unselected)
            binding.titleLayout.rightText.setTextColor(ContextCompat.getColor(this, com.evvonix.cptant.core.R.color.color_ffffff))
        }
    }

    private fun selectLocation() {
        // A result of 0.0, 0.0 is treated as "hide location": the label resets and the key is
        // dropped. Any other result stores the address name as the location text.
        PermissionHelper.checkLocalPermission(this) {
            SelectLocationDialog { lat, lon, addrName ->
                if(lat == 0.0 && lon == 0.0){
                    binding.tvLocation.text = "不显示位置"
                    requestParams["locationText"] = ""
                    requestParams.remove("locationText")
                }else{
                    binding.tvLocation.text = addrName
                    requestParams["locationText"] = addrName
                }
            }.show(supportFragmentManager, "")
        }
    }

    private fun loadDefaultLocation() {
        // The first lambda resets to the no-location state. The trailing lambda asks the helper
        // for a fix.
        PermissionHelper.checkLocalPermission(this, {
            binding.tvLocation.text = "不显示位置"
            requestParams["locationText"] = ""
            requestParams.remove("locationText")
        }) {
            locationHelper.requestLocation { _, location ->
                if (location != null && location.errorCode == 0) {
                    binding.tvLocation.text = location.city
                } else {
                    binding.tvLocation.text = "不显示位置"
                    requestParams["locationText"] = ""
                    requestParams.remove("locationText")
                    Logger.d("定位失败code=" + location?.errorCode + "," + location?.errorInfo)
                }
            }
        }


    }

    /**
     * 检测点击区域，是否为编辑框
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the field's rectangle in window coordinates, using strict
        // bounds. A field at left 40, top 200, size 300x80 counts a touch as inside only when 40 <
        // x < 340 and 200 < y < 280. A touch outside drops focus and returns true.
        if (v != null && v is EditText) {
            val left = intArrayOf(0, 0)
            v.getLocationInWindow(left)
            val top = left[1]
            val left2 = left[0]
            val bottom = top + v.getHeight()
            val right: Int
            right = left2 + v.getWidth()
            //不在编辑框范围内
            if (!(event.x > left2 && event.x < right && event.y > top && event.y < bottom)) {
                v.setFocusable(false)
                v.setFocusableInTouchMode(true)
                return true
            }
        }
        return false
    }

    //点击权限检测
    private fun checkAndRelease() {
        // The keyboard is hidden first so it does not cover whichever dialog or progress view
        // follows.
        KeyboardUtils.hideSoftInput(binding.etEncounterContent)
        if (UserCache.isMale()) {
            if (!UserCache.isVip()) {
                //未付费，弹出付费提示
                vipListener?.show(supportFragmentManager)
                return
            }
        } else {
            if (!UserCache.isRealNameVerified()) {
                //弹出认证提示弹窗
                EncounterAuthDialog().show(supportFragmentManager, "enAuth")
                return
            }
        }
        submitPublish()
    }


    /**
     * 提交发布
     */
    private fun submitPublish() {
        // With media, the upload path calls requestRelease itself once file ids are stored.
        // Without media, the request goes straight out.
        if (encounterViewModel.mediaList.size > 0) {
            uploadMediaFiles()
        } else {
            requestRelease()
        }
    }

    /**
     * Binds each tile in one of two ways. An empty path shows the add image stretched with no
     * delete button. A real path loads the image center-cropped with the delete button visible.
     */
    class ImageSelectAdapter(layoutResId: Int) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: LocalMedia) {
            //加载图片
            val imageView = holder.getView<ImageFilterView>(R.id.iv_image)
            val deleteView = holder.getView<ImageView>(R.id.iv_delete)
            if (item.path.isNullOrEmpty()) {
                //隐藏删除按钮
                deleteView.visibility = View.GONE
                //修改图片拉伸样式
                imageView.setImageResource(com.evvonix.cptant.core.R.mipmap.img_add)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                //显示删除按钮
                deleteView.visibility = View.VISIBLE
                imageView.loadImageUrl(item.path)
                //修改图片拉伸样式
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    private fun uploadMediaFiles() {
        val files = mutableListOf<String>()

        // Only the first item's type is checked. For a video, compressFirstMedia transcodes it to
        // a temp mp4 and passes that path here. A frame is then extracted again and saved as a
        // cover, so files is ordered video then cover.
        if (PictureMimeType.isHasVideo(encounterViewModel.mediaList.first().mimeType)) {
            //视频取第一帧,转为封面图
            compressFirstMedia { file, bitmap ->
                files.add(file)
                val bitmap1 = BitmapUtils.extractVideoFrame(encounterViewModel.mediaList.first().realPath)
                bitmap1?.let {
                    //文件名系统时间
                    val fileName = System.currentTimeMillis().toString()
                    val path = BitmapUtils.saveBitmap(this, it, fileName)
                    files.add(path)
                }
                // The callback runs inside an IO-dispatched scope, so the upload is moved back to
                // the main thread.
                runOnUiThread {
                    requestFileUpload(files)
                }
            }
        } else {
            for (i in encounterViewModel.mediaList) {
                // The compressed copy is preferred, and the real path is the fallback when no
                // compressed path exists.
                if (i.compressPath.isNullOrEmpty()) {
                    files.add(i.realPath)
                } else {
                    files.add(i.compressPath)
                }
            }
            requestFileUpload(files)
        }
    }


    private fun requestFileUpload(files: List<String>) {
        scopeWithDialog {
            // On success, the returned media ids become a LongArray under fileIds before
            // requestRelease runs. A null result does nothing further, and an error shows its
            // message, or an empty string when it has none.
            uploadViewModel.uploadFiles(files, 1, 0)
                .asChain()
                .onSuccess {
                    it.result?.let { result ->
                        val ids = result.map { media -> media.id }
                        requestParams["fileIds"] = ids.toLongArray()
                        requestRelease()
                    }
                }
                .onErrorCallback {
                    (it.msg ?: "").show()
                }.action()
        }
    }

    /**
     * 请求发布内容接口
     */
    private fun requestRelease() {
        // These are read again at submit time because the invite count and the invited sex can
        // change after initView stored them.
        requestParams["peopleCount"] = binding.invInvite.currentNum
        requestParams["meetSexType"] = binding.givObj.selectedIndex
        requestParams["isLadybro"] = binding.givObj.getLadyBroFlag()
        // A non-null result shows a toast, posts a refresh event and closes the screen. Error code
        // 1004 opens the balance dialog resolved through the router, and any other error shows its
        // message.
        scopeWithDialog {
            encounterViewModel.pushMeet(requestParams as HashMap<String, Any>)
                .asChain()
                .onSuccess {
                    it.result?.let {
                        "发布成功".show()
                        EventBusHelper.postEncounterAllRefresh()
                        finish()
                    }
                }
                .onErrorCallback {
                    // 1004 余额不足
                    if (it.code == 1004) {
                        ARouter.getInstance()
                            .build("/viper/balance/short/dialog/frag")
                            .navigation()
                            .let {
                                (it as BalanceShortDialogListener).show2(supportFragmentManager)
                            }
                    } else {
                        it.msg.show()
                    }
                }.action()
        }
    }

    /**
     * 截取第一帧压缩
     */
    private fun compressFirstMedia(block: (String, Bitmap?) -> Unit) {
        // For an empty list or a non-video first item, block runs at once on the caller's thread
        // with an empty path and a null bitmap. For a video, one frame is read on the calling
        // thread to size the output, and the size falls back to 0x0 when no frame is found. The
        // transcode writes a millisecond-named mp4 into the cache directory, and block then runs
        // on the IO dispatcher.
        if (encounterViewModel.mediaList.size > 0) {
            val firstMedia = encounterViewModel.mediaList.first()
            if (PictureMimeType.isHasVideo(firstMedia.mimeType)) {
                val bitmap = BitmapUtils.extractVideoFrame(firstMedia.realPath)
                scopeWithDialog(dispatcher = Dispatchers.IO) {
                    val tempFile = File(CacheDirResolver.resolveCachePath(this@EncounterCreateActivity), "${System.currentTimeMillis()}.mp4")
                    VideoProcessor.processor(this@EncounterCreateActivity)
                        .input(firstMedia.realPath)
                        .output(tempFile.absolutePath)
                        .outWidth(bitmap?.width ?: 0)
                        .outHeight(bitmap?.height ?: 0)
                        .process()

                    block(tempFile.absolutePath, bitmap)
                }
            } else {
                block("", null)
            }
        } else {
            block("", null)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 获得当前得到焦点的View
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        // Other actions go to the window first, and onTouchEvent only receives the ones the window
        // leaves unhandled.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }

        return onTouchEvent(ev)
    }

    companion object

}
