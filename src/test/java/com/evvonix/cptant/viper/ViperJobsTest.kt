/*
 * Tests the VIP, wallet, bill, gift and unlock flows. Screens are opened through route, and
 * dialogs through their router providers on a host activity; the test then taps their views and
 * checks both the screen and the server. host reuses an opened WalletActivity or builds one and
 * adds it to opened, so all provider dialogs in one test share its fragment manager. The helpers
 * chain: vipDialog waits for the plans, payDialog opens the pay sheet from the checked plan,
 * method finds a row by its channel label, and tapRow taps it. Server state is set through
 * setBalance, setVip and direct calls, and read back through call and balance.
 */
package com.evvonix.cptant.viper

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.listener.GiftHandlerListener
import com.evvonix.cptant.core.listener.UnlockDialogListener
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.forgetARouter
import com.evvonix.cptant.useTestServer
import com.evvonix.cptant.viper.ui.BillingDetailActivity
import com.evvonix.cptant.viper.ui.BillingItemFragment
import com.evvonix.cptant.viper.ui.GiftTakeOutActivity
import com.evvonix.cptant.viper.ui.PayResultActivity
import com.evvonix.cptant.viper.ui.VipActivity
import com.evvonix.cptant.viper.ui.WalletActivity
import com.evvonix.cptant.viper.ui.dialog.BalanceShortDialogFragment
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.viper.ui.dialog.DatePickerDialogFragment
import com.evvonix.cptant.viper.ui.dialog.GiftAnimDialogFragment
import com.evvonix.cptant.viper.ui.dialog.GiftDialogFragment
import com.evvonix.cptant.viper.ui.dialog.PayMethodDialogFragment
import com.evvonix.cptant.viper.ui.dialog.ViperUnlockDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import kotlin.random.Random

/**
 * Jobs 101-107 (VIP, wallet, pay result, bills, balance short, coin unlocks), 40 and 54 (gifts), 35
 * (the unlock dialog). Each test logs a user in on the backend stand-in (coins only through its
 * own setBalance), opens the screen or provider as the app does, drives its views and asks the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ViperJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job101BuyVipByBalanceFromTheVipDialog() {
        // 1000 coins are enough for the coin payment to succeed.
        loggedIn(coins = 1000.0)
        // The dialog is opened with key YJTYTC and no target user (0).
        val vipDialog = vipDialog("YJTYTC", 0)
        assertTrue(vipDialog.list(R.id.rv_price).adapter!!.itemCount > 0)
        // The privilege banner loads separately from the plans, so it is awaited on its own.
        waitFor("the privileges") { vipDialog.requireView().findViewById<Banner<*, *>>(R.id.banner).realCount.takeIf { it > 0 } }
        val pay = payDialog(vipDialog)
        // Channel 3 is the coin row, and choosing it shows the coin pay panel.
        pay.tapRow(R.id.method_recycler, method(pay, 3))
        assertEquals(View.VISIBLE, pay.requireView().findViewById<View>(R.id.cl_pay_coin).visibility)
        pay.requireView().findViewById<View>(R.id.btn_pay).performClick()

        // Paying with coins opens the result screen. The server then shows VIP state 1, a lower
        // balance and one bill of type 1.
        val result = nextScreen() as PayResultActivity
        assertEquals("开通成功", result.text(R.id.tv_pay_state))
        val user = call("GET", "/User/UserInfo/User/${me.id}").asJsonObject
        assertEquals(1, user["vipstate"].asInt)
        assertTrue(server.balance(me.id) < 1000.0)
        assertEquals(1, bills(1).size())
    }

    @Test
    fun job102VipCentrePageShowsPrivilegesPlansAndMyState() {
        loggedIn()
        val page = route("/viper/vip/act") as VipActivity
        waitFor("the plans") { page.list(R.id.price_recycler).adapter!!.itemCount.takeIf { it > 0 } }
        assertTrue(page.list(R.id.privilege_recycler).adapter!!.itemCount > 0)
        // The account is not VIP yet.
        assertEquals("未开通会员", page.text(R.id.tv_user_state))

        // After the server grants VIP, pausing and resuming the newest screen reloads the state.
        // Its label then starts with the expiry prefix.
        server.setVip(me.id, 30)
        opened.last().pause().resume()
        waitFor("the VIP state") { page.text(R.id.tv_user_state).takeIf { it.startsWith("会员有效期至") } }
        page.findViewById<View>(R.id.btn_open).performClick()
        // For a VIP, the open button brings up the pay sheet in renewal mode.
        assertTrue(shown<PayMethodDialogFragment>(page.supportFragmentManager).renewal)
    }

    @Test
    fun job103WalletCreatesAnAlipayOrderThatStaysUnpaid() {
        loggedIn(coins = 5.0)
        val wallet = route("/viper/wallet/act") as WalletActivity
        waitFor("the pay methods") { wallet.list(R.id.method_recycler).adapter!!.itemCount.takeIf { it > 0 } }
        // A balance of 5.0 is shown as 5.
        waitFor("my balance") { wallet.text(R.id.tv_balance).takeIf { it == "5" } }
        assertTrue(wallet.list(R.id.coinRecycler).adapter!!.itemCount > 0)
        val methods = wallet.list(R.id.method_recycler)
        // The row is found by its label text rather than by position.
        val alipay = (0 until methods.adapter!!.itemCount).first { row(methods, it).text(R.id.tv_alipay).contains("支付宝") }
        row(methods, alipay).performClick()
        wallet.findViewById<View>(R.id.btn_pay).performClick()

        // The order stays unpaid: the result reads failed and the balance is still exactly 5.
        val result = nextScreen() as PayResultActivity
        assertEquals("充值失败", result.text(R.id.tv_pay_state))
        assertEquals(5.0, server.balance(me.id), 0.0)
        // the order is for the pack drawn as chosen (its price in white)
        val packs = wallet.list(R.id.coinRecycler)
        // The chosen pack is the single one whose price is drawn in white.
        val chosen = (0 until packs.adapter!!.itemCount).map { row(packs, it).findViewById<TextView>(R.id.tv_price) }
            .single { it.currentTextColor == Color.WHITE }.text
        // Both texts lose their 元 suffix before being compared as numbers; for example, 6元 on both
        // sides gives 6.0 and 6.0.
        assertEquals(chosen.removeSuffix("元").toString().toDouble(), result.text(R.id.text6_value).removeSuffix("元").toDouble(), 0.0)
    }

    @Test
    fun job104AlipayCancelledClosesTheOrderAndRepayReopensIt() {
        loggedIn()
        val pay = payDialog(vipDialog("YJTYTC", 0))
        // Channel 1 is matched by its label, as listed in method.
        pay.tapRow(R.id.method_recycler, method(pay, 1))
        pay.requireView().findViewById<View>(R.id.btn_pay).performClick()

        val result = nextScreen() as PayResultActivity
        assertEquals("开通失败", result.text(R.id.tv_pay_state))
        // lastOrderNo gives null until the app holds a non-empty number, so the call is polled.
        val orderNo = waitFor("the order") { lastOrderNo() }
        // The server reports the order as CLOSED after the cancel, and the account's VIP state
        // stays 0.
        waitFor("the order closed") { orderState(orderNo).takeIf { it == "CLOSED" } }
        assertEquals(0, call("GET", "/User/UserInfo/User/${me.id}").asJsonObject["vipstate"].asInt)

        // Paying again from the result screen reopens the same order number as NOTPAY.
        result.findViewById<View>(R.id.btn_pay).performClick()
        waitFor("the order reopened") { orderState(orderNo).takeIf { it == "NOTPAY" } }
    }

    @Test
    fun job105BillingDetailsListTheBillsOfEachTab() {
        // The giver and the taker both have coins. Assigning me switches whose token the following
        // calls carry.
        val giver = loggedIn(coins = 500.0)
        val taker = loggedIn(coins = 1000.0)
        // The taker buys the first plan with payWay 3, the same number as the coin channel in
        // method.
        call("POST", "/User/Pay/Order", """{"priceID":${vipPlan()},"userID":${taker.id},"payWay":3,"itemType":1,"num":1}""")
        me = giver
        call("POST", "/User/Gift/SendGift", """{"giftId":${gift()["id"]},"count":1,"toUserId":${taker.id}}""")
        // me ends as the taker, so the bill screen shows the taker's bills.
        me = taker

        val page = route("/viper/billing/detail/act") as BillingDetailActivity
        // Tab 0 is income and tab 1 is spending, each found by its billType argument. Moving the
        // pager brings up tab 1.
        val income = billingTab(page, 0)
        waitFor("the income") { income.list(R.id.recycler_view).adapter!!.itemCount.takeIf { it >= 2 } }
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2).currentItem = 1
        val spending = billingTab(page, 1)
        waitFor("the spending") { spending.list(R.id.recycler_view).adapter!!.itemCount.takeIf { it >= 2 } }

        // The sticky header opens the month picker. Committing it reloads the list for the chosen
        // month, which must still show the bills.
        spending.requireView().findViewById<View>(R.id.sticky_header).performClick()
        val picker = shown<DatePickerDialogFragment>(spending.childFragmentManager)
        picker.requireView().findViewById<View>(R.id.tv_commit).performClick()
        waitFor("the month's spending") { spending.list(R.id.recycler_view).adapter!!.itemCount.takeIf { it >= 2 } }
    }

    @Test
    fun job106BalanceShortSheetLeadsToTheWallet() {
        // With 1 coin, the coin payment shows the balance-short sheet and leaves the balance at 1.
        loggedIn(coins = 1.0)
        val pay = payDialog(vipDialog("YJTYTC", 0))
        pay.tapRow(R.id.method_recycler, method(pay, 3))
        pay.requireView().findViewById<View>(R.id.btn_pay).performClick()

        val sheet = shown<BalanceShortDialogFragment>(pay.childFragmentManager)
        assertEquals(1.0, server.balance(me.id), 0.0)
        // The sheet's balance button leads to the wallet screen.
        sheet.requireView().findViewById<View>(R.id.btn_balance).performClick()
        assertTrue(nextScreen() is WalletActivity)
    }

    @Test
    fun job107UnlockWithCoinsFromTheVipDialog() {
        val other = loggedIn()
        // patch sets the WeChat id of the other user, who is the account logged in last.
        patch("wx" to "wx_other", "wxshow" to "0")
        loggedIn(coins = 100.0)

        // A coin open on JSSLTC spends coins, and the dialog removes itself once the answer
        // arrives.
        val chat = vipDialog("JSSLTC", other.id)
        chat.requireView().findViewById<View>(R.id.btn_coin_open).performClick()
        waitFor("the chat unlock") { server.balance(me.id).takeIf { it < 100.0 } }
        waitFor("the dialog closed by the unlock's answer") { chat.takeIf { !it.isAdded } }
        // The balance after the chat unlock is the baseline for the WeChat unlock check.
        val afterChat = server.balance(me.id)

        vipDialog("JSWXTC", other.id).requireView().findViewById<View>(R.id.btn_coin_open).performClick()
        waitFor("the WeChat unlock") { server.balance(me.id).takeIf { it < afterChat } }
        assertEquals("wx_other", call("GET", "/User/UserInfo/User/${other.id}").asJsonObject["wx"].asString)

        // released starts at -1, so any event value the bus sends is noticed.
        var released = -1
        LiveEventBus.get("dynamicReleaseEvent", Int::class.java).observeForever { released = it }
        val post = vipDialog("FBDTTC", 0)
        post.requireView().findViewById<View>(R.id.btn_coin_open).performClick()
        // The post unlock sends 2 on dynamicReleaseEvent. After the looper idles, the dialog is
        // gone.
        waitFor("the release event") { released.takeIf { it == 2 } }
        idle()
        assertFalse(post.isAdded)
    }

    @Test
    fun job40SendAGiftThatCostsCoins() {
        val other = loggedIn()
        loggedIn(coins = 100.0)
        // answer stays null until the provider's callback runs, and waitFor below polls it.
        var answer: String? = null
        (ARouter.getInstance().build("/viper/gift/list/fragment").navigation() as GiftHandlerListener)
            .handleGiftSend(other.imid, other.id, 1, host().supportFragmentManager) { answer = it }
        val sheet = shown<GiftDialogFragment>(host().supportFragmentManager)
        waitFor("the gifts") { sheet.list(R.id.recycler_view).adapter!!.itemCount.takeIf { it > 0 } }
        // A balance of 100.0 is shown as 100 in the sheet.
        waitFor("my coins") { sheet.requireView().text(R.id.tv_gold_num).takeIf { it == "100" } }
        sheet.tapRow(R.id.recycler_view, 0)
        sheet.requireView().findViewById<View>(R.id.btn_send).performClick()

        waitFor("the answer") { answer }
        shown<GiftAnimDialogFragment>(host().supportFragmentManager)
        // The balance falls by exactly the first gift's money, within 0.001, and one sent record
        // exists.
        assertEquals(100.0 - gift()["money"].asDouble, server.balance(me.id), 0.001)
        assertEquals(1, call("GET", "/api/User/${me.id}/SendGift?Page=1&PageSize=20").asJsonArray.size())
    }

    @Test
    fun job54GiftRecordsListWhatISent() {
        val other = loggedIn()
        loggedIn(coins = 100.0)
        // A gift is sent before the record screen opens, so its list must show exactly that one
        // record.
        call("POST", "/User/Gift/SendGift", """{"giftId":${gift()["id"]},"count":1,"toUserId":${other.id}}""")
        val page = route("/viper/gift/takeout/act") as GiftTakeOutActivity
        val list = page.list(R.id.recycler_view)
        waitFor("the record") { list.adapter!!.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun job35WechatUnlockUsesThePrivilegeThenCoinsThenAsksForATopUp() {
        // Each of the three users sets wx_ followed by its index n, so second holds wx_0, third
        // wx_1 and fourth wx_2.
        val (second, third, fourth) = List(3) { n -> loggedIn().also { patch("wx" to "wx_$n", "wxshow" to "0") } }
        // The viewer is a VIP with 60 coins.
        loggedIn(coins = 60.0)
        server.setVip(me.id, 30)
        val unlock = ARouter.getInstance().build("/viper/unlock/dialog/frag").navigation() as UnlockDialogListener

        // The dialog is shown with count 10. Using the privilege lowers the server's type 6 count
        // to 9 and leaves the coins at 60.
        unlock.showUnlockDialog("JSWXTC", 10, second.id, host().supportFragmentManager)
        unlockDialog(second.id).requireView().findViewById<View>(R.id.btn_privilege).performClick()
        waitFor("the privilege used") { call("GET", "/User/Bus/User/PowerNumber?countType=6&userId=${me.id}").asInt.takeIf { it == 9 } }
        assertEquals(60.0, server.balance(me.id), 0.0)

        // With count 9, the coin button pays with coins instead.
        unlock.showUnlockDialog("JSWXTC", 9, third.id, host().supportFragmentManager)
        unlockDialog(third.id).requireView().findViewById<View>(R.id.btn_coin).performClick()
        waitFor("the coins paid") { server.balance(me.id).takeIf { it < 60.0 } }

        // With count 0, the coin tap shows the balance-short sheet, and third's id stays revealed
        // as wx_1.
        unlock.showUnlockDialog("JSWXTC", 0, fourth.id, host().supportFragmentManager)
        val dialog = unlockDialog(fourth.id)
        dialog.requireView().findViewById<View>(R.id.btn_coin).performClick()
        shown<BalanceShortDialogFragment>(dialog.childFragmentManager)
        assertEquals("wx_1", call("GET", "/User/UserInfo/User/${third.id}").asJsonObject["wx"].asString)

        // Turned while the dialog shows, the screen comes back without it (the count and the user went with its caller).
        val turned = rotated(host()) as FragmentActivity
        assertTrue(turned.supportFragmentManager.fragments.none { it is ViperUnlockDialogFragment })
    }

    // ------------------------------------------------------------------ helpers

    private fun vipPlan(): Long = call("GET", "/User/Vip/Price?DevType=1").asJsonArray[0].asJsonObject["id"].asLong

    /**
     * The first gift of the list; its id and money are used by the gift and bill tests.
     */
    private fun gift(): JsonObject = call("GET", "/User/Gift/GiftList").asJsonArray[0].asJsonObject

    /**
     * The current user's grouped bills of the given type, first page of 20.
     */
    private fun bills(type: Int): JsonArray = call("GET", "/User/UserBill/groupBill?Billtype=$type&Page=1&PageSize=20").asJsonArray

    /** The number of the order the app paid last, as it keeps it. */
    private fun lastOrderNo(): String? {
        // no stays null unless the callback has run by the time of return. In that case the
        // caller's waitFor tries again.
        var no: String? = null
        com.evvonix.cptant.core.utils.PayUtils.requestOrderNo { no = it?.takeIf(String::isNotEmpty) }
        return no
    }

    /** The order's state as the pay notice reports it. */
    private fun orderState(orderNo: String) = call("POST", "/User/Pay/AliNotify/0?outTradeNo=$orderNo", "{}").asString

    /** A screen of the app's own to show dialogs on. */
    private fun host(): FragmentActivity = opened.firstOrNull { it.get() is WalletActivity }?.get() as FragmentActivity?
        ?: Robolectric.buildActivity(WalletActivity::class.java).setup().also { opened += it }.get()

    /** The buy-VIP dialog through its provider, as the app's ~25 call sites open it, with its plans loaded. */
    private fun vipDialog(key: String, toUserId: Long): CustomVipOpenDialog {
        (ARouter.getInstance().build("/viper/open/dialog/frag").navigation() as CustomVipOpenDialogProvider)
            .showOpenVipDialog(key, toUserId, host().supportFragmentManager)
        // lastOrNull picks the newest dialog with a view, since the earlier dialogs of a test stay
        // in the same host manager.
        val dialog = waitFor("the VIP dialog") {
            host().supportFragmentManager.fragments.filterIsInstance<CustomVipOpenDialog>().lastOrNull { it.isAdded && it.view != null }
        }
        // The plans are awaited so that callers can tap a plan or the open button right away.
        waitFor("the plans") { dialog.list(R.id.rv_price).adapter!!.itemCount.takeIf { it > 0 } }
        return dialog
    }

    /** The pay dialog of the VIP dialog's checked plan, with its methods loaded. */
    private fun payDialog(vipDialog: CustomVipOpenDialog): PayMethodDialogFragment {
        // The open button shows the pay sheet in the VIP dialog's child manager.
        vipDialog.requireView().findViewById<View>(R.id.btn_open).performClick()
        val pay = shown<PayMethodDialogFragment>(vipDialog.childFragmentManager)
        waitFor("the pay methods") { pay.list(R.id.method_recycler).adapter!!.itemCount.takeIf { it > 0 } }
        return pay
    }

    /** The row of the pay method of that channel type. */
    private fun method(pay: PayMethodDialogFragment, channel: Int): Int {
        // Labels for channels 0, 1 and 3; getValue throws for any other channel.
        val names = mapOf(0 to "微信", 1 to "支付宝", 3 to "币支付")
        val list = pay.list(R.id.method_recycler)
        // Gives the first row whose label contains the channel's name.
        return (0 until list.adapter!!.itemCount).first { row(list, it).text(R.id.tv_alipay).contains(names.getValue(channel)) }
    }

    /**
     * Matching on toUserId tells apart the three dialogs of the unlock test, which share one
     * manager.
     */
    private fun unlockDialog(toUserId: Long) = waitFor("the unlock dialog") {
        host().supportFragmentManager.fragments.filterIsInstance<ViperUnlockDialogFragment>().lastOrNull { it.toUserId == toUserId && it.view != null }
    }

    /**
     * A tab is matched by its billType argument and used only once its view exists.
     */
    private fun billingTab(page: BillingDetailActivity, type: Int): BillingItemFragment = waitFor("tab $type") {
        page.supportFragmentManager.fragments.filterIsInstance<BillingItemFragment>()
            .firstOrNull { it.arguments?.getInt("billType") == type && it.view != null }
    }

    /**
     * These extensions look up a RecyclerView inside a fragment's view.
     */
    private fun DialogFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun BillingItemFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    /**
     * Taps the row at that position of the list with that id.
     */
    private fun DialogFragment.tapRow(listId: Int, position: Int) = row(list(listId), position).performClick()

}
