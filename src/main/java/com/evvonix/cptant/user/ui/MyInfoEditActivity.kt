/*
 * Edits the signed-in user's profile by loading the cached user into two UploadInfoBean copies:
 * originalInfo is the baseline and editedInfo the working copy. Every editor writes into
 * editedInfo and then calls refreshSaveButton; the editors are the nickname and WeChat dialogs,
 * four pickers, the intro text box, and refreshUserAvatar bus events. refreshSaveButton compares
 * the two copies field by field and arms the save button only when they differ. Saving is gated by
 * the monthly edit count from requestEditCount, and rows that requestInfoParamState reports as
 * under review show a notice instead of their editor. submitUserInfo sends only the changed fields
 * and closes the screen on success.
 */
package com.evvonix.cptant.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.LabelBean
import com.evvonix.cptant.core.bean.UploadInfoBean
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.dialog.CommonPickerDialog
import com.evvonix.cptant.core.widget.dialog.PickerType
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.evvonix.cptant.core.widget.recycler.FlexBoxLayoutMaxLines
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserActivityInfoEditBinding
import com.evvonix.cptant.user.ui.dialog.UserNickEditDialog
import com.evvonix.cptant.user.ui.dialog.UserWechatEditDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 描述：编辑资料
 */
@Route(path = "/user/my/info/edit/act")
class MyInfoEditActivity : ViewBindingActivity<ModuleUserActivityInfoEditBinding>() {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity. appViewModel
     * reloads the user and sends the update; userViewModel answers the edit-count and review-state
     * queries.
     */
    private val appViewModel by viewModels<AppViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    // 头像、昵称、微信号是否在审核中
    private var avatarReviewing = false
    private var nickReviewing = false
    private var wechatReviewing = false

    // 修改次数
    private var editCount = 0

    // 修改次数请求是否失败
    private var editCountFailed = false

    // 编辑后的用户信息
    private val editedInfo = UploadInfoBean()

    // 初始化的用户信息
    private val originalInfo = UploadInfoBean()

    /**
     * Created on first use. fillUserInfo attaches it to rvHobbies, and both fillUserInfo and
     * onRefreshEvent replace its list with tag names.
     */
    private val hobbyAdapter by lazy { HobbyTagAdapter(R.layout.module_user_adapter_hobbies_tag) }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityInfoEditBinding =
        ModuleUserActivityInfoEditBinding.inflate(layoutInflater)

    /**
     * Starts the edit-count and review-state requests, then asks appViewModel to refresh the user.
     * The form is filled and the content shown only inside that refresh callback.
     */
    override fun initData() {

        // 获取当月剩余修改资料次数
        requestEditCount()
        // 获取用户提交资料的审核状态
        requestInfoParamState()
        // 更新用户信息
        appViewModel.updateUserByMyself {
            // 填充用户信息
            fillUserInfo()
            binding.stateLayout.showContent()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init()

        binding.titleLayout.apply {
            btnBack.setThrottledClick { finish() }
            fitStatusBar()
            nameText.text = "编辑资料"
            btnRight.text = "保存"
            btnRight.visibility = View.VISIBLE
        }
        // The WeChat row and its heading appear only when the system config enables account
        // display. Hidden or not, wx is still copied into both beans and compared.
        if (SystemConfigUtils.isShowAccount) {
            binding.clWechat.visibility = View.VISIBLE
            binding.text5.visibility = View.VISIBLE
        } else {
            binding.clWechat.visibility = View.GONE
            binding.text5.visibility = View.GONE
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every keystroke copies the whole text into editedInfo.intro and rechecks the save
            // button, so typing the edit back to the loaded text disables saving again.
            override fun afterTextChanged(s: Editable?) {
                editedInfo.intro = s.toString()
                refreshSaveButton()
            }
        }); binding.clAvatar.setThrottledClick {
            // A row flagged by requestInfoParamState opens the review notice instead of its
            // editor. Until that request answers, the flag is false and the editor opens.
            if (avatarReviewing) {
                showReviewDialog()
            } else {
                // This screen takes avatar changes only from type 1001 refreshUserAvatar events,
                // handled in onRefreshEvent.
                ARouter.getInstance().build("/user/my/upload/avatar/act").navigation()
            }
        }; binding.clUserNick.setThrottledClick {
            if (nickReviewing) {
                showReviewDialog()
            } else {
                // The dialog is seeded from originalInfo.showname, not editedInfo, so reopening it
                // after an unsaved change starts from the loaded name.
                UserNickEditDialog(originalInfo.showname) {
                    binding.tvNick.text = it
                    editedInfo.showname = it
                    refreshSaveButton()
                }.show(supportFragmentManager, "nick")
            }
        }; binding.clWechat.setThrottledClick {
            if (wechatReviewing) {
                showReviewDialog()
            } else {
                // Seeded with the loaded wx and visibility flag. The callback stores both values
                // in editedInfo even if only one changed, and refreshSaveButton compares them
                // separately.
                UserWechatEditDialog(originalInfo.wx, originalInfo.WXShow) { wx, visible ->
                    binding.tvWxAccount.text = wx
                    editedInfo.wx = wx
                    editedInfo.WXShow = visible
                    refreshSaveButton()
                }.show(supportFragmentManager, "wechat")
            }
        }; binding.clFigure.setThrottledClick {
            showFigureDialog()
        }; binding.clBirth.setThrottledClick {
            showBirthDialog()
        }

        binding.clProfession.setThrottledClick {
            showOccupationDialog()
        }; binding.clCity.setThrottledClick {
            showCityDialog()
        }; setThrottledClick(binding.clHobbies, binding.flHobbies) {
            ARouter.getInstance().build("/user/my/hobbies/edit/act").navigation()
        }
        // the tags fill fl_hobbies and a list takes every touch: a tap on them is the row's
        binding.rvHobbies.setOnTouchListener { _, e -> e.action == MotionEvent.ACTION_UP && binding.flHobbies.performClick() }

        // Observed with this activity as lifecycle owner, so events arrive only while the screen
        // is active, and the observer goes away with it.
        LiveEventBus.get("refreshUserAvatar", EventBusCallbackEntity::class.java).observe(this) {
            onRefreshEvent(it)
        }
        // Runs before any user data is loaded, while both beans are freshly constructed
        // UploadInfoBean objects, so the button state follows their defaults.
        refreshSaveButton()
        // The loading state is left only by the showContent call in initData's refresh callback.
        binding.stateLayout.showLoading()
    }

    /**
     * Type 1001 carries an image URL in jsonValue, and type 1002 carries a JSON array of
     * LabelBean. Any other type is ignored.
     */
    private fun onRefreshEvent(entity: EventBusCallbackEntity) {
        if (entity.type == 1001) {
            binding.ivAvatar.loadImageUrl(entity.jsonValue)
            editedInfo.avatar = entity.jsonValue
            refreshSaveButton()
        } else if (entity.type == 1002) {
            // The TypeToken keeps the List<LabelBean> element type so Gson can build LabelBean
            // objects.
            val type = object : TypeToken<List<LabelBean>>() {}.type

            val namelist: ArrayList<String> = ArrayList()
            val idlist: ArrayList<Long> = ArrayList()
            var tag = ""

            // Names go to the adapter, ids go to editedInfo.tagIds, and the comma-joined names
            // become the tags string, which is what refreshSaveButton compares. Example: labels
            // run(3) and read(7) build ",run,read", then "run,read", with tagIds [3, 7].
            if (entity.jsonValue.isNotEmpty()) {
                val labels = GsonUtils.fromJson<List<LabelBean>>(entity.jsonValue, type)
                labels.forEach {
                    namelist.add(it.tagname)
                    idlist.add(it.id)
                    tag += "," + it.tagname
                }
                // substring(1) drops the comma placed before the first name.
                tag = tag.substring(1, tag.length)

                editedInfo.tagIds = idlist
                hobbyAdapter.setList(namelist)
                editedInfo.tags = tag
                Logger.d("tags:$tag")
            } else {
                // An empty payload clears the selection: tags becomes empty text, tagIds becomes
                // null, and the adapter gets an empty list.
                editedInfo.tagIds = null
                editedInfo.tags = ""
                hobbyAdapter.setList(namelist)
            }

            refreshSaveButton()
        }
    }

    /**
     * 资料修改后保存按钮
     */
    private fun refreshSaveButton() {
        // 资料修改过程中,没有发生变动
        if (originalInfo.avatar == editedInfo.avatar && originalInfo.wx == editedInfo.wx && originalInfo.showname == editedInfo.showname && originalInfo.birthday == editedInfo.birthday && originalInfo.height == editedInfo.height && originalInfo.weight == editedInfo.weight && originalInfo.jobid == editedInfo.jobid && originalInfo.citycode == editedInfo.citycode && originalInfo.tags == editedInfo.tags && originalInfo.intro == editedInfo.intro && originalInfo.WXShow == editedInfo.WXShow) {
            // When all eleven compared fields are equal, the button is made unclickable and
            // greyed. tagIds is not compared, so the tags string alone decides whether a hobby
            // change counts.
            binding.titleLayout.btnRight.apply {
                isClickable = false
                setTextColorRes(this@MyInfoEditActivity, CoreR.color.color_ababab)
            }

        } else {

            // Any difference arms the button. The listener is set again on each call and reads
            // editCount and editCountFailed only at click time.
            binding.titleLayout.btnRight.apply {
                isClickable = true
                setTextColorRes(this@MyInfoEditActivity, CoreR.color.color_ff4f37)
                setThrottledClick {

                    // A positive count submits. A failed count request is retried instead of
                    // saving, so the user taps again once it succeeds. Otherwise the used-up
                    // notice shows, including while editCount is still its initial 0 before the
                    // count request answers.
                    if (editCount > 0) {
                        submitUserInfo()
                    } else if (editCountFailed) {
                        requestEditCount()
                    } else {
                        showNotUseCountDialog()
                    }

                }
            }

        }
    }

    /**
     * 次数用完的提示
     */
    private fun showNotUseCountDialog() {
        // A single-button notice with no title; the button's action is an empty lambda.
        val dialog = SingleSimpleDialog(
            this, null, "你本月修改次数已用完，不能修改资料了哦", false, "我知道了"
        ) {}
        dialog.show()
    }

    /**
     * 填充用户数据
     */
    @SuppressLint("SetTextI18n")
    private fun fillUserInfo() {
        // Reads the cached user. If the cache returns null, nothing is filled and both beans keep
        // their defaults. The info label lets the nested apply blocks reach the user's fields
        // while this refers to a bean.
        UserCache.getUserInfo()?.apply info@{
            // 初始化
            originalInfo.apply {
                jobid = "${this@info.jobid}"
                avatar = this@info.avatar
                wx = this@info.wx ?: ""
                showname = this@info.showname
                // The birthday is truncated with DateUtils2 here and again for the label, so the
                // stored and shown dates agree.
                birthday = DateUtils2.truncateToDate(this@info.birthday)
                height = "${this@info.height}"
                weight = "${this@info.weight}"
                citycode = "${this@info.citycode}"
                tags = this@info.tags ?: ""
                intro = this@info.intro ?: ""
                WXShow = this@info.wxShow
            }
            editedInfo.apply {
                jobid = "${this@info.jobid}"
                avatar = this@info.avatar
                wx = this@info.wx ?: ""
                showname = this@info.showname
                birthday = DateUtils2.truncateToDate(this@info.birthday)
                height = "${this@info.height}"
                weight = "${this@info.weight}"
                citycode = "${this@info.citycode}"
                tags = this@info.tags ?: ""
                intro = this@info.intro ?: ""
                WXShow = this@info.wxShow
            }
            // Completion is rounded before the check: 99.6 rounds to 100 and hides the percentage,
            // while 99.4 shows "99%".
            if (infoOverbl.roundToInt() >= 100) {
                binding.tvEditProgress.visibility = View.GONE
                binding.tvEditText.text = "编辑资料"
            } else {
                binding.tvEditProgress.visibility = View.VISIBLE
                binding.tvEditProgress.text = "${infoOverbl.roundToInt()}%"
                binding.tvEditText.text = "完善资料"
            }

            binding.ivAvatar.loadImageUrl(this.avatar)
            binding.tvAccount.text = "$imid"
            // Any sex value other than 1 gets the second label.
            binding.tvGender.text = if (sex == 1) "男" else "女"
            // The label checks the raw cached wx while the beans hold wx ?: "". Both null and
            // empty show the grey placeholder.
            if (wx.isNullOrEmpty()) {
                binding.tvWxAccount.text = "未填写"
                binding.tvWxAccount.setTextColorRes(this@MyInfoEditActivity, CoreR.color.color_ababab)
            } else {
                binding.tvWxAccount.text = this.wx
                binding.tvWxAccount.setTextColorRes(this@MyInfoEditActivity, CoreR.color.color_ffffff)
            }
            binding.tvNick.text = this.showname
            binding.tvBirthday.text = DateUtils2.truncateToDate(birthday)
            // For example, height 170 and weight 60 show as "170cm·60kg", the same form the figure
            // picker writes.
            binding.tvHeightWeight.text = "${height}cm" + "·" + "${weight}kg"
            binding.tvHeightProfession.text = strjob
            binding.tvCity.text = citytext

            // 兴趣标签
            binding.rvHobbies.let { recyclerView ->
                recyclerView.layoutManager = FlexBoxLayoutMaxLines(recyclerView.context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.STRETCH
                    justifyContent = JustifyContent.FLEX_START
                }
                recyclerView.adapter = hobbyAdapter
                // The cached tags string is split on commas, so "run,read" gives two tags. Ids are
                // not loaded here, so this method leaves editedInfo.tagIds as constructed until a
                // type 1002 event.
                if (!tags.isNullOrEmpty()) {
                    tags?.split(",")?.takeIf { it.isNotEmpty() }?.apply {
                        hobbyAdapter.setList(this)
                    }
                }
            }

            // Setting the text fires the TextWatcher, which writes the same intro into editedInfo
            // and reruns refreshSaveButton.
            binding.etContent.setText(intro)
        }
    }

    /**
     * 出生年月日选择器
     */
    private fun showBirthDialog() {
        // Besides the title and 0, the picker gets a lambda that shows the over-18 notice; the
        // dialog decides when that lambda runs.
        val dialog =
            CommonPickerDialog(this, PickerType.TYPE_BIRTH, "编辑资料", 0) {
                show("请设置年龄大于18岁")
            }
        dialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
            override fun onFigurePicked(height: String, weight: String) {}
            // Only the date string is kept: year, month and day are ignored, and the label shows
            // the same string.
            override fun onDatePicked(date: String, year: String, month: String, day: String) {
                editedInfo.birthday = date
                binding.tvBirthday.text = date
                refreshSaveButton()
            }

            override fun onProfessionPicked(job: String, jobId: String) {}
            override fun onCityPicked(province: String, city: String, cityCode: String) {}
        })
        dialog.show()
    }

    /**
     * 城市选择器
     */
    private fun showCityDialog() {
        // The picker reports province, city name and code. Only the code is stored for saving, and
        // only the city name is shown.
        val dialog = CommonPickerDialog(this, PickerType.TYPE_RESIDENCE_CITY)
        dialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
            override fun onFigurePicked(height: String, weight: String) {}
            override fun onDatePicked(date: String, year: String, month: String, day: String) {}
            override fun onProfessionPicked(job: String, jobId: String) {}
            override fun onCityPicked(province: String, city: String, cityCode: String) {
                binding.tvCity.text = city
                editedInfo.citycode = cityCode
                refreshSaveButton()
            }
        })
        dialog.show()
    }

    /**
     * 身高体重选择器
     */
    private fun showFigureDialog() {
        val dialog = CommonPickerDialog(this, PickerType.TYPE_FIGURE)
        dialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
            override fun onDatePicked(date: String, year: String, month: String, day: String) {}
            override fun onProfessionPicked(job: String, jobId: String) {}
            override fun onCityPicked(province: String, city: String, cityCode: String) {}
            override fun onFigurePicked(height: String, weight: String) {
                // Height and weight are stored as the picker's strings and compared as text
                // against the templated loaded values.
                binding.tvHeightWeight.text = height + "cm" + "·" + weight + "kg"
                editedInfo.height = height
                editedInfo.weight = weight
                refreshSaveButton()
            }
        })
        dialog.show()
    }

    /**
     * 职业选择器
     */
    private fun showOccupationDialog() {
        val dialog = CommonPickerDialog(this, PickerType.TYPE_OCCUPATION)
        dialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
            override fun onFigurePicked(height: String, weight: String) {}
            override fun onDatePicked(date: String, year: String, month: String, day: String) {}
            override fun onCityPicked(province: String, city: String, cityCode: String) {}
            // The job name only feeds the label; jobid is what refreshSaveButton and
            // submitUserInfo compare.
            override fun onProfessionPicked(job: String, jobId: String) {
                binding.tvHeightProfession.text = job
                editedInfo.jobid = jobId
                refreshSaveButton()
            }
        })
        dialog.show()
    }

    /**
     * 审核提示框
     */
    private fun showReviewDialog() {
        val dialog = SingleSimpleDialog(
            this, null, "资料审核中，请耐心等待", false, "我知道了"
        ) {}
        dialog.show()
    }

    /**
     * 修改用户信息接口
     */
    private fun submitUserInfo() {

        // Only fields whose edited value differs from the loaded value are added, each as a
        // name/value pair. Unchanged fields are left out of the request.
        val paramsList = ArrayList<OperationParam>()

        if (editedInfo.avatar != originalInfo.avatar) {
            paramsList.add(OperationParam("avatar", value = editedInfo.avatar))
        }

        if (editedInfo.showname != originalInfo.showname) {
            paramsList.add(OperationParam("showname", value = editedInfo.showname))
        }

        if (editedInfo.weight != originalInfo.weight) {
            paramsList.add(OperationParam("weight", value = editedInfo.weight))
        }

        if (editedInfo.height != originalInfo.height) {
            paramsList.add(OperationParam("height", value = editedInfo.height))
        }

        if (editedInfo.citycode != originalInfo.citycode) {
            paramsList.add(OperationParam("citycode", value = editedInfo.citycode))
        }

        if (editedInfo.jobid != originalInfo.jobid) {
            paramsList.add(OperationParam("jobid", value = editedInfo.jobid))
        }

        if (editedInfo.birthday != originalInfo.birthday) {
            paramsList.add(OperationParam("birthday", value = editedInfo.birthday))
        }

        if (editedInfo.intro != originalInfo.intro) {
            // A null intro or wx is sent as empty text, and wxShow is sent as its string form.
            paramsList.add(OperationParam("intro", value = editedInfo.intro ?: ""))
        }

        if (editedInfo.wx != originalInfo.wx) {
            paramsList.add(OperationParam("wx", value = editedInfo.wx ?: ""))
        }

        if (editedInfo.WXShow != originalInfo.WXShow) {
            paramsList.add(OperationParam("wxShow", value = "${editedInfo.WXShow}"))
        }

        // When tagIds holds ids, the whole id list is sent whether or not it changed, as Gson
        // array text without brackets: [3, 7] serializes to "[3,7]" and becomes "3,7". With no
        // ids, tags is sent as empty text only when the tags string changed, which covers clearing
        // every hobby.
        if (editedInfo.tagIds != null && editedInfo.tagIds!!.isNotEmpty()) {
            // 先对上报的兴趣标签进行格式化
            var tagValue =
                GsonUtils.toJson(editedInfo.tagIds).trimStart('[')
            tagValue = tagValue.trimEnd(']')
            paramsList.add(OperationParam("tags", value = tagValue))

        } else if (editedInfo.tags != originalInfo.tags) {
            paramsList.add(OperationParam("tags", value = ""))
        }

        //执行网络请求
        scopeWithDialog {
            //接口请求
            val response = appViewModel.updateUserInfo2(paramsList).asChain().onSuccess {
                // On success a toast shows and the screen closes. This screen adds no error
                // handling of its own, so a failed save keeps the screen and the edits as they
                // are.
                show("保存成功"); finish()
            }.onErrorCallback {
            }
            //执行请求
            response.action()
        }
    }

    /**
     * 获取当月修改资料条数
     */
    private fun requestEditCount() {
        scopeWithLife {
            // A success clears editCountFailed and, when result is non-null, stores the count and
            // shows it, with a different text for VIP users. A null result keeps the previous
            // count.
            val response = userViewModel.getInfoUpdateCount().asChain().onSuccess {
                editCountFailed = false
                it.result?.let { count ->
                    editCount = count
                    if (UserCache.isVip()) { // 会员用户
                        binding.tvEditCount.text = "本月剩余 $count 次可修改次数（含会员特权）"
                    } else {
                        binding.tvEditCount.text = "本月剩余 $count 次可修改次数"
                    }
                }
            }.onErrorCallback {
                // Marks the failure so the next save click retries this request instead of showing
                // the used-up notice.
                editCountFailed = true
            }
            //执行请求
            response.action()
        }
    }

    /**
     * 获取关于用户头像、昵称、微信审核的状态标识
     */
    private fun requestInfoParamState() {
        scopeWithLife {
            // The result is a list of field names under review. Each name is lowercased with
            // Locale.ROOT so case differences still match, and names other than avatar, showname
            // and wx are ignored.
            val response = userViewModel.getInfoExamine().asChain().onSuccess {
                it.result?.let { list ->
                    list.forEach { str ->
                        when (str.lowercase(Locale.ROOT)) {
                            "avatar" -> { // 头像
                                // These flags are only ever set to true; nothing in this activity
                                // clears them.
                                avatarReviewing = true
                                binding.tvAvatarReview.visibility = View.VISIBLE
                            }

                            "showname" -> { // 昵称
                                nickReviewing = true
                                binding.tvNickeReview.visibility = View.VISIBLE
                                binding.ivNickArrow.visibility = View.GONE
                            }

                            "wx" -> { // 微信号
                                wechatReviewing = true
                                binding.tvWechatReview.visibility = View.VISIBLE
                                binding.ivWxArrow.visibility = View.GONE
                            }
                        }
                    }
                }
            }.onErrorCallback {
            }
            //执行请求
            response.action()
        }
    }
}
