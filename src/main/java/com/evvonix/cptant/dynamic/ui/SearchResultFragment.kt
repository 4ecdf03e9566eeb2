/*
 * Shows search results for the keyword held in the activity-shared SearchViewModel as two
 * swipeable tabs, one listing dynamics and one listing topics. Both child fragments are created
 * through ARouter with the keyword current at creation time. Later searches from the title bar
 * update the shared keyword and broadcast the new text over LiveEventBus instead of rebuilding the
 * pages. The tab strip is a MagicIndicator navigator bound to the ViewPager2, so swiping and
 * tapping titles stay in sync. The binding exists only between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.dynamic.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.vm.SearchViewModel
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentSearchResultBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SearchResultFragment : BaseFragment() {
    private var _binding: ModuleDynamicFragmentSearchResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the keyword is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<SearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModuleDynamicFragmentSearchResultBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.searchTitleLayout.getEditText().hint = "请输入搜索内容"
        // Prefills the field with the keyword that produced these results.
        binding.searchTitleLayout.getEditText().setText(viewModel.keyword)
        initViewPager()
        initMagicIndicator()
        binding.searchTitleLayout.getBackBtn().setThrottledClick {
            this.navigateUp2()
        }
        binding.searchTitleLayout.getRightText().setThrottledClick {
            // An empty field only shows a toast; the keyword and the pages stay as they were.
            if(binding.searchTitleLayout.getText().length > 0){
              viewModel.keyword = binding.searchTitleLayout.getText()
                KeyboardUtils.hideSoftInput(binding.searchTitleLayout.getEditText())
                // Existing pages keep running, and the new text reaches them only through this
                // event.
                LiveEventBus.get<String>("squareSearchResultUpdate").post(binding.searchTitleLayout.getText())
            }else{
                "请输入关键字进行搜索".show()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy can be collected.
        _binding = null
    }

    companion object {
        /**
         * The order must match the fragments added in initViewPager: index 0 is dynamics and index
         * 1 is topics.
         */
        val tabTitles = listOf("动态", "话题")
    }

    private fun initMagicIndicator() {
        binding.magicIndicator.apply {
            val commonNavigator = CommonNavigator(this@SearchResultFragment.context).apply {
                // Tabs keep their natural width instead of being stretched to fill the strip.
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = tabTitles.size

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val v = LinePagerGradientIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            setMRoundRadius(UIUtil.dip2px(context,2.0))
                        }
                        return v
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val pagerTitleView = SimplePagerTitleView(context).apply {
                            text = tabTitles[index]
                            textSize = 15f
                            normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                            selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                            // Tapping a title jumps the pager to that index, and the bind below
                            // then moves the indicator to match.
                            setThrottledClick { binding.viewPager2.currentItem = index }
                        }
                        return pagerTitleView
                    }

                }
            }
            setNavigator(commonNavigator)
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    private fun initViewPager() {
        val fragments = ArrayList<Fragment>().apply {
            // The keyword is passed as an argument now, so these pages start with the keyword that
            // is current when the view is created.
            add(ARouter.getInstance().build("/dynamic/list/frag").withString("dynamicKeyWord",viewModel.keyword).navigation() as Fragment)
            add(ARouter.getInstance().build("/dynamic/topic/list/frag").withString("topicKey",viewModel.keyword).navigation() as Fragment)
        }
        binding.viewPager2.adapter = CustomViewPager2FragmentAdapter(this, fragments)
    }
}
