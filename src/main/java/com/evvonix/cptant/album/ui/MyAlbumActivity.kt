/*
 * Shows the signed-in user's album as a paged three-column grid and lets them upload, reorder,
 * delete and restore photos. Each page load goes through loadAlbum, which reads and updates the
 * shared pageIndex. Refresh, upload, delete and the album-update event all reset pageIndex to 1
 * before reloading, while load-more increments it. Edit mode is stored on each AlbumBean through
 * isVisible and isCheck, and setEditMode changes both together. Deletion runs in a fixed order:
 * tvSubmit confirms, then onDeleteClick may warn, then deletePhotos reloads.
 */
package com.evvonix.cptant.album.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.album.R
import com.evvonix.cptant.album.adapter.MyAlbumAdapter
import com.evvonix.cptant.album.databinding.ModuleAlbumActivityMyAlbumBinding
import com.evvonix.cptant.album.vm.AlbumViewModel
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.click
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

/**
 * The activity is opened through ARouter by this path, not by an explicit Intent.
 */
@Route(path = "/album/my/album/act")
class MyAlbumActivity : ViewBindingActivity<ModuleAlbumActivityMyAlbumBinding>() {

    private val albumViewModel by viewModels<AlbumViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()

    /**
     * Lazy so that initRecycler, the click handlers and the load callbacks all use the same
     * adapter instance.
     */
    private val adapter by lazy { MyAlbumAdapter() }

    /**
     * Second step of an upload: the FileBeans returned by uploadFiles are registered in the album
     * by id, and the other AlbumPhotoParam fields are passed as 0.
     */
    private fun addPhotosToAlbum(list: List<FileBean>) {
        val photoList = mutableListOf<AlbumPhotoParam>()
        list.forEach { bean ->
            photoList.add(AlbumPhotoParam(0,bean.id,0,0))
        }
        scopeWithLife {
            asChain(albumViewModel.uploadPhotos(photoList))
                .onSuccess {
                    // The new photos can appear anywhere in the server's order, so the whole list
                    // is reloaded from page 1 instead of appending locally.
                    pageIndex = 1
                    loadAlbum()
                }
                .onError {
                }
                .action()
        }
    }

    /**
     * Fetches page pageIndex. Callers set pageIndex first, to 1 for a fresh list or incremented
     * for load-more, and the success branch either replaces or appends the adapter data.
     */
    private fun loadAlbum() {
        val params = hashMapOf<String, Any>()
        params["Page"] = pageIndex
        // With 100 items per page, an album of 250 photos takes pages 1, 2 and 3, and load-more
        // fires twice after the first page.
        params["PageSize"] = 100

        scopeWithLife {
            asChain(albumViewModel.getUserAlbums(UserCache.getUserId(), params))
                .onSuccess {
                    binding.stateLayout.showContent()
                    binding.refreshLayout.finishRefresh()
                    // A null result leaves the list as it was, although the refresh indicator and
                    // state layout have already been reset.
                    it.result?.let { list ->
                        handlePageListData(
                            list = list,
                            stateLayout = binding.stateLayout,
                            loadMoreModule = adapter.loadMoreModule,
                            emptyBlock = {
                                binding.stateLayout.setEmptyLayout(CoreR.layout.layout_album_empty_view)
                                binding.stateLayout.showEmpty()
                            }
                        ) { isRefresh ->
                            val tempList = mutableListOf<AlbumBean>()
                            // Items with examineState 2 are dropped before display, so a page can
                            // show fewer items than the server returned.
                            list.forEach {  bean->
                                if (bean.examineState != 2) {
                                    tempList.add(bean)
                                }
                            }
                            // The refresh flag comes from handlePageListData, and a refresh
                            // replaces the whole list so old pages don't remain.
                            if (isRefresh) {
                                adapter.setList(tempList)
                            } else {
                                adapter.addData(tempList)
                            }
                        }
                    }
                }
                .onError {
                    binding.refreshLayout.finishRefresh()
                    // Undoes the increment made by the load-more listener. If page 3 fails,
                    // pageIndex goes back to 2, so the next load-more asks for page 3 again.
                    if (pageIndex > 1) {
                        pageIndex--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.stateLayout.showContent()
                    }
                }
                .action()
        }
    }

    /**
     * 删除选中的照片；若会删掉所有真人照片，先弹窗提醒
     */
    private fun onDeleteClick() {
        // 获取 data 中所有 isCheck = true 的 id 集合
        val checkedIds = mutableListOf<Long>()
        // The decision uses only the items in adapter.data, meaning the pages loaded so far, not
        // the whole album on the server.
        var hasNoRealPeople = false
        var allCheckedRealPeople = false

// 遍历 data 列表，收集选中的 id，并记录真人照片（phototype 为 2 或 3）是被选中还是被保留
        adapter.data.forEach { album ->
            if (album.isCheck == true) {
                checkedIds.add(album.id)
                if (album.phototype == 2 || album.phototype == 3 ) {
                    allCheckedRealPeople = true
                }
            } else {
                if (album.phototype == 2 || album.phototype == 3) {
                    hasNoRealPeople = true
                }
            }
        }
        // The warning appears only when at least one checked photo has phototype 2 or 3 and no
        // unchecked photo of those types is left. In that dialog the cancel button is the one that
        // deletes.
        if (!hasNoRealPeople && allCheckedRealPeople) {
            SimpleDialog(
                this,
                message = "相册中至少保留一张真人照片，删除所有真人照片后，一切认证将自动撤销，请谨慎操作。",
                positiveText = "暂不删除",
                cancelText = "确定删除",
                cancelAction = {
                    deletePhotos(checkedIds)
                }
            ) {
                // ignore
            }.show()
        } else {
            deletePhotos(checkedIds)
        }
    }

    private fun deletePhotos(ids: MutableList<Long>) {
        // Nothing is sent when no item is checked.
        if (ids.isEmpty()) return
        val params = hashMapOf<String, Any>()
        // The ids are sent as an array, together with displayState 0.
        params["photoIDs"] = ids.toTypedArray()
        params["displayState"] = 0
        scopeWithDialog {
            asChain(albumViewModel.deletePhotos(params))
                .onSuccess {
                    // Leaving edit mode clears every isCheck flag before the list is reloaded from
                    // page 1.
                    setEditMode(false)
                    pageIndex = 1
                    loadAlbum()
                }
                .onError {
                }
                .action()
        }
    }


    /**
     * Sets up the 3-column grid with spacing 6, load-more, item and child clicks, drag reordering
     * and pull-to-refresh. All of them act on the same adapter data.
     */
    private fun initRecycler() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@MyAlbumActivity, 3)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(6, true)
                setOrientation(DividerOrientation.GRID)
            }
            adapter = this@MyAlbumActivity.adapter
            this@MyAlbumActivity.adapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for the next page, and loadAlbum's error branch reverses this step if the
                // request fails.
                pageIndex++
                loadAlbum()
            }
            // 点击
            this@MyAlbumActivity.adapter.setOnItemClickListener { adapter, view, position ->
                @Suppress("UNCHECKED_CAST")
                val userAlbumData = this@MyAlbumActivity.adapter.data as ArrayList<AlbumBean>
                (adapter.data[position] as AlbumBean).apply {
                    // isVisible is true only in edit mode, as set by setEditMode, so a tap either
                    // toggles selection or opens the gallery at that position.
                    if (isVisible) {
                        isCheck = !isCheck
                        this@MyAlbumActivity.adapter.notifyItemChanged(position)
                        updateSelectedCount()
                    } else {
                        // The full loaded list is passed as a Serializable, which is why
                        // adapter.data is cast to ArrayList above.
                        ARouter.getInstance()
                            .build("/album/my/gallery/act")
                            .withInt("albumSelectIndex", position)
                            .withSerializable("userAlbumData", userAlbumData)
                            .navigation()
                    }
                }
            }
            // 拖拽
            this@MyAlbumActivity.adapter.draggableModule.apply {
                isDragEnabled = true
                setOnItemDragListener(object : OnItemDragListener {
                    override fun onItemDragStart(
                        viewHolder: RecyclerView.ViewHolder?,
                        pos: Int
                    ) {
                    }
                    override fun onItemDragMoving(
                        source: RecyclerView.ViewHolder?,
                        from: Int,
                        target: RecyclerView.ViewHolder?,
                        to: Int
                    ) {
                    }
                    override fun onItemDragEnd(
                        viewHolder: RecyclerView.ViewHolder?,
                        pos: Int
                    ) {
                        // Only the final order after a drag is sent, not each intermediate move.
                        sortPhotos()
                    }
                })
            }
            // 选择
            this@MyAlbumActivity.adapter.addChildClickViewIds(R.id.iv_box_check)
            // Tapping the checkbox view toggles selection in either mode, unlike the item click,
            // which toggles only in edit mode.
            this@MyAlbumActivity.adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as AlbumBean
                when (view.id) {
                    R.id.iv_box_check -> {
                        item.isCheck = !item.isCheck
                        this@MyAlbumActivity.adapter.notifyItemChanged(position)
                        updateSelectedCount()
                    }
                }
            }
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh always starts again from the first page.
            pageIndex = 1
            loadAlbum()
        }
    }

    /**
     * Both options, crop picking and multi-picking images, end in uploadPhotos, and a null result
     * from either picker is ignored.
     */
    private fun showSelectorDialog() {
        ItemSelectorDialog(
            this@MyAlbumActivity,
            item1Action = {
                MediaPickHelper.openGalleryNoCameraWithCrop(this) {
                    it?.let { imgList -> uploadPhotos(imgList) }
                }
            },
            item2Action = {
                MediaPickHelper.pickMediaFile(this, 6, arrayListOf(), SelectMimeType.ofImage()) {
                    it?.let { imgList -> uploadPhotos(imgList) }
                }
            }
        ).show()
    }

    /**
     * Sends the ids in their current adapter order, which reflects the drag. Failures are ignored,
     * so the server's order can differ from the screen until the next reload.
     */
    private fun sortPhotos() {
        val idList = mutableListOf<Long>()
        adapter.data.forEach { bean ->
            idList.add(bean.id)
        }
        scopeWithLife {
            asChain(albumViewModel.sortPhotos(idList))
                .onSuccess {
                }
                .onErrorCallback {
                }
                .action()
        }
    }

    /**
     * Toggles which bottom bar is shown and the cancel text. It also sets every loaded item's
     * isVisible and clears all selections, and then refreshes the whole range so every cell
     * redraws.
     */
    private fun setEditMode(isVisible: Boolean) {
        if (isVisible) {
            binding.bottomDeleteLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.titleLayout.rightText.visibility = View.VISIBLE
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomDeleteLayout.visibility = View.GONE
            binding.titleLayout.rightText.visibility = View.GONE
        }
        if (adapter.data.isNotEmpty()) {
            adapter.data.forEachIndexed { index, item ->
                item.isVisible = isVisible
                item.isCheck = false
            }
            // One range notification covers all items, since each item's flags changed.
            adapter.notifyItemRangeChanged(0, adapter.data.size)
        }
        updateSelectedCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount() {
        // Recounted from the data each time rather than kept as a counter, so toggles, mode
        // changes and reloads can't leave it out of sync.
        var checkNumber = 0
        if (adapter.data.isNotEmpty()) {
            adapter.data.forEach {
                if (it.isCheck) {
                    checkNumber++
                }
            }
        }
        binding.tvSelectedNumber.text = "已选择${checkNumber}张照片"

    }

    private fun uploadPhotos(list: List<LocalMedia>) {
        val newList = mutableListOf<String>()
        // The compressed file is used when it exists, and otherwise the original real path.
        list.forEach { localMedia ->
            if (localMedia.compressPath.isNullOrEmpty()) {
                newList.add(localMedia.realPath)
            } else {
                newList.add(localMedia.compressPath)
            }
        }
        scopeWithDialog {
            // First step of an upload. The local files go up through UploadViewModel, and the
            // returned FileBeans are then added to the album.
            asChain(uploadViewModel.uploadFiles(newList,0,2))
                .onSuccess { it ->
                    it.result?.let { addPhotosToAlbum(it) }
                }
                .onErrorCallback {
                    // Falls back to an empty message when the error has none.
                    show(it.msg ?: "")
                }
                .action()
        }
    }

    /**
     * Loads the count of burned photos and the first album page. The bus observer is bound to this
     * activity's lifecycle, and any albumUpdateEvent reloads from page 1.
     */
    override fun initData() {
        loadHaveReadCount()
        loadAlbum()
        //监听相册变更事件
        LiveEventBus.get<Any>("albumUpdateEvent").observe(this) {
            pageIndex = 1
            loadAlbum()
        }
    }

    /**
     * Configures the title bar and buttons and builds the grid. The loading state shown last stays
     * until loadAlbum succeeds or its first page fails.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.apply {
            fitStatusBar()
            nameText.text = "相册"
            nameText.setTextColor(ContextCompat.getColor(this@MyAlbumActivity, CoreR.color.color_ffffff))
            rightText.text = "取消"
            // Stays hidden but still takes up space until edit mode shows it. setEditMode(false)
            // later sets it to GONE.
            rightText.visibility = View.INVISIBLE
            rightText.click {
                setEditMode(false)
            }
            btnBack.click {
                finish()
            }
        }

        binding.clUpload.click {
            showSelectorDialog()
        }
        // Only switches into edit mode. Deleting happens from tvSubmit.
        binding.clDelete.setOnClickListener {
            setEditMode(true)
        }
        binding.tvSubmit.click {
            // 统计选中的照片数量
            var checkNumber = 0
            adapter.data.forEach { if (it.isCheck) checkNumber++ }
            // A count of 0 gives a hint instead of a dialog, so onDeleteClick is reached only with
            // at least one item checked.
            if (checkNumber > 0) {
                SimpleDialog(
                    this,
                    message = "确认删除选中的${checkNumber}张照片吗？",
                    positiveText = "确认",
                    positiveAction = {
                        onDeleteClick()
                    }
                ).show()
            } else {
                show("还没有选中要删除的照片")
            }
        }
        binding.tvReadRecover.click {
            recoverPhotos()
        }
        initRecycler()
        binding.stateLayout.showLoading()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAlbumActivityMyAlbumBinding {
        return ModuleAlbumActivityMyAlbumBinding.inflate(layoutInflater)
    }

    /**
     * Shows the burned-photos section only for a positive count, and a null result leaves its
     * visibility unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun loadHaveReadCount() {
        scopeWithLife {
            asChain(albumViewModel.getBurnedCount())
                .onSuccess {
                    it.result?.let { count ->
                        if (count > 0) {
                            binding.clHaveRead.visibility = View.VISIBLE
                            binding.tvReadCount.text = "（共有" + count  + "人焚毁了你的照片）"
                        } else {
                            binding.clHaveRead.visibility = View.GONE
                        }
                    }
                }
                .onErrorCallback {
                }
                .action()
        }
    }

    /**
     * When recovery succeeds, the section is hidden without asking for the count again.
     */
    private fun recoverPhotos() {
        scopeWithDialog {
            asChain(albumViewModel.recoverBurnedPhotos())
                .onSuccess {
                    show("操作成功")
                    binding.clHaveRead.visibility = View.GONE
                }
                .onErrorCallback {
                }
                .action()
        }
    }
}
