package com.evvonix.cptant.home

import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.home.ui.MainActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest : AppTest() {

    @Test
    fun theHomeScreen() {
        loggedIn()
        val home = route("/home/main/act") as MainActivity
        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        waitFor("IM login") { (NIMClient.getStatus() == StatusCode.LOGINED).takeIf { it } }
    }
}
