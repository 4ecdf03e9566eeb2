/*
 * Shows a bottom sheet that gets the device location, lists nearby points of interest page by
 * page, and reports the pick through block as latitude, longitude and a name. initView builds the
 * list and its header first, then asks for a fix. A successful fix is stored in location, loads
 * the first POI page and wires the two header options. loadPois searches around that stored
 * location, while page2 tracks the last page delivered: load-more advances it and a failed page
 * rolls it back. Every selection calls block and then dismisses.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.core.utils.LocationHelper
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentSelectLocationBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicHeaderLocationBinding

/**
 * block defaults to a no-op, so a dialog built without it just closes when something is picked.
 */
class SelectLocationDialog(
    val block: (Double, Double, String) -> Unit = { _, _, _ -> }
) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        binding = ModuleDynamicDialogFragmentSelectLocationBinding.bind(view).apply {
            tvClose.setThrottleClick { dismiss() }
        }

        // Must run before the location request, because the success path writes into
        // headerBinding, which initRecycler creates.
        initRecycler()
        // The loading state lasts until the first POI page answers or the fix fails.
        binding?.stateLayout?.showLoading()
        // 开始定位
        locationHelper.requestLocation { _, location ->
            if (location != null && location.errorCode==0) {
                // Only a fix with errorCode 0 is stored, and loadPois does nothing while location
                // is null, so no search can start before this line.
                this.location=location
                loadPois()
                headerBinding?.gtvNone?.setGradientText("不显示位置")
                headerBinding?.gtvCity?.setText(this.location?.city)
                // The header rows get their click handlers only here, so after a failed fix this
                // dialog attaches none.
                headerBinding?.clLocationNone?.setThrottleClick {
                    block(0.0, 0.0, "")
                    dismiss()
                }
                // The city row reports the fix's own coordinates with its city name, not those of
                // any POI.
                headerBinding?.clLocationCity?.setThrottleClick {
                    this.location?.let { it1 ->
                        block(
                            it1.latitude,
                            it1.longitude,
                            it1.city
                        )
                    }
                    dismiss()
                }
            } else {
                // 定位失败
                binding?.stateLayout?.showError()
                // A failed request may give a null location, hence the safe calls in the log text.
                LogUtils.i("定位失败code=${location?.errorCode},${location?.errorInfo}")
            }
        }
    }

    // 初始化RecyclerView
    private fun initRecycler() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addDefaultDecoration { setColor(ContextCompat.getColor(requireContext(), CoreR.color.color_393939)) }
            this.disableChangeAnimation()
            this.adapter = mAdapter
        }
        // A row click reports that POI's coordinates and title; the cast holds because the
        // adapter's data is a list of PoiItemV2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedPoi = adapter.data[position] as PoiItemV2

            // 传递信息并关闭弹窗
            block(
                selectedPoi.latLonPoint.latitude,
                selectedPoi.latLonPoint.longitude,
                selectedPoi.title
            )
            dismiss() // 直接关闭弹窗
        }
        // Inflated without a parent and added as the adapter's header, so it scrolls with the POI
        // rows; its binding is kept so the location callback can fill it later.
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.module_dynamic_header_location, null, false)
        headerBinding= ModuleDynamicHeaderLocationBinding.bind(inflate)
        mAdapter.addHeaderView(inflate)
        // 设置加载更多监听器
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the request, and loadPois rolls it back if that
            // page fails. For example, on page 2, load-more asks for page 3; if that fails, page2
            // returns to 2 and the next load-more asks for page 3 again.
            page2++
            loadPois(page2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.module_dynamic_dialog_fragment_select_location
    }

    // The width argument is ignored; the sheet always spans the full screen width.
    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    // Null until initView binds it, which is why every access uses a safe call.
    private var binding: ModuleDynamicDialogFragmentSelectLocationBinding? = null

    private var headerBinding: ModuleDynamicHeaderLocationBinding? = null

    // 定位助手
    private val locationHelper = LocationHelper()

    // 定位信息
    private var location: AMapLocation? = null

    // Created on first use in initRecycler and kept for the life of the dialog.
    private val mAdapter by lazy { PoiAdapter(R.layout.module_dynamic_adapter_location) }

    // Last page delivered or requested; it starts at 1, matching the first page the location
    // callback loads.
    private var page2 = 1


    // With the defaults it asks for the first 20 results around the stored location, with no
    // keyword. A failed page 1 shows the error state, while a failed later page only marks
    // load-more as failed.
    private fun loadPois(page: Int = 1, pageSize: Int = 20, keyWord: String = "") {
        location?.let { l ->
            locationHelper.searchPois(
                requireContext(),
                page,
                pageSize,
                keyWord,
                l.latitude,
                l.longitude,
                object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
                        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
                            if (page == 1) {
                                binding?.stateLayout?.showError()
                            } else {
                                page2 = page - 1
                                mAdapter.loadMoreModule.loadMoreFail()
                            }
                            return
                        }
                        // The loading and load-more states end when a result arrives; a short
                        // page ends paging, as there is no more.
                        binding?.stateLayout?.showContent()
                        // Keeps the counter in step with the page that actually arrived.
                        page2 = page
                        val pois: MutableList<PoiItemV2> = ArrayList()
                        pois.addAll(result.pois)
                        // With pageSize 20, a page of 12 results ends load-more, while a full page
                        // of 20 leaves it open for the next request.
                        if (pois.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                        // Page 1 replaces any existing rows, so a fresh first page does not stack
                        // on old data; later pages append.
                        if (page2 == 1) {
                            mAdapter.setList(pois)
                        } else {
                            mAdapter.addData(pois)
                        }
                    }

                    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
                    }

                })
        }
    }

    // 释放定位资源
    override fun onDestroyView() {
        super.onDestroyView()
        locationHelper.release()
    }
}
