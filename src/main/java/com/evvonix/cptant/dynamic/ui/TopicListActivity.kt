/*
 * Hosts the topic list fragment in a container under a titled bar with a back button. A fragment
 * already registered under the tag "topicListFragment" is reused. Otherwise a new one is built
 * through ARouter. The transaction then shows it if it is already added, or adds it with that tag,
 * and commits.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityTopicListBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/dynamic/topic/list/act")
class TopicListActivity  : ViewBindingActivity<ModuleDynamicActivityTopicListBinding>() {

    override fun initView(savdeInstanceState: Bundle?) {
        // 设置状态栏透明并设置字体颜色
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        // fitStatusBar runs after the status bar has been made transparent, so the title bar is
        // laid out against it.
        binding.titleLayout.apply {
            this.fitStatusBar()
            btnBack.setThrottledClick {
                finish()
            }
            nameText.text = "话题"
        }

        supportFragmentManager.beginTransaction().apply {
            //设置标记名
            val tag = "topicListFragment"
            // Looking up by tag lets a fragment the FragmentManager restored, for example after
            // recreation, be reused instead of stacked with a duplicate.
            var selectedFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
            if (selectedFragment == null) {
                selectedFragment = ARouter.getInstance()
                    .build("/dynamic/topic/list/frag")
                    .navigation() as Fragment
            }
            // Adding a fragment that is already added throws IllegalStateException, so an attached
            // fragment is only shown.
            if (selectedFragment.isAdded) {
                show(selectedFragment)
            } else {
                // The tag must match the lookup above so that the next pass finds this fragment.
                add(R.id.container, selectedFragment, tag)
            }
        }.commit()
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityTopicListBinding {
        return ModuleDynamicActivityTopicListBinding.inflate(layoutInflater)
    }
}
