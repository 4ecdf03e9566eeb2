/*
 * Lists account-logout reasons fetched through UserViewModel, with a fixed "other" entry appended
 * that opens a free-text box, then sends the chosen or typed reason to a verify route. initView
 * builds the UI, shows the loading state and disables commit. initData then requests the reasons,
 * and showReasons fills the adapter and shows the content. Item clicks and the text watcher both
 * write the shared reasonText and toggle the commit button, so the last of the two actions decides
 * what is sent as "logoutReasonText".
 */
package com.evvonix.cptant.setting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.ReasonBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.setting.R as SettingR
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityAccountLogoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/setting/account/logout/reason/act")
class AccountLogoutReasonActivity : ViewBindingActivity<ModuleSettingActivityAccountLogoutBinding>() {
  private val userViewModel by viewModels<UserViewModel>()
  /**
   * Holds either the picked preset's showtext or the typed text. It stays empty until one of those
   * happens.
   */
  private var reasonText = ""

  override fun initData() {
    requestReasons()
  }

  override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityAccountLogoutBinding {
    return ModuleSettingActivityAccountLogoutBinding.inflate(layoutInflater)
  }

  /**
   * A successful response passes its result list, which may be null. An error passes null, so
   * either way the list ends up with at least the "other" entry.
   */
  private fun requestReasons() {
    scopeWithLife {
      userViewModel.getLogoutReasons().asChain()
        .onSuccess {
          showReasons(it.result)
        }.onError {
          showReasons(null)
        }.action()
    }

  }

  /**
   * For example, three returned reasons give four rows, with "其他" last. A null result gives that
   * single row.
   */
  private fun showReasons(result: List<ReasonBean>?) {
    val list = mutableListOf<ReasonBean>()
    result?.let { list.addAll(it) }
    // The id appended here must match the one onReasonClicked tests to show the free-text
    // box. The "other" entry is always added, so a free-text reason stays possible.
    list.add(ReasonBean(showtext = "其他", id = 1000001110000))
    adapter.setList(list)
    binding.stateLayout.showContent()
    binding.btnCommit.visibility = View.VISIBLE
  }
  /**
   * The adapter is created lazily on first use, in initRecyclerView. convert draws the checked or
   * unchecked box from each bean's isCheck, which onReasonClicked sets.
   */
  private val adapter by lazy {
    object : BaseQuickAdapter<ReasonBean, BaseViewHolder>(
      SettingR.layout.module_setting_adapter_logout_reason){
      override fun convert(holder: BaseViewHolder, item: ReasonBean) {
        if(item.isCheck){
          holder.setImageResource(SettingR.id.iv_check, R.mipmap.img_box_check)
        }else{
          holder.setImageResource(SettingR.id.iv_check, R.mipmap.img_box_uncheck)
        }
        holder.setText(SettingR.id.tv_content,item.showtext)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    binding.titleLayout.fitStatusBar()
    binding.titleLayout.btnBack.setThrottledClick {
      finish()
    }
    binding.titleLayout.nameText.text = "注销账户"
    binding.btnCommit.setThrottledClick {
      ARouter.getInstance().build("/user/account/logout/verify/act").navigation()
    }
    binding.etContent.addTextChangedListener(object : TextWatcher{
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Typing "abc" shows "3/150", stores "abc" and enables commit. Clearing the box shows
      // "0/150", empties reasonText and disables commit. The 150 appears only in the counter label
      // here.
      override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()){
          binding.tvInputNumber.text= "0/150"
          reasonText = ""
          updateCommitButton(false)
        }else{
          binding.tvInputNumber.text = s.length.toString()+"/150"
          reasonText = s.toString()
          updateCommitButton(true)
        }
      }

    })
    initRecyclerView()
    binding.btnCommit.setOnPressedImageBgRound(24f)
    binding.btnCommit.setThrottledClick {
      ARouter.getInstance().build("/setting/account/logout/verify/act")
        .withString("logoutReasonText",reasonText)
        .navigation()
    }
    // Commit stays disabled until a preset is picked or text is entered (after its click listener,
    // which makes it clickable again).
    updateCommitButton(false)
    // The request switches to content when it finishes; on an error or a null result only the
    // free-text "other" entry is listed.
    binding.stateLayout.showLoading()
  }
  /**
   * The enabled state uses the button's default look. The disabled state passes a gray drawable
   * and text color.
   */
  private fun updateCommitButton(state:Boolean){
    if (state){
      binding.btnCommit.setEnabledState(true)
    }else{
      binding.btnCommit.setEnabledState(false,
        R.drawable.shape_btn_custom_gray_unselected,
        ContextCompat.getColor(this, R.color.color_ababab)
      )
    }
  }

  private fun initRecyclerView() {
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(context)
      addDefaultDecoration {
        setColorRes(R.color.color_1f1c1c)
        setMargin(16, 16, true)
      }
      // onReasonClicked refreshes every row after each tap, which redraws all checkboxes.
      disableChangeAnimation()
      adapter = this@AccountLogoutReasonActivity.adapter
      this@AccountLogoutReasonActivity.adapter.setOnItemClickListener { clickedAdapter, _, position ->
        onReasonClicked(clickedAdapter, position)
      }
    }
  }

  /**
   * This keeps a single selection: the clicked row is checked and every other row is unchecked.
   * Picking "other" clears the edit text, and that fires afterTextChanged with empty text, which
   * empties reasonText until something is typed. Picking a preset hides the box and overwrites
   * reasonText with that preset's text.
   */
  private fun onReasonClicked(adapter: BaseQuickAdapter<*, *>, position: Int) {
    for (index in adapter.data.withIndex()) {
      val bean = index.value as ReasonBean
      if (index.index == position) {
        bean.isCheck = true
        // This id marks the "other" entry, which takes a free-text reason
        if (bean.id == 1000001110000L){
          updateCommitButton(false)
          binding.clOtherEdit.visibility = View.VISIBLE
          binding.etContent.setText("")
        }else{
          updateCommitButton(true)
          binding.clOtherEdit.visibility = View.GONE
          reasonText = bean.showtext
        }
      } else {
        bean.isCheck = false
      }
    }
    // Covers rows 0 to size-1, so the previously checked row also rebinds with its unchecked
    // image.
    this@AccountLogoutReasonActivity.adapter.notifyItemRangeChanged(0, this@AccountLogoutReasonActivity.adapter.data.size)
  }
}
