/*
 * Shows a user's detail profile (birthday, city, height and weight, job, signature, tags and
 * received gifts), all taken from the UserInfoBean held in userInfo. onCreateView fills the text
 * fields, builds the tag list and the horizontal gift list, then requests that user's gifts
 * through GiftViewModel. The gift adapter lives as long as the fragment, but the binding exists
 * only from onCreateView to onDestroyView, so every binding access must fall inside that window. A
 * giftSendCallback event with value 1 repeats the gift request.
 */
package com.evvonix.cptant.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentUserInfoBinding
import com.evvonix.cptant.user.vm.GiftViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * 用户详细资料
 */
@Route(path = "/user/info/frag")
class UserInfoFragment : BaseFragment() {
    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView; read only through binding.
     */
    private var _binding: ModuleUserFragmentUserInfoBinding? = null
    private val viewModel: GiftViewModel by viewModels()
    /**
     * Filled from the "userInfoBean" fragment argument by UserInfoFragment$$ARouter$$Autowired;
     * when it is null, onCreateView sets no profile text and sends no gift request.
     */
    @Autowired(name = "userInfoBean")
    @JvmField
    var userInfo: UserInfoBean? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must come first: every later step reads binding, which throws until _binding is set.
        _binding = ModuleUserFragmentUserInfoBinding.inflate(inflater, container, false)

        userInfo?.let {
            binding.tvBirthValue.text = DateUtils2.truncateToDate(it.birthday)
            binding.tvCityValue.text = it.citytext
            // For height 170 and weight 55 this shows "170cm·55kg".
            binding.tvHwValue.text = "${it.height}cm·${it.weight}kg"
            binding.tvProfessionValue.text = it.strjob
            if (it.intro.isNullOrEmpty()) {
                binding.tvSignatureValue.text = "缘分的开始从个性签名开始"
            } else {
                binding.tvSignatureValue.text = it.intro
            }
            // The take-out-gift entry appears only when the profile shown is the signed-in user's
            // own.
            if (it.id == UserCache.getUserId()) {
                binding.tvTakeOutGift.visibility = View.VISIBLE
                binding.tvTakeOutGift.setThrottledClick {
                    ARouter.getInstance().build("/viper/gift/takeout/act").navigation()
                }
            } else {
                binding.tvTakeOutGift.visibility = View.GONE

            }
        }
        // Called even when userInfo is null, so the empty-tag hint still shows.
        initLabel(userInfo)
        setupGiftList()
        userInfo?.let { setGiftReq(it.id) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and attached to each new RecyclerView by setupGiftList.
     */
    private val giftAdapter = object :
        BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.module_user_adapter_detail_gift) {
        override fun convert(holder: BaseViewHolder, item: GiftBean) {
            holder.getView<ImageView>(R.id.iv_gift).loadImageUrl(item.imgurl)
            holder.setText(R.id.tv_gift_num, item.count.toString())
        }
    }

    /**
     * Lays gifts out in one horizontal row and listens for gift-send events only while this view
     * exists, since the observer is bound to viewLifecycleOwner.
     */
    private fun setupGiftList() {
        binding.giftRecycler.apply {
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(requireContext()).apply {
                    orientation = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
                }
            isNestedScrollingEnabled = true
            adapter = giftAdapter
        }
        // 收到送礼回调后重新加载礼物列表
        LiveEventBus.get("giftSendCallback", Int::class.java)
            .observe(viewLifecycleOwner) { integer ->
                if (integer == 1) {
                    userInfo?.let { user -> setGiftReq(user.id) }
                }
            }
    }

    /**
     * On success with a non-empty result, hides the empty-state views and replaces the adapter's
     * list; a null or empty result shows the empty-state views and leaves any earlier list in the
     * adapter.
     */
    private fun setGiftReq(userId: Long) {
        scopeWithLife {
            viewModel.fetchGifts(userId).asChain()
                .onSuccess {
                    val items = it.result
                    if (!items.isNullOrEmpty()) {
                        binding.ivGiftEmpty.visibility = View.GONE
                        binding.tvGiftEmpty.visibility = View.GONE
                        giftAdapter.setList(items)
                    } else {
                        binding.ivGiftEmpty.visibility = View.VISIBLE
                        binding.tvGiftEmpty.visibility = View.VISIBLE
                    }
                }
                .onError {
                }
                .action()
        }
    }

    private fun initLabel(bean: UserInfoBean?) {
        // An empty tags string shows the empty hint; a null bean or null tags skips this branch
        // and reaches the fallback run block below.
        if (bean?.tags?.isEmpty() == true) {
            binding.tvLabelEmpty.visibility = View.VISIBLE
        } else {
            // Splitting on commas always yields at least one entry, so "a,b" gives two chips and
            // "a" gives one; the flexbox layout manager wraps chips into rows.
            bean?.tags?.split(",")?.takeIf { list -> list.isNotEmpty() }?.let { tags ->
                val recyclerView = binding.labelRecycler
                binding.labelRecycler.isNestedScrollingEnabled = false
                val layoutManager =
                    com.evvonix.cptant.core.widget.recycler.FlexBoxLayoutMaxLines(recyclerView.context).apply {
                        flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                        flexDirection = com.google.android.flexbox.FlexDirection.ROW
                        alignItems = com.google.android.flexbox.AlignItems.STRETCH
                        justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
                    }
                recyclerView.layoutManager = layoutManager
                val adapter = object : com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_user_adapter_detail_label, tags as MutableList<String>) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        holder.setText(R.id.tv_label, item)
                    }
                }
                recyclerView.adapter = adapter
                binding.tvLabelEmpty.visibility = View.GONE
            } ?: kotlin.run {
                binding.tvLabelEmpty.visibility = View.VISIBLE
            }
        }
    }


}
