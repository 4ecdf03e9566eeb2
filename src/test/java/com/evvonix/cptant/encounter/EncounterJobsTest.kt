/*
 * Drives the encounter module's screens under Robolectric and checks that what they show or send
 * matches what the backend at server.baseUrl() holds. Each test first sets up users and encounters
 * with direct API calls, switching the current user with loggedIn between steps, so the order of
 * those calls decides who owns, joins or views each encounter. It then opens a screen, clicks
 * through its views and dialogs, and waits with waitFor, whose blocks here yield null until the
 * awaited list, dialog or state is ready. The helpers below do the shared work: publishing and
 * uploading through the API, binding pages, finding dialogs and reading toasts.
 */
package com.evvonix.cptant.encounter

import com.evvonix.cptant.texts
import com.evvonix.cptant.tapNextRow
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.PhoneGallery
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.dialog.SelectLocationDialog
import com.evvonix.cptant.core.listener.EncounterItemListListener
import com.evvonix.cptant.core.permission.PermAskDialog
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityReportBinding
import com.evvonix.cptant.dynamic.ui.ReportActivity
import com.evvonix.cptant.encounter.databinding.ModuleEncounterActivityCreateBinding
import com.evvonix.cptant.encounter.databinding.ModuleEncounterActivityEncounterDetailBinding
import com.evvonix.cptant.encounter.databinding.ModuleEncounterFragmentEncounterRootBinding
import com.evvonix.cptant.encounter.ui.EncounterCreateActivity
import com.evvonix.cptant.encounter.ui.EncounterDetailActivity
import com.evvonix.cptant.encounter.ui.EncounterItemFragment
import com.evvonix.cptant.encounter.ui.EncounterRootFragment
import com.evvonix.cptant.encounter.ui.ImageGalleryActivity
import com.evvonix.cptant.encounter.ui.dialog.EncounterAgreementDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterAuthDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterCityPickerDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterFilterDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterReportDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterThemeDialogFragment
import com.evvonix.cptant.encounter.ui.dialog.EncounterTimePickerDialog
import com.evvonix.cptant.encounter.ui.dialog.SingleWheelPickerDialog
import com.evvonix.cptant.pickerview.DateTimePicker
import com.evvonix.cptant.viper.ui.dialog.BalanceShortDialogFragment
import com.evvonix.cptant.viper.ui.dialog.EncounterVipDialog
import com.google.gson.JsonObject
import com.luck.picture.lib.R as PictureR
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64
import java.util.Calendar
import kotlin.random.Random

/**
 * Jobs 85-91: the encounter module (meet-ups). Encounters another user made come from direct calls to the
 * backend stand-in as that user; each test then opens the app's own screen (the module's home host, a route,
 * or the list provider) and drives its views, and asks the stand-in what it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EncounterJobsTest : AppTest() {
    /**
     * A single client used only by upload() for its multipart posts; every other request in this
     * class goes through call.
     */
    private val http = OkHttpClient()
    /**
     * A random suffix from 100000 to 999999, for example "e482913", is added to every text this
     * run publishes, so content checks can't be met by another run's encounter with the same
     * wording.
     */
    private val tag = "e" + Random.nextInt(100_000, 999_999)

    // ------------------------------------------------------------------ the jobs

    @Test
    fun job85ThemeTabsListTheirCardsAndTheFilterNarrowsBySexCityAndTime() {
        // The first author is a woman (sex 0) whose verification is set on the server; she
        // publishes through the API, so no screen is involved yet.
        loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        val hers = publish(theme = 101, city = 110100, timeType = 2, text = "她 $tag")
        // The second author is a man given VIP on the server, publishing a different theme, city
        // and time type so the filters below can tell the two cards apart.
        loggedIn(coins = 100.0, sex = 1).also { server.setVip(me.id, 30) }
        val his = publish(theme = 201, city = 310100, timeType = 0, text = "他 $tag")
        // The viewer is a third, male user; the filter dialog's preselected sex depends on this.
        loggedIn(sex = 1)
        citiesLoaded()

        // single() fails the test unless the home activity hosts exactly one
        // EncounterRootFragment.
        val home = Robolectric.buildActivity(TestActivity::class.java).setup().also { opened += it }.get()
        val root = home.supportFragmentManager.fragments.filterIsInstance<EncounterRootFragment>().single()
        val bar = ModuleEncounterFragmentEncounterRootBinding.bind(root.requireView())
        val themes = call("GET", "/User/MeetTheme/GetMeetThemes").asJsonArray.map { it.asJsonObject }
        // The navigator's adapter is null until the themes arrive, so waiting for it also waits
        // for the tab titles.
        val tabs = waitFor("the theme tabs") { (bar.magicIndicator.navigator as? CommonNavigator)?.adapter }
        // The titles must be "全部" followed by each theme's showText in server order; three themes,
        // for example, give four tabs.
        assertEquals(listOf("全部") + themes.map { it["showText"].asString }, (0 until tabs.count).map { (tabs.getTitleView(home, it) as TextView).text.toString() })

        val all = page(bar, 0)
        // The list must equal unfiltered GetMeets, order included, before rows are read; otherwise
        // the index taken below could point into a half-loaded list.
        waitFor("all cards") { ids(all).takeIf { it == meets("") } }
        assertTrue(ids(all).containsAll(listOf(hers, his)))
        // Cards are matched by position: her index in the adapter data is the row read back from
        // the RecyclerView.
        val at = ids(all).indexOf(hers)
        // Time type 2, set when she published, is expected to show as the 商议决定 label on her card.
        assertEquals("火锅", row(list(all), at).text(R.id.tv_name))
        assertEquals("时间：商议决定", row(list(all), at).text(R.id.tv_time))

        // The page for tab 1 is only created after the pager moves, which is why page() waits for
        // it.
        bar.viewPager2.currentItem = 1
        val food = page(bar, 1)
        // The first theme tab must equal GetMeets with ThemeId=1, and it must hold her theme-101
        // card but not his theme-201 card.
        waitFor("the food theme's cards") { ids(food).takeIf { it == meets("&ThemeId=1") && hers in it && his !in it } }

        // The filter dialog is a child of the root fragment, so it is looked up in
        // root.childFragmentManager.
        bar.ivFilter.performClick()
        val filter = shown<EncounterFilterDialog>(root.childFragmentManager)
        val view = filter.requireView()
        assertTrue("a man is shown women first", view.findViewById<View>(R.id.gender_lady).isSelected)
        view.findViewById<View>(R.id.cl_address).performClick()
        // Confirming the city picker without moving it takes its default row, which the label must
        // show as 北京市.
        confirm(shown<EncounterCityPickerDialog>(filter.childFragmentManager))
        assertEquals("北京市", view.text(R.id.tv_value))
        view.findViewById<View>(R.id.cl_time).performClick()
        val time = shown<SingleWheelPickerDialog>(filter.childFragmentManager)
        // Two taps move the time wheel from its first row to its third before confirming.
        repeat(2) { tapNextRow(wheel(time)) }
        confirm(time)
        assertEquals("商议确定", view.text(R.id.tv_time_value))
        // Nothing reaches the list until btn_positive applies the filter.
        view.findViewById<View>(R.id.btn_positive).performClick()

        bar.viewPager2.currentItem = 0
        // The list must match GetMeets with these values, which checks how the choices map: lady
        // to MeetSex=1, the default city to AddressCity=110100, the third time row to
        // meetTimeType=2. Her card (city 110100, type 2) passes; his (city 310100, type 0) does
        // not.
        val narrowed = meets("&MeetSex=1&AddressCity=110100&meetTimeType=2")
        waitFor("the filtered cards") { ids(all).takeIf { it == narrowed } }
        assertTrue(hers in narrowed && his !in narrowed)
    }

    @Test
    fun job86VerifiedWomanPublishesWithThemeTimePlaceTextAndAPhoto() {
        // A woman with 100 coins whose verification is set on the server next.
        loggedIn(coins = 100.0, sex = 0)
        server.setRealState(me.id, 1)
        // refreshProfile comes after setRealState so that the app's profile carries the
        // verification that the publish gate checks.
        refreshProfile()
        citiesLoaded()
        PhoneGallery.holding(app, 640, 480)
        phoneAllows()
        val create = route("/encounter/create/act") as EncounterCreateActivity
        // bind attaches the generated binding to the views already inflated under the content
        // root; nothing is inflated again.
        val page = ModuleEncounterActivityCreateBinding.bind(create.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        page.eivTheme.performClick()
        val theme = shown<EncounterThemeDialogFragment>(create.supportFragmentManager)
        val children = theme.requireView().findViewById<RecyclerView>(R.id.child_recycler_view)
        // Sub-themes load after the dialog opens; more than one row is needed because row 1 is
        // clicked.
        waitFor("the sub-themes") { children.adapter!!.itemCount.takeIf { it > 1 } }
        // Row 1 is the sub-theme expected to be saved as themeText 烧烤 under ThemeId 1.
        row(children, 1).performClick()
        theme.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        page.eivDate.performClick()
        val date = shown<SingleWheelPickerDialog>(create.supportFragmentManager)
        // Moving one row and confirming opens a clock dialog as a child of the date dialog, so it
        // is looked up in date.childFragmentManager.
        tapNextRow(wheel(date))
        confirm(date)
        val clock = shown<EncounterTimePickerDialog>(date.childFragmentManager)
        // Next year keeps the date in the future. The month argument counts from 0 here: (year, 5,
        // 20) is expected back as "$year-06-20".
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        (clock.requireView().findViewById<FrameLayout>(R.id.picker_parent_view).getChildAt(0) as DateTimePicker).setSelectedDate(year, 5, 20)
        confirm(clock)
        page.eivCost.performClick()
        // The cost keeps its default row.
        confirm(shown<SingleWheelPickerDialog>(create.supportFragmentManager))
        page.eivAddress.performClick()
        val city = shown<EncounterCityPickerDialog>(create.supportFragmentManager)
        // One step on the city picker's first wheel; confirming is expected to save 上海市.
        tapNextRow((city.requireView().findViewById<FrameLayout>(R.id.picker_parent_view).getChildAt(0) as ViewGroup).getChildAt(0))
        confirm(city)
        for (allow in listOf(false, true)) { // 选择位置 asks for location, refused once, then allowed: the sheet lists the places
            // Each pass opens the permission prompt through PermAskDialog's btn_open, and
            // systemAnswers refuses it the first time and allows it the second.
            page.llLocation.performClick()
            (ShadowDialog.getLatestDialog() as PermAskDialog).findViewById<View>(CoreR.id.btn_open).performClick()
            systemAnswers(create, allow)
            Thread.sleep(1_050) // its button takes a tap a second
        }
        // The places sheet lists rows only once the allowed location has reached it.
        val places = shown<SelectLocationDialog>(create.supportFragmentManager).requireView().findViewById<RecyclerView>(CoreR.id.recycler_view)
        waitFor("the places nearby") { places.adapter!!.itemCount.takeIf { it > 1 } }
        // The text of row 1 is kept so it can be compared with the address the server saved.
        val place = row(places, 1).text(CoreR.id.gtv_content)
        row(places, 1).performClick()
        page.etEncounterContent.setText("一起吃烧烤 $tag")
        // Picking the lady option is expected to be saved as meetSexType 1, and toggling cbAdd as
        // isLadybro 0.
        page.givObj.binding.tvGenderLady.performClick()
        page.givObj.binding.cbAdd.performClick()
        page.invInvite.binding.etNumber.setText("") // an emptied count reads as 1, so + makes it 2
        page.invInvite.binding.tvPlus.performClick()
        assertEquals("2", page.invInvite.binding.etNumber.text.toString())
        pickPhoto(create, page)

        // rightText is the publish action; success finishes the page.
        page.titleLayout.rightText.performClick()
        waitFor("the page closed") { create.isFinishing.takeIf { it } }
        // Reads back the first entry of the current user's published list.
        val mine = call("GET", "/User/Meet/GetPushMeets?Page=1&PageSize=20").asJsonArray[0].asJsonObject
        assertEquals("烧烤", mine["themeText"].asString)
        assertEquals("$year-06-20", mine["meetTime"].asString.take(10))
        assertEquals("上海市", mine["city"].asString)
        assertEquals(place, mine["address"].asString)
        assertEquals("一起吃烧烤 $tag", mine["content"].asString)
        assertEquals(1, mine["files"].asJsonArray.size())
        assertEquals(1, mine["meetSexType"].asInt)
        assertEquals(2, mine["peopleCount"].asInt)
        assertEquals(0, mine["isLadybro"].asInt)
        // Publishing took 30 of the 100 coins, leaving 70.
        assertEquals(70.0, server.balance(me.id), 0.0)
        // The new encounter must also appear in the public list under ThemeId 1.
        assertTrue(mine["id"].asLong in meets("&ThemeId=1"))
    }

    @Test
    fun job86PublishGatesAnEmptyFieldAndTooLittleBalance() {
        // A man with coins but no VIP is stopped by EncounterVipDialog.
        loggedIn(coins = 100.0, sex = 1)
        citiesLoaded()
        var create = filledCreate()
        create.page().titleLayout.rightText.performClick()
        shown<EncounterVipDialog>(create.supportFragmentManager)

        // A woman with the same fields filled in but no verification is stopped by
        // EncounterAuthDialog.
        loggedIn(coins = 100.0, sex = 0)
        create = filledCreate()
        create.page().titleLayout.rightText.performClick()
        shown<EncounterAuthDialog>(create.supportFragmentManager)

        server.setRealState(me.id, 1)
        refreshProfile()
        // Now verified, but with no city chosen the publish tap must do nothing.
        create = filledCreate(city = false)
        create.page().titleLayout.rightText.performClick()
        // idle runs any pending work first, so the checks below see its outcome.
        idle()
        assertFalse("no place picked: publish takes no tap", create.isFinishing)
        assertEquals(0, call("GET", "/User/Meet/GetPushMeets?Page=1&PageSize=20").asJsonArray.size())

        // At 10 coins, below the 30 a publish took in job86, the gate must show
        // BalanceShortDialogFragment and charge nothing.
        server.setBalance(me.id, 10.0)
        create = filledCreate()
        create.page().titleLayout.rightText.performClick()
        shown<BalanceShortDialogFragment>(create.supportFragmentManager)
        assertEquals(10.0, server.balance(me.id), 0.0)
        assertEquals(0, call("GET", "/User/Meet/GetPushMeets?Page=1&PageSize=20").asJsonArray.size())
    }

    @Test
    fun job87DetailWithParticipantsAndMediaAndJob88JoinThroughTheAgreement() {
        val author = loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        // Two photos mean two uploads, so the encounter carries two file ids.
        val meet = publish(theme = 303, city = 110100, timeType = 0, sexType = 2, text = "夜跑 $tag", photos = 2)
        loggedIn(sex = 1).also { server.setVip(me.id, 30) }
        // A first male VIP joins through the API, so the detail opens with one participant.
        call("GET", "/User/Meet/ParticipateMeet?mid=$meet")
        // The viewer is another male VIP, refreshed before opening so that the button offers to
        // join.
        loggedIn(sex = 1)
        server.setVip(me.id, 30)
        refreshProfile()

        val detail = openDetail(meet)
        val page = detail.page()
        waitFor("the detail") { page.tvName.text.toString().takeIf { it == "夜跑" } }
        assertEquals("夜跑 $tag", page.tvContent.text.toString())
        // One joined of the peopleCount of 3 that publish() always sends.
        assertEquals("1/3已加入", page.tvAddNum.text.toString())
        waitFor("the participant") { page.avatarRecyclerView.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals(2, page.imageRecyclerView.adapter!!.itemCount)
        row(page.imageRecyclerView, 0).performClick()
        // Tapping image 0 must start ImageGalleryActivity with encounterCurrentIndex 0.
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(0, gallery.getIntExtra("encounterCurrentIndex", -1))

        assertEquals("邂逅ta", page.btnMeet.getContentTextView().text.toString())
        page.btnMeet.performClick()
        val agreement = shown<EncounterAgreementDialog>(detail.supportFragmentManager).requireView()
        // Tapping positive before ticking tv_box must only show the toast.
        toast("请仔细阅读并同意协议内容") { agreement.findViewById<View>(R.id.btn_positive).performClick() }
        agreement.findViewById<View>(R.id.tv_box).performClick()
        Thread.sleep(1100) // the button takes one tap a second (by the wall clock)
        agreement.findViewById<View>(R.id.btn_positive).performClick()
        // Joining must turn the button into 私聊ta and raise the count to 2/3, and the server must
        // then report isParticipate 1.
        waitFor("joined") { page.btnMeet.getContentTextView().text.toString().takeIf { it == "私聊ta" } }
        assertEquals("2/3已加入", page.tvAddNum.text.toString())
        assertEquals(1, detailOnServer(meet)["isParticipate"].asInt)
        // Confirms that loggedIn really switched users, so this viewer is not the author.
        assertTrue(author.id != me.id)
    }

    @Test
    fun job88JoinGatesAManOnAWomenOnlyEncounterNoVipAndAnUnverifiedWoman() {
        loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        // As asserted below, sexType 1 admits only women and sexType 2 admits anyone.
        val womenOnly = publish(theme = 401, city = 110100, timeType = 0, sexType = 1, text = "露营 $tag")
        val anyone = publish(theme = 402, city = 110100, timeType = 0, sexType = 2, text = "自驾 $tag")

        loggedIn(sex = 1)
        server.setVip(me.id, 30)
        refreshProfile()
        var detail = openDetail(womenOnly)
        // Tapping before the content loads would check the button against no data, so the wait
        // needs both the button shown and the content filled.
        waitFor("the button") { detail.page().btnMeet.takeIf { it.isShown && detail.page().tvContent.text.isNotEmpty() } }.performClick()
        idle()
        // The refusal comes in a plain dialog; its line is found among that dialog's texts by
        // containing 邀请.
        assertEquals("对方仅邀请女性用户参与，去邂逅其他有缘人吧~", dialogTexts().first { "邀请" in it })
        // The refusal joined nobody, so nowPeopleCount stays at 0.
        assertEquals(0, detailOnServer(womenOnly)["nowPeopleCount"].asInt)

        // A new man without VIP reaches the open encounter and meets the VIP gate instead.
        loggedIn(sex = 1)
        detail = openDetail(anyone)
        waitFor("the button") { detail.page().btnMeet.takeIf { it.isShown && detail.page().tvContent.text.isNotEmpty() } }.performClick()
        shown<EncounterVipDialog>(detail.supportFragmentManager)

        // An unverified woman meets the verification gate.
        loggedIn(sex = 0)
        detail = openDetail(anyone)
        waitFor("the button") { detail.page().btnMeet.takeIf { it.isShown && detail.page().tvContent.text.isNotEmpty() } }.performClick()
        shown<EncounterAuthDialog>(detail.supportFragmentManager)
        assertEquals(0, detailOnServer(anyone)["nowPeopleCount"].asInt)

        // Once verified and refreshed, the same woman gets as far as the agreement.
        server.setRealState(me.id, 1)
        refreshProfile()
        detail = openDetail(anyone)
        waitFor("the button") { detail.page().btnMeet.takeIf { it.isShown && detail.page().tvContent.text.isNotEmpty() } }.performClick()
        shown<EncounterAgreementDialog>(detail.supportFragmentManager)
    }

    @Test
    fun job89DeleteMyEncounter() {
        loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        val meet = publish(theme = 501, city = 110100, timeType = 0, text = "KTV $tag")
        val detail = openDetail(meet)
        waitFor("the menu") { detail.page().btnMore.takeIf { it.isShown } }.performClick()
        // One menu item changes its text with ownership: 删除 for the author here, 匿名举报 for others
        // in job90.
        val menu = shown<EncounterReportDialog>(detail.supportFragmentManager).requireView().findViewById<TextView>(R.id.btn_report)
        assertEquals("删除", menu.text.toString())
        // toast performs the click and waits for the 删除成功 toast.
        toast("删除成功") { menu.performClick() }
        assertTrue(detail.isFinishing)
        // The deleted id must be gone from the author's published list on the server.
        assertTrue(meet !in call("GET", "/User/Meet/GetPushMeets?Page=1&PageSize=20").asJsonArray.map { it.asJsonObject["id"].asLong })
    }

    @Test
    fun job90ReportAnEncounterOnTheReportPage() {
        val author = loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        val meet = publish(theme = 502, city = 110100, timeType = 0, text = "剧本杀 $tag")
        loggedIn(sex = 1)
        val detail = openDetail(meet)
        waitFor("the menu") { detail.page().btnMore.takeIf { it.isShown } }.performClick()
        val menu = shown<EncounterReportDialog>(detail.supportFragmentManager).requireView().findViewById<TextView>(R.id.btn_report)
        assertEquals("匿名举报", menu.text.toString())
        menu.performClick()

        // The menu click starts ReportActivity, which nextScreen returns.
        val report = nextScreen() as ReportActivity
        val form = ModuleDynamicActivityReportBinding.bind(report.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Report types load after the page opens; the first one is used.
        waitFor("the report types") { form.typeRecycler.adapter!!.itemCount.takeIf { it > 0 } }
        row(form.typeRecycler, 0).performClick()
        form.etContent.setText("冒充 $tag")
        form.btnCommit.performClick()
        waitFor("the report sent") { report.isFinishing.takeIf { it } }
        // The last report the server recorded for this user; its values come back as Number, so
        // they are converted before comparing the data type, the encounter id and the author.
        val sent = server.reports(me.id).last()
        assertEquals(8, (sent["datatype"] as Number).toInt())
        assertEquals(meet, (sent["dataid"] as Number).toLong())
        assertEquals(author.id, (sent["touserid"] as Number).toLong())
    }

    @Test
    fun job91MyEncountersJoinedOnesAndAnotherUsers() {
        // other is the woman whose profile list is checked at the end.
        val other = loggedIn(coins = 100.0, sex = 0).also { server.setRealState(me.id, 1) }
        val theirs = publish(theme = 503, city = 110100, timeType = 0, sexType = 2, text = "酒吧 $tag")
        // A male VIP with coins publishes his own encounter and joins hers, so he has one of each
        // kind.
        loggedIn(coins = 100.0, sex = 1)
        server.setVip(me.id, 30)
        refreshProfile()
        val mine = publish(theme = 504, city = 110100, timeType = 0, text = "桌游 $tag")
        call("GET", "/User/Meet/ParticipateMeet?mid=$theirs")

        // The list provider is found by route; switchListType chooses which list getListFragment
        // returns.
        val lists = ARouter.getInstance().build("/encounter/item/list/impl").navigation() as EncounterItemListListener
        // Type 1 must hold exactly his published encounter.
        lists.switchListType(1)
        assertEquals(listOf(mine), ids(hosted(lists.getListFragment() as EncounterItemFragment)))
        // Type 2 must hold exactly the encounter he joined.
        lists.switchListType(2)
        assertEquals(listOf(theirs), ids(hosted(lists.getListFragment() as EncounterItemFragment)))
        // Type 3 with userInfoID lists that user's encounters, here only hers.
        val hers = ARouter.getInstance().build("/encounter/item/fragment").withInt("encounterType", 3).withLong("userInfoID", other.id)
            .navigation() as EncounterItemFragment
        assertEquals(listOf(theirs), ids(hosted(hers)))
    }

    // ------------------------------------------------------------------ helpers

    /** An encounter of the current user, published through the stand-in's own API; answers its id. */
    private fun publish(theme: Int, city: Int, timeType: Int, text: String, sexType: Int = 2, photos: Int = 0): Long {
        // One upload per photo. The id list prints as a JSON array, for example [12, 13], or []
        // when there are no photos.
        val files = List(photos) { upload() }
        // trimMargin strips the "|" margin and leaves one newline inside the JSON body; the answer
        // is the new id as a string, hence asString.toLong().
        return call("POST", "/User/Meet/PushMeet", """{"meetThemeId":$theme,"meetTimeType":$timeType,"costType":2,"cityCode":"$city",
            |"peopleCount":3,"meetSexType":$sexType,"isLadybro":1,"content":"$text","fileIds":$files}""".trimMargin()).asString.toLong()
    }

    /** One small picture uploaded as the current user, as the app's uploads do; answers its file id. */
    private fun upload(): Long {
        // The same fixed image bytes are decoded on every call, so every upload sends an identical
        // file.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        // The image goes under the part name files, together with fileType 1 and fileGroupCode 0.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("fileType", "1").addFormDataPart("fileGroupCode", "0")
            .addFormDataPart("files", "p.png", png.toRequestBody("image/png".toMediaType())).build()
        // This request bypasses call, so the current user's bearer token, whoever loggedIn set
        // last, is added by hand.
        val request = Request.Builder().url(server.baseUrl() + "/User/Files/files").post(body).header("Authorization", "Bearer ${me.token}").build()
        // use closes the response once its body has been read and parsed into a JsonObject.
        val answer = http.newCall(request).execute().use { GsonUtils.fromJson(it.body!!.string(), JsonObject::class.java) }
        // The uploaded file's id is the first entry of result.
        return answer["result"].asJsonArray[0].asJsonObject["id"].asLong
    }

    /** The encounter ids the stand-in lists (GetMeets) with these filters, newest first. */
    private fun meets(filters: String): List<Long> =
        call("GET", "/User/Meet/GetMeets?Page=1&PageSize=20$filters").asJsonArray.map { it.asJsonObject["id"].asLong }

    /**
     * The server's own view of one encounter, so counts and participation are checked apart from
     * what the screen shows.
     */
    private fun detailOnServer(id: Long): JsonObject = call("GET", "/User/Meet/MeetDetail?mid=$id").asJsonObject

    /** The city dictionary the app loads at start (job 5), as the pickers read it. */
    private fun citiesLoaded() {
        // A new AppViewModel requests the cities, and UserCache is filled from the answer.
        AppViewModel().getCityList()
        // Waits until the province list is no longer null.
        waitFor("the cities") { UserCache.getProvinceList() }
    }

    /** The phone lets the app use its photos and camera, and knows where it is (near 三里屯; the app asks to read it). */
    private fun phoneAllows() {
        // Both the storage and the READ_MEDIA permissions are granted, so the grant holds
        // whichever set the app asks for on the configured SDK.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is enabled and given a fix stamped with the current time, for the app to read.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9335; longitude = 116.4551; time = System.currentTimeMillis()
        })
    }

    /** Picks the gallery's photo for the encounter (the add tile, then the photo's check, then done). */
    private fun pickPhoto(create: EncounterCreateActivity, page: ModuleEncounterActivityCreateBinding) {
        // Row 0 is the add tile, which opens the picture picker.
        row(page.imageRecyclerView, 0).performClick()
        // PictureSelector drops a launch within 0.6 s of the device's boot clock as a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val gallery = nextScreen()
        val grid = gallery.findViewById<RecyclerView>(PictureR.id.recycler)
        // the camera tile has no check box: wait for a photo's row, laid out
        waitFor("the gallery's photo") {
            idle()
            (0 until (grid.adapter?.itemCount ?: 0)).reversed()
                .firstNotNullOfOrNull { grid.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(PictureR.id.btnCheck) }
        }.performClick()
        // Completing the selection hands the photo back to the publish page.
        gallery.findViewById<View>(PictureR.id.ps_complete_select).performClick()
        // A count of 2 means the add tile plus one picked photo.
        waitFor("the photo tile") { (page.imageRecyclerView.adapter as BaseQuickAdapter<*, *>).itemCount.takeIf { it == 2 } }
        assertTrue(create.page().imageRecyclerView.isShown)
    }

    /** The publish page with its required fields picked (theme, time, cost and, unless told, the city). */
    private fun filledCreate(city: Boolean = true): EncounterCreateActivity {
        // A fresh publish page for each call; the one before stays open.
        val create = route("/encounter/create/act") as EncounterCreateActivity
        val page = create.page()
        page.eivTheme.performClick()
        val theme = shown<EncounterThemeDialogFragment>(create.supportFragmentManager)
        // Waits for any theme row, then confirms the default theme.
        waitFor("the themes") { theme.requireView().findViewById<RecyclerView>(R.id.child_recycler_view).adapter!!.itemCount.takeIf { it > 0 } }
        theme.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        page.eivDate.performClick()
        // The date and the cost both keep their default rows.
        confirm(shown<SingleWheelPickerDialog>(create.supportFragmentManager))
        page.eivCost.performClick()
        confirm(shown<SingleWheelPickerDialog>(create.supportFragmentManager))
        // With city false the address stays empty, which the publish gate must refuse.
        if (city) {
            page.eivAddress.performClick()
            confirm(shown<EncounterCityPickerDialog>(create.supportFragmentManager))
        }
        return create
    }

    /**
     * Binds the views already inflated under the content root; nothing is inflated again.
     */
    private fun EncounterCreateActivity.page() =
        ModuleEncounterActivityCreateBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    private fun EncounterDetailActivity.page() =
        ModuleEncounterActivityEncounterDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The detail page as a card opens it. */
    private fun openDetail(id: Long): EncounterDetailActivity {
        // navigation starts the activity, and nextScreen returns it once it has started.
        ARouter.getInstance().build("/encounter/detail/act").withLong("encounterId", id).navigation()
        return nextScreen() as EncounterDetailActivity
    }

    /** The page of the theme tab at that position. */
    private fun page(bar: ModuleEncounterFragmentEncounterRootBinding, position: Int): EncounterItemFragment = waitFor("page $position") {
        ((bar.viewPager2.adapter as? CustomViewPager2FragmentAdapter)?.fragments?.getOrNull(position) as? EncounterItemFragment)?.takeIf { it.view != null }
    }

    /**
     * The list page's RecyclerView, whose adapter data ids() reads.
     */
    private fun list(page: EncounterItemFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** The ids of the cards a list shows now. */
    @Suppress("UNCHECKED_CAST")
    private fun ids(page: EncounterItemFragment): List<Long> =
        ((list(page).adapter as BaseQuickAdapter<EncounterBean, *>).data).map { it.id }

    /** A list page as the Me tab or a profile holds it, once its first answer is in. */
    private fun hosted(fragment: EncounterItemFragment): EncounterItemFragment {
        // A bare FragmentActivity serves as host and is added to opened like the home activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        // commitNow attaches the fragment at once, so its view exists before the wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for a non-empty list, so a list whose answer is empty makes this wait time out.
        waitFor("the list") { ids(fragment).takeIf { it.isNotEmpty() } }
        return fragment
    }

    /**
     * The picker frame's first child is the wheel that tapNextRow moves.
     */
    private fun wheel(dialog: DialogFragment): View = dialog.requireView().findViewById<FrameLayout>(R.id.picker_parent_view).getChildAt(0)

    private fun confirm(dialog: DialogFragment) {
        // Confirms the row the wheel shows, then idles so whatever the confirm triggers, such as a
        // follow-up dialog, runs before the caller goes on.
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }


    /** The texts of the plain dialog showing now. */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog().window!!.decorView.texts()

    /** Does the action and checks the toast the app shows after it (its own toast view). */
    private fun toast(text: String, action: () -> Unit) {
        // The count taken before the action lets the wait tell a new toast apart from earlier
        // ones.
        val seen = ShadowToast.shownToastCount()
        action()
        waitFor("the toast $text") { ShadowToast.shownToastCount().takeIf { it > seen } }
        // The app's toast has its own view, so its texts are joined and compared rather than read
        // as toast text.
        assertEquals(text, ShadowToast.getLatestToast().view!!.texts().joinToString(""))
    }
}
