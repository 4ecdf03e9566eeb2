/*
 * Builds the encounter home screen: a tab strip of meeting themes above a ViewPager2 with one
 * EncounterItemFragment per theme, plus a filter button and a floating button that opens the
 * create screen. On view creation it requests the themes. Success puts an "all" entry before the
 * returned themes. Failure falls back to that single entry. Both the tabs and the pages are built
 * from the same list, so tab index and page index match. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.evvonix.cptant.encounter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.EncounterThemeBean
import com.evvonix.cptant.core.extend.setStatusBarHeight
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.widget.floatingview.FloatingMagnetView
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.encounter.databinding.ModuleEncounterFragmentEncounterRootBinding
import com.evvonix.cptant.encounter.ui.dialog.EncounterFilterDialog
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.evvonix.cptant.core.widget.floatingview.OnMagnetClickListener
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/encounter/root/fragment")
class EncounterRootFragment : BaseFragment(){
    private var _binding: ModuleEncounterFragmentEncounterRootBinding ?= null
    /**
     * Throws through !! if read while _binding is null, that is, outside the view lifecycle.
     */
    private val binding get() = _binding!!
    private val viewModel: EncounterViewModel by viewModels()

    /**
     * A nested class, not an inner one, so it holds no reference to the fragment; a tap routes to
     * the create screen.
     */
    class MagnetViewListener : OnMagnetClickListener {
        override fun onClick(magnetView: FloatingMagnetView?) {
            ARouter
                .getInstance()
                .build("/encounter/create/act")
                .navigation()
        }

    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleEncounterFragmentEncounterRootBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.statusView.setStatusBarHeight()

        // Shown with the child fragment manager under the tag enFilter, so the dialog belongs to
        // this fragment.
        binding.ivFilter.setThrottledClick {
            EncounterFilterDialog().show(
                childFragmentManager,
                "enFilter"
            )
        }

        binding.fmvRelease.setMagnetViewListener(MagnetViewListener())


        // Runs after the binding is set, and again each time the view is recreated, so the tabs
        // are reloaded with every new view.
        tabReq()
        return view
    }

    fun tabReq() {
        scopeWithLife {
            viewModel.getMeetThemes()
                .asChain()
                .onSuccess {
                    // A success with a null result returns early and leaves the pager without tabs
                    // or pages.
                    val data = it.result ?: return@onSuccess
                    val temp = mutableListOf<EncounterThemeBean>()
                    // The leading entry sets no id, so its page uses whatever id
                    // EncounterThemeBean defaults to. With two server themes the list becomes
                    // [all, t1, t2], which gives three tabs and three pages.
                    temp.add(EncounterThemeBean(text = "全部", showText = "全部"))
                    temp.addAll(data)
                    initMagicIndicator(temp)
                    setupViewPager(temp)
                }
                .onErrorCallback {
                    // On error the screen still gets one tab and one page instead of staying
                    // empty.
                    val temp = listOf(EncounterThemeBean(text = "全部", showText = "全部"))
                    initMagicIndicator(temp)
                    setupViewPager(temp)
                }
                .action()
        }
    }



    private fun initMagicIndicator(titles: List<EncounterThemeBean>) {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own width and the strip scrolls rather than
        // splitting the bar equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size
            override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(ctx).apply {
                    text = titles[index].showText
                    textSize = 18f
                    normalColor = ContextCompat.getColor(ctx, com.evvonix.cptant.core.R.color.color_ffffff_30)
                    selectedColor = ContextCompat.getColor(ctx, com.evvonix.cptant.core.R.color.color_ffffff)
                    // Jumps to the page at the same index as the tapped title, which is correct
                    // because both come from titles.
                    setThrottledClick {
                        binding.viewPager2.currentItem = index
                    }
                }
            }
            override fun getIndicator(ctx: Context): IPagerIndicator {
                return LinePagerGradientIndicator(ctx).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // A 2 dp corner radius, converted to pixels for this screen's density.
                    setMRoundRadius(UIUtil.dip2px(ctx, 2.0))
                }
            }
        }
        magicIndicator.navigator = commonNavigator

        // Attach ViewPager2 to the MagicIndicator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    private fun setupViewPager(titles: List<EncounterThemeBean>) {
        val fragments: MutableList<Fragment> = ArrayList()
        for (i in titles.indices) {
            // Pages follow the order of the titles, one per theme id.
            fragments.add(EncounterItemFragment.newInstance(titles[i].id))
        }

        val adapter = CustomViewPager2FragmentAdapter(this, fragments)
        // Each call replaces the adapter with a new one over a new fragment list.
        binding.viewPager2.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no reference to the destroyed view tree.
        _binding = null
    }

}
