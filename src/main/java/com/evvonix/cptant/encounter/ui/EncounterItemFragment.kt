/*
 * Shows a paged, pull-to-refresh list of encounter entries and picks its source from
 * encounterType: the current user's entries, joined entries, another user's entries, or a theme
 * list that can carry filter parameters. onCreateView sets up the list and adapter, adjusts
 * refresh and background per type, registers event-bus observers that reset page to 1 and reload,
 * then shows the loading state and starts the first request. Every request reads the shared page
 * counter. Refresh resets it to 1, load-more increments it, and a failed later page steps it back.
 * Successful responses replace or append adapter data, and taps on rows or avatars route to detail
 * screens.
 */
package com.evvonix.cptant.encounter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.formatShortInfo
import com.evvonix.cptant.core.extend.loadNetImage
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterFragmentItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/encounter/item/fragment")
class EncounterItemFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! calls in request
     * callbacks and switchType depend on running inside that window.
     */
    private var binding: ModuleEncounterFragmentItemBinding? = null
    private val viewModel: EncounterViewModel by viewModels()
    /**
     * A value of 0 or less means no theme: ThemeId is then left out of the list request, and the
     * all-refresh observer is registered.
     */
    private var themeId: Long = 0
    companion object {
        /**
         * Only themeId travels in the arguments bundle; encounterType and userInfoId keep their
         * defaults unless set by injection or switchType.
         */
        @JvmStatic
        fun newInstance(themeId: Long) =
            EncounterItemFragment().apply {
                arguments = Bundle().apply {
                    putLong("themeId",themeId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so themeId is already set when the observer checks
        // and the first request read it.
        arguments?.let { themeId = it.getLong("themeId") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleEncounterFragmentItemBinding.inflate(inflater,container,false)
        val root = binding!!.root
        // Attaches the adapter and the refresh and load-more listeners before the first load, so
        // the first page has a list to land in.
        initRecycler()
        // Types 1 to 3 turn pull-to-refresh off; only the theme list (any other type) keeps it.
        when (encounterType) {
            3, 1, 2 -> {
                binding!!.refreshLayout.setEnableRefresh(false)
            }
        }
        if (encounterType == 3) {
            // Types 1 to 3 drop the background image and use a solid colour instead: type 3 gets
            // one colour, types 1 and 2 another.
            binding!!.root.setBackgroundResource(0)
            binding!!.encounterBg.setImageResource(0)
            binding!!.refreshLayout.setBackgroundResource(R.color.color_1b1b1b)
        }
        else if(encounterType == 1 || 2 == encounterType) {
            binding!!.root.setBackgroundResource(0)
            binding!!.encounterBg.setImageResource(0)
            binding!!.refreshLayout.setBackgroundResource(R.color.color_171113)
        }
        // The all-refresh event reloads from page 1 only for the unthemed list or the current
        // user's list.
        if (themeId <= 0 || encounterType == 1) {
            EventBusHelper.observeEncounterAllRefresh(this, {
                page = 1
                loadData()
            })
        }
        if (encounterType <= 0) {
            EventBusHelper.observeEncounterFilter(this, {
                // Only events with type 1 are handled: their JSON becomes filterParams, and the
                // theme list is requested again from page 1 with those filters.
                if (it.type == 1) {
                    filterParams = GsonUtils.fromJson(it.jsonValue, object : TypeToken<MutableMap<String, Any>>() {}.type)
                    page = 1
                    listFromThemeReq(filterParams)
                }
            })
        }
        // The loading state stays until a success callback shows content or empty, or a failed
        // first page shows content.
        binding!!.stateLayout.showLoading()
        loadData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // 1: current user's encounters, 2: joined encounters, 3: another user's encounters, otherwise theme list
    fun loadData() {
        // Type 1 uses the cached current user id, while type 3 uses the injected userInfoId; any
        // other value, including the default 0, loads the theme list with the current
        // filterParams.
        when(encounterType) {
            1 -> getUserEncounterReq(UserCache.getUserId())
            2 -> getJoinEncounterReq()
            3 -> getUserEncounterReq(userInfoId)
            else -> listFromThemeReq(filterParams)
        }
    }

    /**
     * Only types 1 and 2 start a request here; any other type just stores the type and resets
     * page. Type 1 requests otherInfoUserID rather than the cached id used by loadData.
     */
    fun switchType(type: Int,otherInfoUserID: Long) {
        encounterType = type
        page = 1
        when(encounterType) {
            1 -> {
                binding!!.refreshLayout.setEnableRefresh(false)
                getUserEncounterReq(otherInfoUserID)
            }
            2 -> {
                binding!!.refreshLayout.setEnableRefresh(false)
                getJoinEncounterReq()
            }
        }
    }

    /** A failed page: the refresh ends, and a later page steps back and may be retried. */
    private fun onListFailed() {
        binding?.refreshLayout?.finishRefresh()
        // Stepping back lets the next load-more ask for the same page again: if page 3 fails, page
        // returns to 2 and onLoadMore moves it back to 3.
        if (page > 1) {
            page -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
        else {
            // A failed first page leaves the loading state for content, keeping whatever rows the
            // adapter already holds.
            binding?.stateLayout?.showContent()
        }
    }

    fun getJoinEncounterReq() {
        // Request map keys are passed as they stand; Page is read when the map is built, so page
        // must already hold the target page.
        val map = hashMapOf<String, Any>().apply {
            put("UserId", UserCache.getUserId())
            put("PageSize", pageSize)
            put("Page",page)
        }
        scopeWithLife {
            val result = viewModel.getJoinMeets(map)
            result.asChain()
                .onSuccess {
                    binding!!.stateLayout.showContent()
                    it.result?.apply {
                        // One lambda clears the adapter and sets the encounter empty layout; the
                        // other replaces the list when isFirst is true or appends otherwise.
                        handlePageListData(this,binding!!.stateLayout,mAdapter.loadMoreModule, {
                            mAdapter.data.clear()
                            mAdapter.notifyDataSetChanged()
                            mAdapter.setEmptyView(CoreR.layout.layout_encounter_empty_view)
                        }, {isFirst ->
                            if (isFirst) {
                                // Posts the count field of the first entry on
                                // refreshMyPersonalCountUser before the list is replaced.
                                LiveEventBus.get("refreshMyPersonalCountUser", Int::class.java).post(this.first().count)
                                mAdapter.setList(this)
                            }
                            else {
                                mAdapter.addData(this)
                            }
                        })

                    }

                }
                .onErrorCallback { onListFailed() }
                .action()
        }
    }

    /**
     * Same flow as getJoinEncounterReq but against getPushMeets, with the given userId sent as
     * UserId.
     */
    fun getUserEncounterReq(userId: Long) {
        val map = hashMapOf<String, Any>().apply {
            put("UserId", userId)
            put("PageSize", pageSize)
            put("Page",page)
        }
        scopeWithLife {
            val result = viewModel.getPushMeets(map)
            result.asChain()
                .onSuccess {
                    binding!!.stateLayout.showContent()
                    it.result?.apply {
                        handlePageListData(this,binding!!.stateLayout,mAdapter.loadMoreModule, {
                            mAdapter.data.clear()
                            mAdapter.notifyDataSetChanged()
                            mAdapter.setEmptyView(CoreR.layout.layout_encounter_empty_view)
                        }, {isFirst ->
                            if (isFirst) {
                                LiveEventBus.get("refreshMyPersonalCountUser", Int::class.java).post(this.first().count)
                                mAdapter.setList(this)
                            }
                            else {
                                mAdapter.addData(this)
                            }
                        })

                    }

                }
                .onErrorCallback { onListFailed() }
                .action()
        }
    }

    /**
     * Created on first access in initRecycler. It mixes in LoadMoreModule so that loadMoreModule
     * is available for paging.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<EncounterBean, BaseViewHolder>(R.layout.module_encounter_adapter_encounter_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder,item: EncounterBean) {
                // Avatar, state view and basic info are set only when userInfo is present; with
                // null, those views are left as they are.
                val userInfo = item.userInfo
                if (userInfo != null) {
                    holder.getView<ImageView>(R.id.iv_avatar).loadNetImage(userInfo.avatar)
                    holder.getView<UserStateInfoView>(R.id.user_state_view).setDataSizeGender(userInfo,16f,true)
                    val baseInfo = userInfo.formatShortInfo()
                    holder.setText(R.id.tv_basic,baseInfo)
                }
                holder.setText(R.id.tv_name, item.themeText)
                    .setText(R.id.tv_address, "地点：${item.city}")
                // Empty or null content hides the text view; otherwise it sets the text and makes
                // the view visible again.
                if (item.content.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_content,true)
                }
                else {
                    holder.setText(R.id.tv_content,item.content)
                        .setVisible(R.id.tv_content,true)
                }
                // Cost types 0 to 3 map to fixed labels; any other value sets no text.
                when (item.costType) {
                    0 -> {
                        holder.setText(R.id.tv_cost,"我买单")
                    }
                    1 -> {
                        holder.setText(R.id.tv_cost,"对方买单")
                    }
                    2 -> {
                        holder.setText(R.id.tv_cost,"AA")
                    }
                    3 -> {
                        holder.setText(R.id.tv_cost,"商议决定")
                    }//商议决定
                }
                // Time types 0 and 2 use fixed labels and type 1 shows meetTime; other values set
                // no text.
                when (item.meetTimeType) {
                    0 -> {
                        holder.setText(R.id.tv_time,"时间：某个周末")
                    }//未确定
                    1 -> {
                        holder.setText(R.id.tv_time,"时间：${item.meetTime}")
                    }//确定
                    2 -> {
                        holder.setText(R.id.tv_time,"时间：商议决定")
                    }//商议决定
                }
                if (item.files.isNullOrEmpty()) {
                    holder.setGone(R.id.iv_photo,true)
                        .setGone(R.id.iv_play_btn,true)
                        .setGone(R.id.tv_photo_num,true)
                }
                else {
                    item.files?.apply {
                        // If any file has filetype 1, the branch that shows the play button is
                        // taken; otherwise the first file is shown as a plain image.
                        var isVideo = false
                        for (bean in this) {
                            if (bean.filetype == 1) {
                                isVideo = true
                            }
                        }
                        if (!isVideo) {
                            holder.setVisible(R.id.iv_photo,true)
                                .setVisible(R.id.iv_play_btn,false)
                            holder.getView<ImageView>(R.id.iv_photo).loadNetImage(this.first().path)
                            // The badge counts the files beyond the first: 3 files give "+2", and
                            // a single file hides the badge.
                            if (this.size > 1) {
                                holder.setVisible(R.id.tv_photo_num,true)
                                    .setText(R.id.tv_photo_num,"+${this.size - 1}")
                            }
                            else {
                                holder.setVisible(R.id.tv_photo_num,false)
                            }
                        }
                        else {
                            // Each file with filetype 0 loads into the same image view, so the
                            // last such file is the one displayed.
                            for (bean in this) {
                                if (bean.filetype == 0) {//0-视频&1-照片
                                    holder.setVisible(R.id.iv_photo,true)
                                        .setVisible(R.id.iv_play_btn,true)
                                        .setVisible(R.id.tv_photo_num,false)
                                    holder.getView<ImageView>(R.id.iv_photo).loadNetImage(bean.path)
                                }
                            }
                        }
                    }

                }

            }

        }
    }
    fun initRecycler() {
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            // Uses a 16-unit divider, with setDivider's second argument set to true.
            addDefaultDecoration {
                setDivider(16,true)
                setIncludeVisible(true)
            }
            adapter = this@EncounterItemFragment.mAdapter
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                this@EncounterItemFragment.onItemClick(adapter,view,position)
            }
            // Only the avatar is registered for child clicks, so onItemChildClick receives only
            // avatar taps.
            addChildClickViewIds(R.id.iv_avatar)
            setOnItemChildClickListener { adapter, view, position ->
                this@EncounterItemFragment.onItemChildClick(adapter,view,position)
            }
        }
        binding!!.refreshLayout.setOnRefreshListener {
            this@EncounterItemFragment.onRefresh(it)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            this@EncounterItemFragment.onLoadMore()
        }

    }
    /**
     * Stays null until a type-1 filter event arrives. listFromThemeReq then writes ThemeId,
     * PageSize and Page into this same map, so those keys persist in it between requests.
     */
    private var filterParams: MutableMap<String, Any>? = null
    private fun listFromThemeReq(params: MutableMap<String, Any>? = null) {
        // With no params, a fresh map is built for each call; with params, that map is changed in
        // place.
        val paramsMap = (params ?: mutableMapOf()).apply {
            if (themeId > 0) {put("ThemeId", themeId)}
            put("PageSize", pageSize)
            put("Page",page)
        }
        scopeWithLife {
            val result = viewModel.getMeets(paramsMap)
            result.asChain()
                .onSuccess {
                    binding!!.stateLayout.showContent()
                    it.result?.apply {
                        binding!!.refreshLayout.finishRefresh()
                        // An empty page 1 shows the empty state. An empty later page skips it,
                        // appends nothing, and ends load-more because 0 is below pageSize.
                        if (page == 1 && this.isEmpty()) {
                            binding!!.stateLayout.showEmpty()
                        }
                        else {
                            if (page == 1) {
                                mAdapter.setList(this)
                            }
                            else {
                                mAdapter.addData(this)
                            }
                            // A short page ends paging, and the true argument hides the load-more
                            // footer. With a pageSize of 10 and 7 rows returned, loading stops; 10
                            // rows allow another load-more.
                            if (this.size < pageSize) {
                                mAdapter.loadMoreModule.loadMoreEnd(true)
                            }
                            else {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                .onErrorCallback { onListFailed() }
                .action()
        }

    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter holds only EncounterBean rows; the detail screen
        // receives the entry id as encounterId.
        val bean = adapter.data[position] as EncounterBean
        ARouter.getInstance().build("/encounter/detail/act").withLong("encounterId",bean.id).navigation()
    }
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as EncounterBean
        if (view.id == R.id.iv_avatar) {
            val userInfo = bean.userInfo
            if (userInfo != null) {
                // Tapping one's own avatar opens the own-profile screen; any other user's avatar
                // opens the user detail screen with that user's id.
                if (UserCache.getUserId() == userInfo.id) {
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                }
                else {
                    ARouter.getInstance().build("/user/detail/act").withLong("userInfoID",userInfo.id).navigation()
                }
            }

        }
    }
    private fun onRefresh(it: RefreshLayout) {
        // The RefreshLayout argument is unused; the refresh ends through finishRefresh in the list
        // request's callbacks.
        page = 1
        loadData()
    }
    private fun onLoadMore() {
        // page is incremented before the request; if the request fails, onListFailed steps it
        // back.
        page += 1
        loadData()
    }
    /**
     * Filled by ARouter under the name encounterType. The default 0 selects the theme list in
     * loadData.
     */
    @JvmField
    @Autowired(name = "encounterType")
    var encounterType = 0
    @JvmField
    @Autowired(name = "userInfoID")
    var userInfoId: Long = 0
}
