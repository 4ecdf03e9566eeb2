/*
 * Hosts the verification center screen: a title bar whose back button finishes the activity, and a
 * ViewPager2 with two pages, real-person auth and choiceness auth. The pager and the title
 * indicator drive each other, so swiping or tapping keeps both on the same index.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentRealAuthLadyBinding
import com.evvonix.cptant.auth.widget.AuthTitleIndicatorView
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.setThrottledClick

class RealAndChoicenessAuthFragment : Fragment() {

    private var binding: ModuleAuthFragmentRealAuthLadyBinding? = null

    /**
     * Page order matters: index 0 is ItemRealAuthFragment and index 1 is
     * ItemChoicenessAuthFragment, and the indicator's positions map to these same indexes.
     */
    private fun initViewPager() {
        val fragments = ArrayList<Fragment>()
        fragments.add(ItemRealAuthFragment.newInstance())
        fragments.add(ItemChoicenessAuthFragment.newInstance())
        val fragmentAdapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding!!.viewPager.adapter = fragmentAdapter
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding!!.indicatorView.setCheckIndex(position)
            }
        })
        binding!!.indicatorView.setPositionListener(object : AuthTitleIndicatorView.PositionListener {
            override fun onPositionSelected(position: Int) {
                // When this changes the page, ViewPager2 fires onPageSelected, which calls
                // setCheckIndex with the same position.
                binding!!.viewPager.currentItem = position
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleAuthFragmentRealAuthLadyBinding.inflate(inflater, container, false)
        binding!!.titleLayout.run {
            fitStatusBar()
            nameText.text = "认证中心"
            btnBack.setThrottledClick { finishActivity() }
        }
        initViewPager()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive the view; the pager and indicator listeners
        // above read it through binding!!.
        binding = null
    }

}
