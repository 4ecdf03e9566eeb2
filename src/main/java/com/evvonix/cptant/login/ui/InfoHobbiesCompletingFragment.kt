/*
 * Runs one step of the registration flow, where the user picks hobby tags grouped into categories
 * and then submits them. Three lists cooperate: the category list, the tags of the active
 * category, and a horizontal row of chips for the tags already picked. The click handlers edit the
 * shared select flags and per-category totalNum counters on the bean objects in place, then notify
 * the adapters to redraw. Both "Next" and the skip text end in updateUserinfo, which sends the
 * picked ids and then moves to the signature screen.
 */
package com.evvonix.cptant.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.bean.LabelBean
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.recycler.DefaultDecoration
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoHobbiesCompletingBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog

/**
 * Tracks the active category by index, so every count change goes to categoryAdapter.data at
 * selectedCategoryIndex.
 */
class InfoHobbiesCompletingFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the many !! accesses assume they run only
     * while the view exists.
     */
    private var binding: ModuleLoginFragmentInfoHobbiesCompletingBinding? = null

    /*** 当前选中的二级嗜好标签索引 */
    private var selectedCategoryIndex = 0

    // Application-scoped view model, backed by the BaseApp's ViewModelStore
    private val appViewModel: AppViewModel by ViewModelLazy(AppViewModel::class, {
        // Both lambdas run only on the first access to appViewModel, and they throw if the
        // application is not a BaseApp.
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        // The store belongs to the application, so this view model is shared app-wide rather than
        // tied to this fragment or its activity.
        app.viewModelStore
    }, {
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        ViewModelProvider.AndroidViewModelFactory.getInstance(app)
    })
    /**
     * Scoped to the host activity, so other fragments in the same activity get the same
     * RegistViewModel instance.
     */
    private val registViewModel by activityViewModels<RegistViewModel>()

    /*** 已选中的标签 */
    private val selectedLabels = ArrayList<LabelBean>()

    /**
     * Filled from the cache in initData; the click handlers later read categoryAdapter.data, not
     * this list.
     */
    private val categories = ArrayList<HobbLabelBean>()

    /*** 当前选中的二级标签列表 */
    private val contentTags = ArrayList<LabelBean>()

    /**
     * Each adapter is built lazily on first use inside the matching init*Recycler call.
     */
    private val selectedAdapter by lazy { SelectedAdapter(R.layout.module_login_adapter_hobbies_selected_label) }
    private val categoryAdapter by lazy { CategoryAdapter(R.layout.module_login_adapter_hobbies_category) }
    private val contentAdapter by lazy { ContentAdapter(R.layout.module_login_adapter_hobbies_child) }

    /**
     * Renders the picked-tag chips; clicks on their delete icon are wired in initSelectedRecycler.
     */
    class SelectedAdapter(layout: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: LabelBean) {
            holder.setText(R.id.tv_text, item.tagname)
        }
    }

    class ContentAdapter(layout: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: LabelBean) {
            holder.setText(R.id.tv_name, item.tagname)
            // The select flag is flipped by the content click handler and cleared when a chip is
            // deleted.
            if (item.select) {
                holder.setTextColorRes(R.id.tv_name, color.color_fd4c59)
            } else {
                holder.setTextColorRes(R.id.tv_name, color.color_e0e0e0)
            }

        }
    }

    /**
     * Swaps between the selected and normal icon URLs based on the same select flag that colours
     * the name.
     */
    class CategoryAdapter(layout: Int) : BaseQuickAdapter<HobbLabelBean, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: HobbLabelBean) {
            if (item.select) {
                holder.getView<ImageView>(R.id.iv_cate_bg).loadImageUrl(item.selectico)
            } else {
                holder.getView<ImageView>(R.id.iv_cate_bg).loadImageUrl(item.ico)
            }
            // The name is the category's word; red marks the selected one, as in the tag list.
            holder.setText(R.id.tv_cate_name, item.showname)
                .setTextColorRes(R.id.tv_cate_name, if (item.select) color.color_fd4c59 else color.color_e0e0e0)

            // The badge shows how many tags are picked in this category, for example "2" after two
            // picks, and it is hidden at zero.
            if (item.totalNum > 0) {
                holder.setVisible(R.id.tv_num, true).setText(R.id.tv_num, item.totalNum.toString())
            } else {
                holder.setVisible(R.id.tv_num, false)
            }
        }

    }

    private fun initData() {
        // If the cache has no hobby list, the screen keeps empty lists.
        val data = UserCache.getHobbyList() ?: return
        this.categories.clear()
        this.categories.addAll(data)
        // Marking the first category matches selectedCategoryIndex = 0, so tapping it again does
        // nothing.
        this.categories.first().select = true
        this.selectedCategoryIndex = 0
        this.categoryAdapter.setList(this.categories)
        // The content list is filled only when the first category has tags.
        if (this.categories.first().tags.isNotEmpty()) {
            this.contentTags.clear()
            this.contentTags.addAll(this.categories.first().tags)
            this.contentAdapter.setList(this.contentTags)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModuleLoginFragmentInfoHobbiesCompletingBinding.inflate(inflater, container, false)
        binding!!.btnNext.setOnPressedImageBgRound(24f)
        // The back arrow is hidden, and the callback below returns true for every back press.
        binding!!.titleLayout.btnBack.isInvisible = true
        binding!!.titleLayout.rightText.text = "跳过"
        binding!!.titleLayout.rightText.setThrottledClick {
            // Skipping calls updateUserinfo with no nodes, so only the state parameter is sent.
            updateUserinfo()
        }
        binding!!.titleLayout.rightText.isVisible = true
        initSelectedRecycler()
        initCategoryRecycler()
        initContentRecycler()
        initData()
        addBackPressedCallback(0) {
            return@addBackPressedCallback true
        }
        binding!!.btnNext.setThrottledClick {
            // The chip adapter's data is the source for the submitted ids, not the select flags.
            this.selectedLabels.clear()
            this.selectedLabels.addAll(this.selectedAdapter.data)
            updateUserinfo(this.selectedLabels)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initCategoryRecycler() {
        binding!!.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.categoryRecyclerView.adapter = categoryAdapter
        binding!!.categoryRecyclerView.addDefaultDecoration {
            setDivider((20), true)
        }
        binding!!.categoryRecyclerView.disableChangeAnimation()
        categoryAdapter.setOnItemClickListener { d, v, l ->
            if (this.selectedCategoryIndex == l) return@setOnItemClickListener
            val current = d.data[l] as HobbLabelBean
            // Only the tapped row ends up with select = true, and selectedCategoryIndex moves to
            // it.
            d.data.forEachIndexed { index, it ->
                (it as HobbLabelBean).select = index == l
                if (it.select) {
                    this.selectedCategoryIndex = l
                }
            }
            // The content list now shows the tapped category's tag beans, whose select flags
            // survive switching away and back.
            contentAdapter.setList(current.tags)
            // The whole range is refreshed because at least the old and the new selected rows both
            // change.
            categoryAdapter.notifyItemRangeChanged(0, d.data.size)
        }
    }

    private fun initSelectedRecycler() {
        binding!!.selectedRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding!!.selectedRecyclerView.adapter = selectedAdapter
        binding!!.selectedRecyclerView.addItemDecoration(DefaultDecoration(requireContext()).apply { setDivider(8, true) })
        binding!!.selectedRecyclerView.disableChangeAnimation()
        // Child clicks are delivered only for view ids registered here.
        selectedAdapter.addChildClickViewIds(R.id.iv_delete)
        selectedAdapter.setOnItemChildClickListener { d, v, i ->
            val data = d.data[i] as LabelBean
            when (v.id) {
                R.id.iv_delete -> {
                    this.selectedAdapter.removeAt(i)
                    // Finds the deleted chip by id in every category, lowers that category's count
                    // and clears the tag's flag.
                    this.categoryAdapter.data.forEach {
                        it.tags.forEachIndexed { index, labelBean ->
                            if (labelBean.id == data.id) {
                                it.totalNum = it.totalNum - 1
                                labelBean.select = false
                                // This label returns from the outer forEach lambda, which ends the
                                // scan of this category's tags and continues with the next
                                // category. An id present in two categories is therefore
                                // decremented in both.
                                return@forEach
                            }
                        }
                    }
                    // The content list may be showing the tag just cleared, and a category badge
                    // changed, so both lists are redrawn.
                    this.contentAdapter.notifyItemRangeChanged(0, this.contentAdapter.data.size)
                    this.categoryAdapter.notifyItemRangeChanged(0, this.categoryAdapter.data.size)
                }
            }
        }
    }

    private fun initContentRecycler() {
        binding!!.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.contentRecyclerView.adapter = contentAdapter
        binding!!.contentRecyclerView.disableChangeAnimation()
        contentAdapter.setOnItemClickListener { d, v, i ->
            if (categoryAdapter.data[selectedCategoryIndex].totalNum == 3 && (d.data[i] as LabelBean).select.not()) {
                show("每个标签最多只能选择3个")
                return@setOnItemClickListener
            }
            val ss = d.data[i] as LabelBean
            ss.select = !ss.select
            if (ss.select) {
                this.categoryAdapter.data[this.selectedCategoryIndex].totalNum = this.categoryAdapter.data[this.selectedCategoryIndex].totalNum + 1
                // New picks go to the front of the chip row.
                this.selectedAdapter.addData(0, d.data[i] as LabelBean)
            } else {
                this.categoryAdapter.data[this.selectedCategoryIndex].totalNum = this.categoryAdapter.data[this.selectedCategoryIndex].totalNum - 1
                // Removal matches on tagname, not on id, so every chip with that name is dropped.
                val sss = this.selectedAdapter.data.filter {
                    (it as LabelBean).tagname != this.contentAdapter.data[i].tagname
                }
                this.selectedAdapter.setList(sss as List<LabelBean>)
            }
            this.contentAdapter.notifyItemChanged(i)
            // All category rows are notified so the active category's badge shows the new count.
            this.categoryAdapter.notifyItemRangeChanged(0, this.categoryAdapter.data.size)
        }
    }

    private fun updateUserinfo(nodes: List<LabelBean>? = null) {
        val data = ArrayList<Long>()
        // A null nodes list leaves data empty, so no tags parameter is added.
        nodes?.forEach {
            data.add(it.id)
        }
        val array = data.toTypedArray()
        scopeWithDialog {
            val params = ArrayList<OperationParam>()
            // The state value "6" is sent on every call, whether tags are present or not.
            params.add(OperationParam("state", value = "6"))
            // Gson turns the Long array into JSON, for example ids 3 and 17 become "[3,17]", and
            // the trim below leaves "3,17".
            val s = GsonUtils.toJson(array)
            // Strip the surrounding brackets, leaving a comma-separated id list
            val ss = s.trimStart { it == '[' }.trimEnd { it == ']' }
            // An empty array would serialize to "[]", so the tags parameter is added only when
            // something was picked.
            if (array.isNotEmpty()) {
                params.add(OperationParam("tags", value = ss))
            }
            // On success the app-level user is refreshed before moving to the signature screen.
            // The onError block is empty, so a failure leaves the user on this screen.
            asChain(registViewModel.updateUserInfo(params)).onSuccess {
                appViewModel.updateUserByMyself()
                navigateTo(R.id.signatureInfoFragment)
            }.onError { }.action()
        }
    }
}
