/*
 * Shows user lists as swipeable tabs. When the view is created it requests the tab definitions,
 * copies them into the activity-scoped filter view model, and builds ViewPager2 pages and a
 * MagicIndicator title strip from that same list. A tab's numeric value picks its page fragment
 * and the filter dialog type, and decides whether the filter button shows. The search and filter
 * buttons are wired before the tabs arrive. A LiveEventBus event jumps straight to the index or
 * newest tab.
 */
package com.evvonix.cptant.user.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.extend.setStatusBarHeight
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.user.databinding.ModuleUserFragmentTantRootBinding
import com.evvonix.cptant.user.ui.dialog.UserFilterDialog
import com.evvonix.cptant.user.vm.FilterViewModel
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/user/root/act")
class TantRootFragment : BaseFragment() {
    private var _binding: ModuleUserFragmentTantRootBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so the tabs list kept here is shared with anything else in the same
     * activity that gets FilterViewModel this way.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleUserFragmentTantRootBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setStatusBarHeight(binding.statusView)
        binding.btnSearch.setThrottledClick {
            ARouter.getInstance().build("/user/search/act").navigation()
        }
        // The filter dialog type depends on the value of the currently selected tab
        binding.btnFilter.setThrottledClick {
            // Ignores clicks made before tabs load: the list is empty, so currentItem 0 is outside
            // its indices.
            if (binding.viewPager2.currentItem !in filterViewModel.tabs.indices) return@setThrottledClick
            // Any value other than 0 or 1 falls to the last branch, so a tab with value 3 opens
            // TYPE_FIND_DATE.
            if(filterViewModel.tabs[binding.viewPager2.currentItem].value == 1){
                UserFilterDialog(UserFilterDialog.TYPE_TRIBE_USER).show(childFragmentManager,"")
            }else if(filterViewModel.tabs[binding.viewPager2.currentItem].value == 0){
                UserFilterDialog(UserFilterDialog.TYPE_SEARCH_USER).show(childFragmentManager,"")
            }else{
                UserFilterDialog(UserFilterDialog.TYPE_FIND_DATE).show(childFragmentManager,"")
            }
        }
        // Runs on every onCreateView, so a recreated view fetches the tabs again and rebuilds the
        // pager and strip.
        requestTabs()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }


    private fun initMagicIndicator(titles: List<TitleTabBean>) {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles are not stretched to share the strip width equally.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.setText(titles[index].label)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                simplePagerTitleView.setThrottledClick {
                    // Uses the title's list position as the page position.
                    binding.viewPager2.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerGradientIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A 2dp corner radius converted to pixels for this context.
                linePagerIndicator.mRoundRadius = UIUtil.dip2px(context, 2.0)
                return linePagerIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Called after the navigator is attached so pager scrolling moves the indicator and
        // titles.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    /**
     * Kept as a field for the event observer; stays 0 when no tab has value 3.
     */
    private var newestTabIndex = 0
    private fun initViewPager(titles: List<TitleTabBean>) {
        val fragments = arrayListOf<Fragment>()
        // Position of the value-0 tab, read by the observer; defaults to 0.
        var indexTab = 0
        for (index in titles.indices) {
            when (titles[index].value) {
                1 -> {
                    fragments.add(ARouter.getInstance().build("/user/near/fg").navigation() as TantNearFragment)
                }
                0 -> {
                    indexTab = index
                    val fragment = ARouter.getInstance().build("/user/index/fg").navigation() as TantIndexFragment
                    fragments.add(fragment)
                }
                2 -> {
                    // The value-2 page is chosen from UserCache.isMale() when the pager is built,
                    // not when the tab is shown.
                    if (UserCache.isMale()){
                        fragments.add(ARouter.getInstance().build("/user/choiceness/fg").navigation() as TantChoicenessFragment)
                    }else{
                        fragments.add(ARouter.getInstance().build("/user/male/vip/fm").navigation() as TantVipFragment)
                    }
                }
                3 -> {
                    newestTabIndex = index
                    fragments.add(ARouter.getInstance().build("/user/newest/fg").navigation() as TantNewestFragment)
                }
            }
        }
        // 0 switches to the index tab, any other value to the newest tab
        LiveEventBus.get("gotoUserNewFragment", Int::class.java).observe(this) {
            // Jumps without a smooth scroll; for example, posting 5 selects newestTabIndex.
            if (it ==0) {
                binding.viewPager2.setCurrentItem(indexTab, false)
            } else {
                binding.viewPager2.setCurrentItem(newestTabIndex, false)
            }
        }
        val adapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Value-2 pages hide the filter button. INVISIBLE keeps its layout space, so the
                // header does not shift. Its parent then copies the same visibility.
                if(titles[position].value== 2)
                {
                    binding.btnFilter.visibility = View.INVISIBLE
                }else{
                    binding.btnFilter.visibility = View.VISIBLE
                }
                (binding.btnFilter.parent as View).visibility = binding.btnFilter.visibility // with its word
            }
        })
    }

    private fun requestTabs() {
        scopeWithLife {
            // A success with a null result changes nothing, and errors are ignored, so the pager
            // stays empty and filter clicks do nothing.
            userInfoViewModel.getTabs().asChain().onSuccess {
                it.result?.let { tabs ->
                    filterViewModel.tabs.clear()
                    filterViewModel.tabs.addAll(tabs)
                    // The pager gets its adapter here before initMagicIndicator binds the strip to
                    // it.
                    initViewPager(tabs)
                    initMagicIndicator(tabs)
                }
            }.onError {
            }.action()
        }
    }




}
