/*
 * Bottom dialog that finds the device's location, lists nearby points of interest page by page,
 * and then reports the chosen latitude, longitude and name through onLocationSelected before
 * closing. initView builds the list and its header first and then requests the location. Only a
 * successful fix stores location, runs the first search and wires up the two header choices. The
 * load-more listener and the search callback share the pageNo field to track which page has been
 * loaded.
 */
package com.evvonix.cptant.core.dialog

import android.annotation.SuppressLint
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
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.databinding.DialogFragmentSelectLocationBinding
import com.evvonix.cptant.core.databinding.HeaderLocationBinding
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setDebouncedClick
import com.evvonix.cptant.core.utils.LocationHelper

/**
 * 描述　: 选择位置
 */
class SelectLocationDialog(val onLocationSelected: (lat: Double, lon: Double, mAddress: String) -> Unit = { _, _, _ -> }) :
    BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: DialogFragmentSelectLocationBinding? = null
    private val adapter by lazy {
        LocationAdapter(R.layout.adapter_location)
    }
    private var headerBinding: HeaderLocationBinding? = null
    private val poiSearchHelper = LocationHelper()
    private var location: AMapLocation? = null
    // Load-more raises this field before it requests a page, and the search callback then sets it
    // to the page that arrived or moves it back one step on failure.
    private var pageNo = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_select_location
    }

    override fun initView(view: View) {
        binding = DialogFragmentSelectLocationBinding.bind(view)
        binding?.tvClose?.setDebouncedClick {
            dismiss()
        }
        // Runs before the location request so that headerBinding already exists when the success
        // callback wires up the header.
        initRecycler()
        binding?.stateLayout?.showLoading()
        // The loading state stays up until a search returns. A failed or null fix shows the error
        // state instead, and no search runs.
        poiSearchHelper.requestLocation { _, it ->
            if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                location = it
                searchPoi()
                headerBinding?.gtvNone?.setGradientText("不显示位置")
                headerBinding?.gtvCity?.text = location?.city
                headerBinding?.clLocationNone?.setDebouncedClick {
                    // The none choice reports zero coordinates and an empty name.
                    onLocationSelected.invoke(0.0, 0.0, "")
                    dismiss()
                }
                headerBinding?.clLocationCity?.setDebouncedClick {
                    // Reads the stored fix at click time. If it is null, nothing is reported but
                    // the dialog still closes.
                    location?.let {
                        onLocationSelected.invoke(it.latitude, it.longitude, it.city)
                    }
                    dismiss()
                }
            } else {
                binding?.stateLayout?.showError()
                LogUtils.i("定位失败code=${it?.errorCode},${it?.errorInfo}")
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initRecycler() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addDefaultDecoration {
                setColor(ContextCompat.getColor(requireContext(), R.color.color_393939))
            }
            disableChangeAnimation()
            adapter = this@SelectLocationDialog.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            onLocationSelected.invoke(item.latLonPoint.latitude, item.latLonPoint.longitude, item.title)
            dismiss()
        }
        // Inflated with no parent because the adapter attaches the view as its header.
        LayoutInflater.from(requireContext()).inflate(R.layout.header_location, null, false).apply {
            headerBinding = HeaderLocationBinding.bind(this)
            adapter.addHeaderView(this)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The field is raised before the call, so after page 1 this asks for page 2.
            searchPoi(++pageNo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        poiSearchHelper.release()
    }

    // Does nothing until a fix is stored. The pageNo parameter shadows the field, so the callback
    // works with the page it asked for.
    private fun searchPoi(pageNo: Int = 1, pageSize: Int = 20, keyWord: String = "") {
        location?.let {
            poiSearchHelper.searchPois(requireContext(), pageNo, pageSize, keyWord, it.latitude, it.longitude,
                object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiItemSearched(item: PoiItemV2?, resultCode: Int) {}

                    override fun onPoiSearched(result: PoiResultV2?, resultCode: Int) {
                        if (resultCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
                            // A failed first page shows the error state. A failed later page
                            // undoes the load-more increment: for example, a failed page 3 sets
                            // the field back to 2, so the next load-more asks for 3 again.
                            if (pageNo == 1) {
                                binding?.stateLayout?.showError()
                            } else {
                                this@SelectLocationDialog.pageNo = pageNo - 1
                                adapter.loadMoreModule.loadMoreFail()
                            }
                            return
                        }
                        binding?.stateLayout?.showContent()
                        // The right-hand side is the parameter, so the field follows the page that
                        // actually arrived.
                        this@SelectLocationDialog.pageNo = pageNo
                        val list = mutableListOf<PoiItemV2>()
                        list.addAll(result.pois)
                        // Page 1 replaces the list, dropping earlier results, and later pages are
                        // appended.
                        if (this@SelectLocationDialog.pageNo == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // A short page is the last one: load-more ends there instead of asking again.
                        if (list.size < pageSize) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                    }

                })
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    // Always uses the full screen width and ignores the width passed in.
    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }
}
