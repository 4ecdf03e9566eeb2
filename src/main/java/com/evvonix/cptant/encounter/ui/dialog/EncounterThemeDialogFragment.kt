/*
 * A bottom-anchored dialog as wide as the screen lets the user pick a theme and then either one of
 * its sub-themes or a free-text entry, and passes the chosen id and text to block on confirm.
 * initView binds the layout, wires the close button, the confirm button and the text watcher, sets
 * up both lists, then requests the themes. Tapping a theme in the four-column grid goes through
 * applyTheme, which either fills the wrapping sub-theme list with its first entry preselected or
 * shows the text field. selectedId and selectedText are the shared state every path writes, and
 * updateConfirmButton reads them to decide whether confirm is enabled.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.EncounterThemeBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.evvonix.cptant.core.widget.recycler.FlexBoxLayoutMaxLines
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogFragmentSelectThemeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * 邂逅主题选择弹窗
 */
class EncounterThemeDialogFragment(
    val block: (themeId: Long, themeType: String) -> Unit = { _, _ -> }
) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleEncounterDialogFragmentSelectThemeBinding? = null
    private val viewModel by viewModels<EncounterViewModel>()

    // An id of 0 or an empty text means nothing usable is selected, so confirm stays disabled;
    // applyTheme, the sub-theme click handler and the text watcher all write these fields.
    private var selectedId: Long = 0
    private var selectedText: String = ""

    private val themeAdapter by lazy {
        object : BaseQuickAdapter<EncounterThemeBean, BaseViewHolder>(
            R.layout.module_encounter_adapter_them_item
        ) {
            /**
             * The highlight is reset to no background for unchecked items because holders are
             * recycled, and a reused view would otherwise keep another item's highlight.
             */
            override fun convert(holder: BaseViewHolder, item: EncounterThemeBean) {
                holder.setText(R.id.tv_name, item.showText)
                holder.getView<ImageView>(R.id.iv_icon).loadImageUrl(item.ico)
                if (item.isChecked) {
                    holder.getView<ImageView>(R.id.iv_icon)
                        .setBackgroundResource(R.drawable.shape_bg_stroke_gradient)
                } else {
                    holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(0)
                }
            }
        }
    }

    private val childAdapter by lazy {
        object : BaseQuickAdapter<EncounterThemeBean, BaseViewHolder>(
            R.layout.module_encounter_adapter_theme_child_item
        ) {
            /**
             * Same checked/unchecked background reset as the theme grid, here drawn on the
             * sub-theme chip text.
             */
            override fun convert(holder: BaseViewHolder, item: EncounterThemeBean) {
                if (item.isChecked) {
                    holder.getView<TextView>(R.id.text_view)
                        .setBackgroundResource(R.drawable.shape_bg_round16_stroke_gradient_dialog)
                } else {
                    holder.getView<TextView>(R.id.text_view).setBackgroundResource(0)
                }
                holder.setText(R.id.text_view, item.text)
            }
        }
    }

    private fun initChildRecycler() {
        binding?.childRecyclerView?.let {
            it.isNestedScrollingEnabled = false
            // The flex layout lays sub-themes out as left-aligned rows that wrap onto new lines.
            val linearLayoutManager = FlexBoxLayoutMaxLines(it.context)
            linearLayoutManager.flexWrap = FlexWrap.WRAP
            linearLayoutManager.flexDirection = FlexDirection.ROW
            linearLayoutManager.alignItems = AlignItems.STRETCH
            linearLayoutManager.justifyContent = JustifyContent.FLEX_START
            it.layoutManager = linearLayoutManager
            it.adapter = childAdapter
        }
        // Single selection: with 4 sub-themes and a tap on position 2, items 0, 1 and 3 are
        // unchecked, item 2 is checked and its id and text are stored; every row is refreshed
        // because the previously checked one could be at any position.
        childAdapter.setOnItemClickListener { _, _, position ->
            childAdapter.data.forEachIndexed { index, bean ->
                bean.isChecked = position == index
                if (position == index) {
                    selectedId = bean.id
                    selectedText = bean.text
                }
            }
            childAdapter.notifyItemRangeChanged(0, childAdapter.data.size)
            updateConfirmButton()
        }
    }

    private fun initThemeRecycler() {
        binding?.cateRecyclerView?.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.disableChangeAnimation()
            it.addDefaultDecoration {
                setOrientation(DividerOrientation.GRID)
                setDivider(29, true)
            }
            it.adapter = themeAdapter
        }
        // Same single-selection pass as the sub-themes, but only the tapped theme is handed to
        // applyTheme, which resets the sub-selection.
        themeAdapter.setOnItemClickListener { _, _, position ->
            themeAdapter.data.forEachIndexed { index, bean ->
                bean.isChecked = position == index
                if (position == index) {
                    applyTheme(bean)
                }
            }
            themeAdapter.notifyItemRangeChanged(0, themeAdapter.data.size)
        }
    }

    private fun updateConfirmButton() {
        // Both parts are needed: for a custom theme with id 7, confirm stays disabled until at
        // least one character is typed.
        if (selectedId > 0 && selectedText.isNotEmpty()) {
            binding?.btnConfirm?.setEnabledState(true)
        } else {
            binding?.btnConfirm?.setEnabledState(
                false, CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(requireContext(), CoreR.color.color_ababab)
            )
        }
    }

    private fun applyTheme(bean: EncounterThemeBean) {
        // A value of 0 shows the fixed sub-theme list; any other value switches to the free-text
        // field.
        if (bean.isCustomize == 0) {
            binding?.childRecyclerView?.visibility = View.VISIBLE
            binding?.etChildText?.visibility = View.GONE
            if (bean.meetThemes.isNotEmpty()) {
                bean.meetThemes.forEachIndexed { index, meetTheme ->
                    meetTheme.isChecked = index == 0
                    if (index == 0) {
                        selectedId = meetTheme.id
                        selectedText = meetTheme.text
                    }
                }
            } else {
                // A theme without sub-themes clears the selection, so confirm is disabled until
                // another theme is chosen.
                selectedId = 0
                selectedText = ""
            }
            childAdapter.setList(bean.meetThemes)
        } else {
            binding?.childRecyclerView?.visibility = View.GONE
            binding?.etChildText?.visibility = View.VISIBLE
            // Clearing the field also fires the text watcher if it held text, which resets
            // selectedText as well.
            binding?.etChildText?.setText("")
            // For a custom theme the id comes from the theme itself and the text from whatever the
            // user types.
            selectedId = bean.id
            selectedText = ""
        }
        updateConfirmButton()
    }

    override fun initView(rootView: View) {
        binding = ModuleEncounterDialogFragmentSelectThemeBinding.bind(rootView)
        binding?.ivClose?.setDebounceClick { dismiss() }
        // Confirm starts disabled; it is enabled only once the first theme from the request has
        // been applied with a usable selection.
        binding?.btnConfirm?.setEnabledState(
            false, CoreR.drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(requireContext(), CoreR.color.color_ababab)
        )

        binding?.etChildText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke overwrites selectedText and re-evaluates the confirm button.
                selectedText = if (s.isNullOrEmpty()) "" else s.toString()
                updateConfirmButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.btnConfirm?.setDebounceClick {
            // The callback gets the state as it is at tap time, then the dialog closes.
            block.invoke(selectedId, selectedText)
            dismiss()
        }

        // binding is assigned above before the request starts, because applyTheme writes to the
        // bound views and reads requireContext through updateConfirmButton.
        initThemeRecycler()
        initChildRecycler()
        themesReq()
    }

    // 请求主题列表，默认选中第一项
    private fun themesReq() {
        scopeWithLife {
            viewModel.getMeetThemes()
                .asChain()
                .onSuccess {
                    // A null result leaves both lists empty; otherwise the first theme is marked
                    // checked and applied before the list is shown, so the grid and sub-list open
                    // already preselected. Errors are ignored and confirm stays disabled.
                    it.result?.let { list ->
                        list.forEachIndexed { index, bean ->
                            bean.isChecked = index == 0
                            if (index == 0) applyTheme(bean)
                        }
                        themeAdapter.setList(list)
                    }
                }
                .onErrorCallback { }
                .action()
        }
    }

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_fragment_select_theme

    // The width passed in is ignored and the dialog always spans the full screen width.
    override fun calcWidth(width: Int): Int = ScreenUtils.getScreenWidth()

    override fun getGravity(): Int = Gravity.BOTTOM
}
