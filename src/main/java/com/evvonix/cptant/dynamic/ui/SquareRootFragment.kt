/*
 * Shows a dynamic-feed screen: a ViewPager2 of tab pages with a MagicIndicator title strip, a
 * gender filter popup, a search button and a floating release button. onCreateView inflates the
 * binding, wires the clicks and event observers, then asks the view model for the tab list. On
 * success the tabs are narrowed to values 0, 1, 2 and 5, the pages are built, then the title
 * strip, and the pager jumps to the value-0 page. initViewPager sets dynamicNewsFragment and
 * currentFragmentIndex, which the filter popup and the refresh observer then read. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.dynamic.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.extend.setStatusBarHeight
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.widget.floatingview.FloatingMagnetView
import com.evvonix.cptant.core.widget.floatingview.OnMagnetClickListener
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentSquareRootBinding
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.GenderSelectPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator


import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * ARouter finds this fragment by this path.
 */
@Route(path = "/dynamic/square/root/frag")
class SquareRootFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): SquareRootFragment {
            // The fragment gets an empty Bundle as its arguments.
            val args = Bundle()
            val fragment = SquareRootFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<DynamicViewModel>()
    private var _viewBinding: ModuleDynamicFragmentSquareRootBinding? = null
    /**
     * Non-null view of the binding; the !! throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Set only when the filtered tab list holds value 0; while it is null, the ?. calls below do
     * nothing.
     */
    private var dynamicNewsFragment: DynamicNewsFragment? = null
    /**
     * Position of the value-0 tab in the filtered list; it stays 0 if there is no such tab.
     */
    private var currentFragmentIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ModuleDynamicFragmentSquareRootBinding.inflate(inflater, container, false)
        setStatusBarHeight(viewBinding.statusView)

        // 筛选下拉框
        viewBinding.tvFilter.setThrottledClick {
            GenderSelectPopup(
                requireContext(),
                viewBinding.ivArrow
            ) {
                // The popup passes 0, 1 or 2, and each sets a label (female, male, any); any other
                // value leaves the text as it is but is still passed on to loadListBySex.
                when (it) {
                    0 -> viewBinding.tvFilter.text = "女生"
                    1 -> viewBinding.tvFilter.text = "男生"
                    2 -> viewBinding.tvFilter.text = "不限"
                }
                dynamicNewsFragment?.loadListBySex(it)
            }.showPopupWindow(viewBinding.tvFilter)
        }

        // 搜索动态
        viewBinding.btnSearch.setThrottledClick {
            ARouter.getInstance().build("/dynamic/search/act").navigation()
        }

        // 发布动态
        viewBinding.fmvRelease.setMagnetViewListener(MagnetViewListener())

        // Tabs arrive asynchronously, so the pager has no adapter until the request succeeds.
        requestTabs()

        // Other screens can set the filter label by posting to this key; the observer lives only
        // as long as the view.
        LiveEventBus.get<String>("dynamicNewsFilterTextUpdate").observe(viewLifecycleOwner) {
            updateFilterText(it)
        }

        EventBusHelper.observeDynRefresh(viewLifecycleOwner) {
            // A refresh jumps to the news page without animation and reloads with 2, the same
            // value as the "any" choice, though the filter label is not reset here.
            viewBinding.viewPager2.setCurrentItem(currentFragmentIndex, false)
            dynamicNewsFragment?.loadListBySex(2)
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed; any later read of viewBinding
        // throws.
        _viewBinding = null
    }

    private fun updateFilterText(msg: Any) {
        // The cast throws ClassCastException for any message that is not a String.
        msg as String
        viewBinding.tvFilter.text = msg
    }

    private fun initMagicIndicator(tabList: List<TitleTabBean>) {
        val magicIndicator = viewBinding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerGradientIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A 2 dp corner radius, converted to pixels for the current density.
                indicator.mRoundRadius = UIUtil.dip2px(context, 2.0)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = tabList[index].label
                title.textSize = 17f
                // 未选中颜色
                title.normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                // 选中颜色
                title.selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                // Tapping a title switches to the same position in the pager, with the default
                // smooth scroll.
                title.setThrottledClick {
                    viewBinding.viewPager2.setCurrentItem(index)
                }
                return title
            }
        }
        magicIndicator.navigator = commonNavigator

        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager2)
    }

    private fun initViewPager(tabList: List<TitleTabBean>) {
        val fragmentArray = mutableListOf<Fragment>()
        // Each value of 0, 1, 2 or 5 adds exactly one page, so page positions match tabList
        // indexes only because requestTabs has already filtered out every other value. If value 0
        // appears twice, the later entry wins both fields.
        for ((index, bean) in tabList.withIndex()) {
            when (bean.value) {
                0 -> {
                    currentFragmentIndex = index
                    dynamicNewsFragment = DynamicNewsFragment.newInstance()
                    fragmentArray.add(dynamicNewsFragment!!)
                }

                1 -> {
                    fragmentArray.add(DynamicNearFragment.newInstance())
                }

                2 -> {
                    fragmentArray.add(DynamicFollowFragment.newInstance())
                }

                5 -> {
                    fragmentArray.add(DynamicChoicenessFragment.newInstance())
                }
            }
        }
        // This fragment is passed to the adapter as the owner of the page fragments.
        val pagerAdapter = CustomViewPager2FragmentAdapter(this, fragmentArray)
        viewBinding.viewPager2.adapter = pagerAdapter
        viewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position indexes tabList directly, which is valid because pages and filtered tabs
            // line up one to one.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (tabList[position].value) {
                    0 -> {
                        viewBinding.btnSearch.visibility = View.VISIBLE
                        viewBinding.tvFilter.visibility = View.VISIBLE
                        viewBinding.ivArrow.visibility = View.VISIBLE
                    }

                    1 -> {
                        viewBinding.btnSearch.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the views' space, so the toolbar layout
                        // does not shift between tabs.
                        viewBinding.tvFilter.visibility = View.INVISIBLE
                        viewBinding.ivArrow.visibility = View.INVISIBLE
                    }

                    2 -> {
                        viewBinding.btnSearch.visibility = View.INVISIBLE
                        viewBinding.tvFilter.visibility = View.INVISIBLE
                        viewBinding.ivArrow.visibility = View.INVISIBLE
                    }

                    5 -> {
                        viewBinding.btnSearch.visibility = View.INVISIBLE
                        viewBinding.tvFilter.visibility = View.INVISIBLE
                        viewBinding.ivArrow.visibility = View.INVISIBLE
                    }
                }
                // The search square's word shows and hides with it.
                viewBinding.root.findViewById<View>(R.id.tv_search).visibility = viewBinding.btnSearch.visibility
            }
        })
    }

    private fun requestTabs() {
        scopeWithLife {
            viewModel
                .loadTitleTabs()
                .asChain()
                .onSuccess {
                    // A null result leaves the pager empty, and the error branch below does
                    // nothing, so a failed request shows no tabs.
                    if (it.result != null) {
                        // For example, values [0, 3, 1, 5] become [0, 1, 5], so the news page sits
                        // at index 0 and value 3 gets neither a page nor a title.
                        val tabList = it.result!!.filter { bean -> bean.value in listOf(0, 1, 2, 5) }
                        // The pager is built first because it sets currentFragmentIndex, which the
                        // jump below relies on once both views are ready.
                        initViewPager(tabList)
                        initMagicIndicator(tabList)
                        viewBinding.viewPager2.setCurrentItem(currentFragmentIndex, false)
                    }
                }
                .onError {

                }
                .action()
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the fragment. Every
     * click opens the create route and ignores magnetView.
     */
    private class MagnetViewListener : OnMagnetClickListener {
        override fun onClick(magnetView: FloatingMagnetView?) {
            ARouter.getInstance()
                .build("/dynamic/create/act")
                .navigation()
        }
    }
}
