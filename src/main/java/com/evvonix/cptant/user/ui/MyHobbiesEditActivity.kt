/*
 * Lets the user pick hobby tags across categories and hands the choice back over an event bus.
 * initData marks the tags named in the cached user's comma-separated tag string as selected,
 * counts them per category and fills three lists: the chosen tags, the categories and the first
 * category's tags. The same LabelBean and HobbLabelBean objects back all three adapters. A tap
 * therefore changes a bean's select flag or totalNum in place and then asks the affected adapters
 * to redraw. Pressing next posts the chosen beans as JSON, or an empty string when none are
 * chosen, under code 1002, and then closes the screen.
 */
package com.evvonix.cptant.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.bean.LabelBean
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.onClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.recycler.DefaultDecoration
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserActivityHobbiesEditBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/my/hobbies/edit/act")
class MyHobbiesEditActivity : ViewBindingActivity<ModuleUserActivityHobbiesEditBinding>() {

    /**
     * Holds the per-category beans from UserCache.getHobbyList(). Their select flags and totalNum
     * counts are the shared state that all three lists read.
     */
    private val labels = mutableListOf<LabelBean>()

    private val categories = mutableListOf<HobbLabelBean>()
    private val contentTags = mutableListOf<LabelBean>()
    private val viewModel by viewModels<UserViewModel>()

    private val selectedAdapter by lazy {
        SelectedAdapter(R.layout.module_user_adapter_hobbies_selected_label)
    }
    private val categoryAdapter by lazy {
        CategoryAdapter(R.layout.module_user_adapter_hobbies_category)
    }
    private val contentAdapter by lazy {
        ContentAdapter(R.layout.module_user_adapter_hobbies_child)
    }

    private var selectedCategoryIndex = 0

    override fun initData() {
        // Nothing loads if the hobby cache is null. If the user has no tags, the categories still
        // load but the selected row stays empty.
        UserCache.getHobbyList()?.let { list ->

            UserCache.getUserInfo()?.tags?.let { tags ->

                val selectTagList = mutableListOf<LabelBean>()

                // split keeps any spaces around the commas, so each piece must equal a tagname
                // exactly. For example, "A,B" marks the tags named A and B in whichever categories
                // hold them.
                val strings = tags.split(",")

                for (item in list) {
                    for (labe in item.tags) {
                        for (string in strings) {
                            if (string == labe.tagname) {
                                labe.select = true
                                selectTagList.add(labe)
                                // The count adds to whatever totalNum the cached bean already
                                // holds. A name that appears twice in the string is counted twice
                                // and listed twice.
                                item.totalNum += 1
                            }
                        }
                    }
                }

                selectedAdapter.setList(selectTagList)
            }

            categories.clear()
            categories.addAll(list)
            // first() throws on an empty hobby list. The first category starts selected, which
            // matches the initial selectedCategoryIndex of 0.
            categories.first().select = true
            categoryAdapter.setList(categories)
            // If the first category has no tags, the content list is never filled here.
            if (categories.first().tags.isNotEmpty()) {
                contentTags.clear()
                contentTags.addAll(categories.first().tags)
                contentAdapter.setList(contentTags)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBar()
        /** 设置返回键 */
        binding.titleLayout.run {
            btnBack.onClick {
                finish()
            }
            fitStatusBar()
        }
        setupSelectedRecycler()
        setupCategoryRecycler()
        setupContentRecycler()
        binding.btnNext.setOnPressedImageBgRound(24F)
        binding.btnNext.onClick {
            // Both branches post code 1002 on the refreshUserAvatar channel. Listeners can tell an
            // empty selection by the empty string.
            if (selectedAdapter.data.size > 0) {
                val labelIds = mutableListOf<Long>()
                for (item in selectedAdapter.data) {
                    labelIds.add(item.id)
                }
                val tags = selectedAdapter.data

                // The whole LabelBean objects are serialized, not just their ids. They come in the
                // selected list's current order, newest first, because taps insert at index 0.
                val json = GsonUtils.toJson(tags)
                LiveEventBus.get("refreshUserAvatar", EventBusCallbackEntity::class.java)
                    .post(
                        EventBusCallbackEntity(
                            1002,
                            json
                        )
                    )
            } else {
                LiveEventBus.get("refreshUserAvatar", EventBusCallbackEntity::class.java)
                    .post(
                        EventBusCallbackEntity(
                            1002,
                            ""
                        )
                    )
            }
            finish()
        }
    }

    /**
     * Makes the status bar transparent and keeps its icons light rather than dark.
     */
    private fun initBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupCategoryRecycler() {
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.categoryRecyclerView.adapter = categoryAdapter
        binding.categoryRecyclerView.addDefaultDecoration {
            setDivider(20, true)
        }

        binding.categoryRecyclerView.disableChangeAnimation()

        // Tapping the category that is already selected does nothing. Otherwise the select flag
        // moves to the tapped row, the index is stored for the content click handler, and the
        // content list switches to that category's tags.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedCategoryIndex == position) return@setOnItemClickListener

            val item = adapter.data[position] as HobbLabelBean

            adapter.data.forEachIndexed { index, source ->

                (source as HobbLabelBean).select = index == position
                if (source.select) selectedCategoryIndex = position
            }
            contentAdapter.setList(item.tags)
            // Every category row is redrawn because both the old selection and the new one change.
            categoryAdapter.notifyItemRangeChanged(0, adapter.data.size)
        }
    }


    private fun setupSelectedRecycler() {
        binding.selectedRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.selectedRecyclerView.adapter = selectedAdapter
        binding.selectedRecyclerView.addItemDecoration(DefaultDecoration(this).apply {
            setDivider(8, true)
        })
        binding.selectedRecyclerView.disableChangeAnimation()

        selectedAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting a chip finds its tag by id in each category, clears its select flag and
        // decrements that category's count. Because of the break, only the first match in each
        // category is touched.
        selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LabelBean
            when (view.id) {
                R.id.iv_delete -> {
                    selectedAdapter.removeAt(position)
                    /**
                     * 删除之后，分类的标签选中数量 -1
                     */
                    for (category in categoryAdapter.data) {
                        for (tag in category.tags) {
                            if (tag.id == item.id) {
                                category.totalNum -= 1
                                tag.select = false
                                break
                            }
                        }
                    }
                    /**
                     * 更新内容标签和分类标签状态
                     */
                    contentAdapter.notifyItemRangeChanged(0, contentAdapter.data.size)
                    // All rows are redrawn because the cleared tag may sit in any category,
                    // including the one whose tags are shown now.
                    categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.data.size)
                }
            }
        }
    }

    private fun setupContentRecycler() {
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.contentRecyclerView.adapter = contentAdapter

        binding.contentRecyclerView.disableChangeAnimation()

        contentAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as LabelBean

            // The limit of 3 is per category and reads the currently selected category's count.
            // Deselecting is still allowed at the limit. For example, with totalNum 3, tapping an
            // unselected tag shows the toast and returns before any state changes.
            if (categoryAdapter.data[selectedCategoryIndex].totalNum == 3) {
                if (!item.select) {
                    "每个标签最多只能选择3个".show()
                    return@setOnItemClickListener
                }
            }

            item.select = !item.select
            if (item.select) {
                // 增加分类标签选中数量
                categoryAdapter.data[selectedCategoryIndex].totalNum += 1
                // A new pick is inserted at the front so the latest choice shows first in the
                // horizontal row.
                selectedAdapter.addData(0, adapter.data[position] as LabelBean)
            } else {
                // 减少分类标签选中数量
                categoryAdapter.data[selectedCategoryIndex].totalNum -= 1

                // Removal goes by tagname, so every chip with that name is dropped, whatever
                // category it came from.
                val nonSelected = selectedAdapter.data.filter {
                    it.tagname != contentAdapter.data[position].tagname
                }
                selectedAdapter.setList(nonSelected)
            }
            /**
             * 更新内容标签和分类标签状态
             */
            contentAdapter.notifyItemChanged(position)
            // Only the tapped tag row changes, but the category badge count changes too, so every
            // category row is redrawn.
            categoryAdapter.notifyItemRangeChanged(
                0,
                categoryAdapter.data.size
            )
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleUserActivityHobbiesEditBinding.inflate(layoutInflater)

}
