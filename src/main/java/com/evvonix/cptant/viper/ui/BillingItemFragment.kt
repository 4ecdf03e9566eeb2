/*
 * Shows a paged list of bill records for one bill type, grouped under date header rows, with a
 * sticky date header and a date filter. newInstance stores the type in the arguments, onCreate
 * reads it back, and onCreateView sets up the list and starts the first request. requestList
 * builds query parameters from billType, page, pageSize and the optional createTime, asks
 * PropertyViewModel for bills, and inserts header rows before handing the data to the adapter.
 * Pull-to-refresh, load-more and date picking each change page or createTime and then call
 * requestList, so those fields are the state these handlers share.
 */
package com.evvonix.cptant.viper.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.BillBean
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadCircleImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.stickyitemdecoration.StickyItemDecoration
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperFragmentBillingItemBinding
import com.evvonix.cptant.viper.ui.dialog.DatePickerDialogFragment
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.evvonix.cptant.core.widget.stickyitemdecoration.AdapterAttachHelper
import com.evvonix.cptant.core.widget.stickyitemdecoration.StickyChangeListener

class BillingItemFragment : BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: ModuleViperFragmentBillingItemBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate; it is sent as Billtype and decides which user id an
     * avatar tap opens.
     */
    private var billType: Int = 0
    /**
     * Date filter chosen in the picker; null or empty means no CreateTime parameter is sent.
     */
    private var createTime: String? = null

    private val viewModel by viewModels<PropertyViewModel>()
    /**
     * Built lazily so the same adapter instance is shared by initRecycler, bindStickyTime and
     * requestList.
     */
    private val adapter by lazy {
        object : BaseMultiItemQuickAdapter<BillBean, BaseViewHolder>(), LoadMoreModule {
            init {
                // Type 1 rows are bill records and type 2 rows are date headers; requestList sets
                // these types when it builds the list.
                addItemType(1, R.layout.module_viper_adapter_billing_item)
                addItemType(2, R.layout.module_viper_adapter_billing_header)
            }

            override fun convert(holder: BaseViewHolder, item: BillBean) {
                // Header rows only show the day part of their createTime.
                if (item.itemType == 2) {
                    holder.setText(R.id.tv_time, DateUtils2.truncateToDate(item.createTime))
                } else {
                    // showtext carries up to three segments joined by "#*!", e.g. "a#*!b#*!c"
                    // splits into three parts, and the part count picks the layout below.
                    val list = item.showtext.split("#*!")
                    when (list.size) {
                        1 -> {
                            SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append(list[0]).create()
                            // billtype 0 gets a "+" prefix on the amount and any other value gets
                            // "-".
                            if (item.billtype == 0) {
                                holder.setText(R.id.tv_value1, "+" + item.money.trimTrailingZeros())
                            } else {
                                holder.setText(R.id.tv_value1, "-" + item.money.trimTrailingZeros())
                            }
                            holder.setText(R.id.tv_value2, "探媛币")
                        }

                        2 -> {
                            SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append(list[0]).append(" ").append(list[1]).create()
                            if (item.billtype == 0) {
                                holder.setText(R.id.tv_value1, "+" + item.money.trimTrailingZeros())
                            } else {
                                holder.setText(R.id.tv_value1, "-" + item.money.trimTrailingZeros())
                            }
                            holder.setText(R.id.tv_value2, "探媛币")
                        }

                        3 -> {
                            // With three segments, itemtype 14 or 15 joins all three with spaces
                            // and colours the text from the third segment onward.
                            if (item.itemtype == 14 || item.itemtype == 15) {
                                SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append(list[0]).append(" ").append(list[1]).append(" ")
                                    .append(list[2]).setForegroundColor(ContextCompat.getColor(context, R.color.color_fe8135)).create()
                                if (item.billtype == 0) {
                                    holder.setText(R.id.tv_value1, "+" + item.money.trimTrailingZeros())
                                } else {
                                    holder.setText(R.id.tv_value1, "-" + item.money.trimTrailingZeros())
                                }
                                holder.setText(R.id.tv_value2, "探媛币")
                            } else if (item.itemtype == 88 || item.itemtype == 99 || item.itemtype == 100) {
                                SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append(list[0]).create()
                                holder.setText(R.id.tv_value1, list[1])
                                holder.setText(R.id.tv_value2, "¥" + list[2])
                            } else if (item.itemtype == 13 || item.itemtype == 10 || item.itemtype == 11 || item.itemtype == 12) {
                                SpanUtils.with(holder.getView<TextView>(R.id.tv_name)).append(list[0]).append(" ").append(list[1]).append(" ")
                                    .append(list[2]).create()
                                if (item.billtype == 0) {
                                    holder.setText(R.id.tv_value1, "+" + item.money.trimTrailingZeros())
                                } else {
                                    holder.setText(R.id.tv_value1, "-" + item.money.trimTrailingZeros())
                                }
                                holder.setText(R.id.tv_value2, "探媛币")
                            }
                        }
                    }

                    // An empty or null avatar falls back to the ic_vip image.
                    if (item.avatar.isNullOrEmpty()) {
                        holder.getView<ShapeableImageView>(R.id.iv_avatar).setImageResource(R.mipmap.ic_vip)
                    } else {
                        // Clears any image left on a recycled row before the network image loads.
                        holder.getView<ShapeableImageView>(R.id.iv_avatar).setImageResource(0)
                        loadCircleImage(holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
                    }
                    holder.setText(R.id.tv_time, item.createTime)
                }
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Passes header type 2 so the helper works with the same rows as the sticky
                // decoration.
                AdapterAttachHelper.attach(recyclerView, this, 2)
            }

            override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                super.onViewAttachedToWindow(holder)
                AdapterAttachHelper.attachHolder(holder, this, 2)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): BillingItemFragment {
            return BillingItemFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putInt("billType", type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            billType = it.getInt("billType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initRecycler runs before the first request so the adapter and listeners exist when data
        // arrives.
        _binding = ModuleViperFragmentBillingItemBinding.inflate(inflater, container, false)
        val root = binding.root
        initRecycler()
        // The loading state stays until handlePageListData or the error callback replaces it.
        binding.stateLayout.showLoading()
        requestList()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun initRecycler() {
        // Tapping the sticky header opens the date picker, and picking a date reloads the list
        // from page 1 filtered by that date.
        binding.stickyHeader.root.setThrottledClick {
            DatePickerDialogFragment { time ->
                setCreateTime(time)
                page = 1
                reloadList()
            }.show(childFragmentManager, "picker")
        }
        // The decoration tracks rows of type 2 and drives the floating header view shc.
        val decoration = StickyItemDecoration(binding.shc, 2)
        decoration.setOnStickyChangeListener(object : StickyChangeListener {
            override fun onStickyHidden() {
                // When no header should stick, the floating view's offset is reset and it is
                // hidden.
                binding.shc.resetOffset()
                binding.shc.visibility = View.GONE
            }

            override fun onStickyOffset(viewHeight: Int) {
                // While the next header pushes in, the floating view is shifted by viewHeight and
                // kept visible.
                binding.shc.applyOffset(viewHeight)
                binding.shc.visibility = View.VISIBLE
            }
        })
        // The floating header asks for an adapter position and shows that row's date.
        binding.shc.setDataCallback { position -> bindStickyTime(position) }

        binding.recyclerView.apply {
            disableChangeAnimation()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            adapter = this@BillingItemFragment.adapter
        }
        adapter.setOnItemClickListener { adapter, view, pos -> onItemClick(adapter, view, pos) }
        // Only the avatar is registered for child clicks, so onItemChildClick only sees avatar
        // taps.
        adapter.addChildClickViewIds(R.id.iv_avatar)
        adapter.setOnItemChildClickListener { adapter, view, pos -> onItemChildClick(adapter, view, pos) }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    private fun bindStickyTime(position: Int) {
        // position must be a valid index into adapter.data.
        val item = adapter.data[position]
        binding.stickyHeader.tvTime.text = DateUtils2.truncateToDate(item.createTime)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = adapter.data[pos] as BillBean
        // Only tapping a date header row opens the picker; record rows ignore item clicks.
        if (item.itemType == 2) {
            DatePickerDialogFragment { time ->
                setCreateTime(time)
                page = 1
                reloadList()
            }.show(childFragmentManager, "picker")
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = adapter.data[pos] as BillBean
        if (item.itemType == 1) {
            // For billType 0 the tapped avatar opens the sender (fromuserid); for billType 1 it
            // opens the receiver (touserid).
            if (billType == 0) {
                if (view.id == R.id.iv_avatar) {
                    // The current user's own id opens their own profile route, and any other id
                    // opens the user detail route with userInfoID.
                    if (item.fromuserid == UserCache.getUserId()) {
                        ARouter.getInstance().build("/user/my/detail/act").navigation()
                    } else {
                        ARouter.getInstance().build("/user/detail/act")
                            .withLong("userInfoID", item.fromuserid).navigation()
                    }
                }
            } else if (billType == 1) {
                if (view.id == R.id.iv_avatar) {
                    // For billType 1, itemtype 0, 99 and 100 do not navigate.
                    if (item.itemtype != 0 && item.itemtype != 99 && item.itemtype != 100) {
                        if (item.touserid == UserCache.getUserId()) {
                            ARouter.getInstance().build("/user/my/detail/act").navigation()
                        } else {
                            ARouter.getInstance().build("/user/detail/act")
                                .withLong("userInfoID", item.touserid).navigation()
                        }
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        page = 1
        // A refresh clears the date filter as well as resetting to page 1.
        createTime = null
        requestList()
    }

    private fun onLoadMore() {
        // Advanced before the request, so onErrorCallback steps it back if the page fails.
        page += 1
        requestList()
    }

    private fun requestList() {
        val params = HashMap<String, Any>()
        params["Billtype"] = billType
        params["Page"] = page
        params["PageSize"] = pageSize
        // CreateTime is only sent when a date has been picked.
        if (!createTime.isNullOrEmpty()) {
            params["CreateTime"] = createTime!!
        }
        scopeWithLife {
            viewModel.fetchBills(params)
                .asChain()
                .onSuccess { response ->
                    response.result?.let { result ->
                        binding.refreshLayout.finishRefresh()
                        handlePageListData(
                            result,
                            binding.stateLayout,
                            adapter.loadMoreModule
                        ) { isFirst ->
                            val newData = mutableListOf<BillBean>()
                            // Starts empty so the first record of each page always gets a header;
                            // e.g. records dated A, A, B become header A, A, A, header B, B, five
                            // rows in all.
                            var lastTime = ""
                            result.forEach { data ->
                                if (lastTime != DateUtils2.truncateToDate(data.createTime)) {
                                    // The header row only carries the record's createTime, which
                                    // bindStickyTime and convert use for its date text.
                                    newData.add(BillBean(type = 2, createTime = data.createTime))
                                }
                                // Marks the server record as a normal row before it is added after
                                // its header.
                                data.type = 1
                                newData.add(data)
                                lastTime = DateUtils2.truncateToDate(data.createTime)
                            }
                            // The first page replaces the list; later pages are appended, and such
                            // a page still opens with its own header even when its first day
                            // matches the last shown day.
                            if (isFirst) adapter.setList(newData)
                            else adapter.addData(newData)
                        }
                    }
                }.onErrorCallback {
                    binding.refreshLayout.finishRefresh()
                    // A failed later page restores the previous page number so the next load-more
                    // retries it.
                    if (page > 1) {
                        page -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else if (adapter.data.isEmpty()) {
                        binding.stateLayout.showError()
                    }
                }.action()
        }
    }

    private fun setCreateTime(time: String) {
        createTime = time
    }

    /**
     * Reloads with the current page and createTime; callers set page to 1 first.
     */
    private fun reloadList() {
        requestList()
    }
}
