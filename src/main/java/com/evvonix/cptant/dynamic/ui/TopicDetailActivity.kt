/*
 * Shows one topic's detail screen: the topic string injected under "topicKey" becomes the header
 * text, the keyword for a single embedded dynamic-list page, the value handed to the create
 * screen, and the argument of a topic request. initView makes every setup call, in the order
 * transparent status bar, spacer, click handlers, collapse listener, pager, request; initData does
 * nothing. The request's result fills the blurred background image and the participant and view
 * counts, and errors are ignored. The title bar switches between clear and solid as the
 * AppBarLayout offset changes.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityTopicDetailBinding
import com.evvonix.cptant.dynamic.vm.TopicViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import kotlin.jvm.JvmField
import kotlin.math.abs

@Route(path = "/dynamic/topic/detail/act")
class TopicDetailActivity : ViewBindingActivity<ModuleDynamicActivityTopicDetailBinding>() {

    @JvmField
    @Autowired(name = "topicKey")
    var topic: String = ""

    private val viewModel by viewModels<TopicViewModel>()

    override fun initView(savdeInstanceState: Bundle?) {
        // 设置状态栏透明并设置字体颜色
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        // The spacer takes the exact status bar height, so content placed below it begins under
        // the now transparent status bar.
        binding.statusView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        binding.ivBack.setThrottledClick {
            finish()
        }
        binding.tvJoin.setThrottledClick {
            ARouter.getInstance().build("/dynamic/create/act")
                .withString("topicValue", topic)
                .navigation()
        }
        // 监听 AppBarLayout 滚动变化
        binding. appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 计算 AppBarLayout 的总滚动范围
            val totalScrollRange = binding.appBarLayout.totalScrollRange
            // verticalOffset is zero or negative while collapsing, so the collapsed check must
            // come first. With a range of 300, an offset of -300 takes the first branch, 0 the
            // second and -120 the third. If the range is 0, the first branch matches even at
            // offset 0, so the title stays visible.
            when {
                abs(verticalOffset) >= totalScrollRange -> {
                    // AppBarLayout 完全滚动到顶部
                    binding.titleLayout.setBackgroundResource(R.color.color_1b1b1b)
                    binding.tvTitle.visibility = View.VISIBLE
                }

                verticalOffset == 0 -> {
                    // AppBarLayout 完全展开
                    binding. titleLayout.setBackgroundResource(0)
                    binding.tvTitle.visibility = View.GONE
                }

                else -> {
                    // 中间状态（滚动中）
                    binding. titleLayout.setBackgroundResource(R.color.color_1b1b1b)
                    binding.tvTitle.visibility = View.VISIBLE
                }
            }
        }
        binding.tvTopicText.text = topic
        binding.ivBlurBg.isVisible = true
        setupViewPager()
        requestTopic()
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityTopicDetailBinding {
        return ModuleDynamicActivityTopicDetailBinding.inflate(layoutInflater)
    }

    private fun setupViewPager() {
        val fragments = mutableListOf<Fragment>()
        // navigation() returns the fragment built for this route, which is cast to Fragment.
        // Passing 1 as dynamicFromTopic together with the topic keyword sets up the list for this
        // topic.
        val fragment = ARouter.getInstance().build("/dynamic/list/frag")
            .withString("dynamicKeyWord", topic)
            .withInt("dynamicFromTopic", 1)
            .navigation() as Fragment
        fragments.add(fragment)
        val adapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding.viewPager.adapter = adapter
    }

    private fun requestTopic() {
        // The request is started inside scopeWithLife, and the chain only runs once action() is
        // called.
        scopeWithLife {
            viewModel.loadTopic(topic)
                .asChain()
                .onSuccess {
                    // A null result leaves the image and the counts untouched. With trendcount 12
                    // and lookcount 340, the label reads "12人参与·340人浏览".
                    it.result?.let {
                        binding.ivBlurBg.loadImage(it.bgimageurl)
                        binding. tvJoinNumber.text = "${it.trendcount}人参与·${it.lookcount}人浏览"
                    }
                }
                .onError {
                    // 忽略错误
                }
                .action() // 开始执行请求
        }
    }
}
