/*
 * Shows the user's own album photos one per page in a ViewPager2 and lets them mark the current
 * photo as a red-packet or burn-after-reading photo, or delete it. The album list and start index
 * come in through the route, the same list feeds the adapter, and every action reads the photo at
 * the pager's current item. After each page change or successful state change, setBottomLayout
 * redraws the bottom buttons and their labels from that photo's displaystate. Status and delete
 * requests go through AlbumViewModel inside scopeWithDialog, and on success the list, the adapter
 * and the title counter are updated in place.
 */
package com.evvonix.cptant.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.album.R
import com.evvonix.cptant.album.databinding.ModuleAlbumActivityMyGalleryBinding
import com.evvonix.cptant.album.vm.AlbumViewModel
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/album/my/gallery/act")
class MyGalleryActivity : ViewBindingActivity<ModuleAlbumActivityMyGalleryBinding>() {

    private val viewModel by viewModels<AlbumViewModel>()
    /**
     * Annotated for ARouter to fill from the "albumSelectIndex" route extra. It is the 0-based
     * page to open first, and it stays 0 when the extra is absent.
     */
    @Autowired(name = "albumSelectIndex")
    @JvmField
    var albumSelectIndex = 0
    /**
     * Runs once from initView before the pager has its adapter, so currentItem is still 0 and the
     * state checks use the first photo. The delete button is wired here regardless of gender or
     * review state.
     */
    private fun initBottomLayout(){
        if(UserCache.isMale()){
            binding.clFire.visibility = View.GONE
            binding.clWallet.visibility = View.GONE
        }else if (albumList[binding.viewPager2.currentItem].examineState == 0 || albumList[binding.viewPager2.currentItem].examineState == 2){
            binding.clFire.visibility = View.GONE
            binding.clWallet.visibility = View.GONE
        }else{
            binding.clWallet.visibility = View.VISIBLE
            // The burn button only shows when the system config enables read-burn. The red-packet
            // button shows whenever this branch is reached.
            SystemConfigUtils.isShowReadBurn.let {
                if (it){
                    binding.clFire.visibility = View.VISIBLE
                }else{
                    binding.clFire.visibility = View.GONE
                }
            }
            binding.clFire.setThrottledClick {
                changePhotoState(3)
            }
            binding.clWallet.setThrottledClick {
                if (UserCache.isGoodState()) {
                    changePhotoState(2)
                }else{
                    showChoicenessDialog()
                }
            }

        }



        binding.clDelete.setThrottledClick {
            SimpleDialog(
                this,
                positiveText = "确认",
                message = "确认删除这张照片吗？",
                positiveAction = {
                    deleteReq()
                }
            ).show()
        }
    }


    /**
     * Repeats the visibility rules of initBottomLayout for the current page, then sets the button
     * captions from displaystate. A value other than 0, 2 or 3 leaves the previous captions
     * unchanged.
     */
    private fun setBottomLayout(displaystate: Int){
        if(UserCache.isMale()){
            binding.clFire.visibility = View.GONE
            binding.clWallet.visibility = View.GONE
        }else if (albumList[binding.viewPager2.currentItem].examineState == 0 || albumList[binding.viewPager2.currentItem].examineState == 2){
            binding.clFire.visibility = View.GONE
            binding.clWallet.visibility = View.GONE
        }else{
            binding.clWallet.visibility = View.VISIBLE
            SystemConfigUtils.isShowReadBurn.let {
                if (it){
                    binding.clFire.visibility = View.VISIBLE
                }else{
                    binding.clFire.visibility = View.GONE
                }
            }
            binding.clFire.setThrottledClick {
                changePhotoState(3)
            }
            binding.clWallet.setThrottledClick {
                if (UserCache.isGoodState()) {
                    changePhotoState(2)
                }else{
                    showChoicenessDialog()
                }

            }

        }

        when(displaystate){
            0 ->{
                binding.tvWallet.text = "设置红包照片"
                binding.tvFire.text = "设置阅后即焚"
            }
            // In state 2 the wallet button offers to cancel the red-packet setting, while the burn
            // button still offers to set it.
            2 ->{
                binding.tvWallet.text = "取消红包照片"
                binding.tvFire.text = "设置阅后即焚"
            }
            3 ->{
                binding.tvFire.text = "取消阅后即焚"
                binding.tvWallet.text = "设置红包照片"
            }
        }


    }

    /**
     * Offered instead of the red-packet change when UserCache.isGoodState() is false. It opens the
     * auth screen with authNavigationState 2.
     */
    private fun showChoicenessDialog() {
        SimpleDialog(
            this,
            message = "请先完成精选认证",
            positiveText = "去认证",
            cancelText = "取消",
            positiveAction = {
                ARouter.getInstance().build("/auth/home/act").withInt("authNavigationState", 2).navigation()
            }
        ).show()
    }

    private val mAdapter by lazy {
        // Each page is one photo. The state label is chosen by priority: displaystate 3, then 2,
        // then examineState 0, then 2, so a red-packet photo that is still under review shows only
        // the red-packet label.
        object : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.module_album_adapter_my_album_gallery) {
            override fun convert(holder: BaseViewHolder, item: AlbumBean) {
                holder.getView<TextView>(R.id.tv_photo_state).let {
                    if (item.displaystate == 3){
                        it.text = "阅后即焚照片"
                        it.visibility = View.VISIBLE
                    }else if (item.displaystate == 2){
                        it.text = "红包照片"
                        it.visibility = View.VISIBLE
                    }else if (item.examineState  == 0){
                        it.text = "审核中"
                        it.visibility = View.VISIBLE
                    }else if (item.examineState  == 2){
                        it.text = "审核失败"
                        it.visibility = View.VISIBLE
                    }
                    else{
                        it.visibility = View.GONE
                    }
                }
                holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.url)
            }
        }
    }

    /**
     * Annotated for ARouter to fill from the "userAlbumData" extra. Actions index into this list
     * by pager position, so it must stay in step with the adapter.
     */
    @Autowired(name = "userAlbumData")
    @JvmField
    var albumList = arrayListOf<AlbumBean>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAlbumActivityMyGalleryBinding =
        ModuleAlbumActivityMyGalleryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick {
            finish()
        }

        initBottomLayout()

        // The page callback is registered after the list is set, so onPageSelected reads albumList
        // entries that match the adapter's pages.
        binding.viewPager2.setAdapter(mAdapter)
        mAdapter.setList(albumList)
        binding.viewPager2.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // currentPosition is 1-based for the counter. For example, selecting position
                    // 1 of 4 photos shows "2/4张".
                    if (albumList.isNotEmpty()) {
                        currentPosition = position + 1
                        binding.titleLayout.rightText.text = "${currentPosition}/${albumList.size}张"
                        albumList[position].let {
                            setBottomLayout(it.displaystate)
                        }

                    }
                }
            })
        }

        // The jump is not animated. The counter and currentPosition are set directly below, so
        // they are right even when no page-selected callback follows the jump.
        binding.viewPager2.setCurrentItem(albumSelectIndex,false)

        binding.titleLayout.rightText.setBackgroundResource(CoreR.drawable.shape_bg_round12_stroke4f4f4f)
        binding.titleLayout.rightText.visibility = View.VISIBLE
        binding.titleLayout.rightText.text = "${albumSelectIndex+1}/${albumList.size}张"
        currentPosition = albumSelectIndex+1
    }

    /**
     * Holds the 1-based index of the shown page for the title counter. delete() reuses it without
     * recomputing it.
     */
    private var currentPosition = 0

    override fun initData() {}

    /**
     * Posts on the "albumUpdateEvent" channel every time the activity stops, so subscribers
     * elsewhere can react to changes made here.
     */
    override fun onStop() {
        super.onStop()
        LiveEventBus.get<String>("albumUpdateEvent").post("")
    }


    //0:正常模式 2:红包模式 3:焚毁模式
    private fun changePhotoState(state:Int){
        // Only the current photo's id is sent, wrapped as a one-element array under "photoIDs".
        val  bean = albumList[binding.viewPager2.currentItem]
        val list = arrayListOf<Long>()
        list.add(bean.id)
        val params = HashMap<String, Any>()
        var newState = 0
        // State 3 toggles burn mode: a photo with displaystate 2 is sent 3, and one already at 3
        // is sent 0. Any other value toggles red-packet mode.
        when (state) {
            3->{
                if (bean.displaystate != 3) { //当前照片是非阅后即焚状态，则是设置阅后即焚动作
                    newState = 3
                    params["displayState"] = 3
                }else{ //当前是焚毁照片状态，则取消焚毁
                    newState = 0
                    params["displayState"] = 0
                }
            }
            else->{
                if (bean.displaystate != 2) {
                    // A burn photo must be un-burned first. The dialog returns before any request,
                    // so nothing is sent and no state changes.
                    if (bean.displaystate == 3){
                        SingleSimpleDialog(
                            this,
                            message = "当前照片为阅后即焚照片，请先取消再设置哦",
                            positiveAction = {  }
                        ).show()
                        return
                    }
                    newState = 2
                    params["displayState"] = 2

                }else{
                    newState = 0
                    params["displayState"] = 0
                }
            }
        }
        params["photoIDs"] = list.toTypedArray()
        scopeWithDialog {
            viewModel.changePhotoState(params).asChain()
                .onSuccess {
                    // The bean is changed only after the server accepts the change. The item is
                    // then redrawn so its label updates, and the buttons are refreshed for
                    // newState.
                    bean.displaystate = newState
                    mAdapter.notifyItemChanged(binding.viewPager2.currentItem)
                    setBottomLayout(newState)
                    "设置成功".show()
                }
                .onError {

                }.action()
        }
    }


    private fun delete(){
        // Deletes only the photo on the current page. displayState 0 is sent along with its id.
        val data = albumList[binding.viewPager2.currentItem]
        val params = HashMap<String, Any>()
        params["photoIDs"] = listOf(data.id).toTypedArray()
        params["displayState"] = 0

        scopeWithDialog {
            viewModel.deletePhotos(params).asChain()
                .onSuccess {
                    // The list and the adapter are both trimmed at the same index so they stay
                    // aligned index for index. If the list becomes empty, the screen closes.
                    albumList.removeAt(binding.viewPager2.currentItem)
                    mAdapter.removeAt(binding.viewPager2.currentItem)
                    if (albumList.size <= 0) {
                        finish()
                    } else {
                        // The counter keeps currentPosition. For example, deleting page 2 of 3
                        // leaves "2/2张", because the next photo slides into that slot.
                        if (currentPosition <= 1) {
                            binding.titleLayout.rightText.text = "1/${albumList.size}张"
                        }else {
                            binding.titleLayout.rightText.text = "${currentPosition}/${albumList.size}张"
                        }
                    }
                }
                .onError {

                }.action()
        }
    }
    /**
     * Scans the whole album. havePhotoToDelete is true when the current photo has phototype 2 or
     * 3, and canDelete becomes false if any other photo has phototype 2 or 3.
     */
    private fun deleteReq() {
        var canDelete = true
        var havePhotoToDelete = false
         albumList.forEachIndexed { index, data ->
            if (index == binding.viewPager2.currentItem) {
                havePhotoToDelete = !(data.phototype!=2 && data.phototype!=3)
            }else{
                if (data.phototype == 2 || data.phototype == 3) {
                    canDelete = false
                }
            }
        }
        // The warning is shown only when the current photo is the last one of phototype 2 or 3. In
        // every other case the photo is deleted without a further prompt.
        if (canDelete&&havePhotoToDelete) {
              // the cancel button carries the delete action here
              SimpleDialog(
                  this,
                  message = "相册中至少保留一张真人照片，删除所有真人照片后，一切认证将自动撤销，请谨慎操作。",
                  positiveText = "暂不删除",
                  cancelText = "确定删除",
                  cancelAction = {
                      delete()
                  },
                  positiveAction = {  },
              ).show()
        }else{
            delete()
        }
    }
}
