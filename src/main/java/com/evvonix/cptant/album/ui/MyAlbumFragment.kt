/*
 * Shows the signed-in user's album as a three-column grid that is reloaded on every resume. At
 * most six photos are shown, and a footer opens the full album screen when more exist. An empty
 * album shows a view whose upload icon opens a selector dialog. Media picked there is uploaded as
 * files, the returned file records are added to the album, and the grid is then reloaded. The
 * binding exists only between onCreateView and onDestroyView, so every requireBinding call must
 * fall inside that span.
 */
package com.evvonix.cptant.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.album.R
import com.evvonix.cptant.album.adapter.MyAlbumAdapter
import com.evvonix.cptant.album.databinding.ModuleAlbumFragmentMyAlbumBinding
import com.evvonix.cptant.album.vm.AlbumViewModel
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/album/my/album/fragment")
class MyAlbumFragment : BaseFragment() {
    /**
     * Cleared in onDestroyView because the fragment can outlive its view hierarchy.
     */
    private var binding: ModuleAlbumFragmentMyAlbumBinding? = null
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val albumViewModel by viewModels<AlbumViewModel>()
    /**
     * Created once per fragment, so its items, footer and empty view survive view recreation;
     * initRecycler attaches the same instance to each new RecyclerView.
     */
    private val adapter: MyAlbumAdapter by lazy { MyAlbumAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleAlbumFragmentMyAlbumBinding.inflate(inflater, container, false)
        val view = requireBinding().root
        initRecycler()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not once at creation, lets changes made in the album screen appear when
        // the user returns.
        loadAlbumList()
    }

    private fun initRecycler() {
        val rvTag = requireBinding().recyclerView
        rvTag.layoutManager = GridLayoutManager(rvTag.context, 3)
        rvTag.addDefaultDecoration {
            setDivider(6, true)
            setIncludeVisible(true)
            setOrientation(DividerOrientation.GRID)
        }
        rvTag.adapter = adapter
        adapter.setOnItemClickListener(::onAlbumItemClick)

    }

    /**
     * The clicked position is ignored, so every item opens the same album screen.
     */
    private fun onAlbumItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/album/my/album/act").navigation()
    }


    private fun showSelectorDialog() {
        ItemSelectorDialog(requireContext(), "拍照", {
            MediaPickHelper.openGalleryNoCameraWithCrop(requireActivity()) {
                if (it != null) {
                    uploadFiles(it)
                }
            }
        }, {
            // Both dialog actions end in uploadFiles; a null pick result means nothing is
            // uploaded.
            MediaPickHelper.pickMediaFile(
                requireActivity(), 6, arrayListOf(), SelectMimeType.ofAll()
            ) {
                if (it != null) {
                    uploadFiles(it)
                }
            }
        }
        ).show()
    }

    private fun uploadFiles(list: List<LocalMedia>) {
        val filePaths = ArrayList<String>()
        list.forEach {
            // The compressed copy is preferred when present; otherwise the original path is
            // uploaded.
            if (it.compressPath.isNullOrEmpty()) {
                filePaths.add(it.realPath)
            } else {
                filePaths.add(it.compressPath)
            }
        }
        scopeWithDialog {
            uploadViewModel.uploadFiles(filePaths, 0, 2)
                .asChain()
                .onSuccess {
                    // A successful response with a null result ends the flow silently, and an
                    // error shows its message, or an empty toast if it has none.
                    val r = it.result
                    if (r != null) {
                        addPhoto2Album(r)
                    }
                }
                .onErrorCallback { show(it.msg ?: "") }
                .action()
        }
    }

    private fun addPhoto2Album(fileList: List<FileBean>) {
        val list = mutableListOf<AlbumPhotoParam>()
        fileList.forEach {
            // Only the uploaded file's id is taken from each FileBean; the other fields are passed
            // as 0.
            list.add(AlbumPhotoParam(0, it.id, 0, 0))
        }
        scopeWithLife {
            albumViewModel.uploadPhotos(list)
                .asChain()
                .onSuccess {
                    // Failure of this step is ignored. On success the grid reloads and an empty
                    // string is posted on the refreshMyPersonalCount channel for any observers.
                    loadAlbumList()
                    LiveEventBus.get<String>("refreshMyPersonalCount").post("")
                }
                .onError {  }
                .action()
        }
    }

    fun loadAlbumList() {
        // One more item is requested than is shown, so the seventh tells whether more exist. If 7
        // come back, the first 6 are shown plus the footer; if 6 or fewer come back, all are shown
        // and any footer is removed.
        val params =  HashMap<String, Any>().apply {
            put("Page", 1)
            put("PageSize", 7)
        }
        scopeWithLife {
            albumViewModel.getUserAlbums(UserCache.getUserId(), params)
                .asChain()
                .onSuccess {
                    requireBinding().stateLayout.showContent()
                    // A null result only sets a fresh empty view, without clearing existing items
                    // or checking hasEmptyView. An empty but non-null list takes the branch below.
                    it.result?.let {

                        // Existing items are removed one by one so the grid empties, and the empty
                        // view is added only once across reloads.
                        if (it.isNullOrEmpty()) {
                            if (adapter.data.size > 0) {
                                // Remove from the end so the remaining indices stay valid
                                for (index in adapter.data.indices.reversed()) {
                                    adapter.removeAt(index)
                                }
                            }
                            if (!adapter.hasEmptyView()) {
                                adapter.setEmptyView(getEmptyView())
                            }
                        } else {
                            if (it.size > 6) {
                                adapter.setList(it.subList(0, 6))
                                // The guard keeps repeated resumes from stacking several footers.
                                if (!adapter.hasFooterLayout()) {
                                    val footView = LayoutInflater.from(requireContext())
                                        .inflate(R.layout.module_album_view_footer_my_album, null, false)
                                    footView.setThrottledClick {
                                        ARouter.getInstance().build("/album/my/album/act").navigation()
                                    }
                                    adapter.addFooterView(footView)
                                }

                            } else {
                                adapter.setList(it)
                                if (adapter.hasFooterLayout()) {
                                    adapter.removeAllFooterView()
                                }
                            }
                        }

                    }
                        ?: adapter.setEmptyView(getEmptyView())
                }
                .onError {  }
                .action()
        }
    }

    /**
     * Inflates a new view on each call, and its upload icon is the only entry point to
     * showSelectorDialog in this fragment.
     */
    private fun getEmptyView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.module_album_view_empty_my_album, null, false)
        view.findViewById<View>(R.id.iv_upload).setThrottledClick {
            showSelectorDialog()
        }
        return view
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

}
