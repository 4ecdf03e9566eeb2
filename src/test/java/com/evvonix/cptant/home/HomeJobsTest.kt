package com.evvonix.cptant.home

import com.evvonix.cptant.texts
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.home.ui.MainActivity
import com.google.gson.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen: it opens on the encounter page, and each bottom tab shows its page with what the backend stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest : AppTest() {

    @Test
    fun theHomeScreenAndItsFivePages() {
        loggedIn()
        val home = route("/home/main/act") as MainActivity
        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        showsFrom(home, 2, call("GET", "/User/MeetTheme/GetMeetThemes"))
        // tab id -> page, and an answer of the stand-in that page shows
        listOf(Triple(R.id.tab_one, 0, "/User/Bus/Index/Tabs"), Triple(R.id.tab_two, 1, "/User/Bus/trend/Tabs"),
            Triple(R.id.tab_threes, 3, "/im/officials"), Triple(R.id.tab_four, 4, "/User/UserInfo/User/${me.id}")).forEach { (tab, page, source) ->
            home.findViewById<View>(tab).performClick()
            assertEquals(page, pager.currentItem)
            showsFrom(home, page, call("GET", source))
        }
        home.findViewById<View>(R.id.cl_counter).performClick()
        assertEquals(2, pager.currentItem)
    }

    private val pages = listOf("TantRootFragment", "SquareRootFragment", "EncounterRootFragment", "MessageFragment", "MyPersonalFragment")

    /** Waits until the page at that position shows one of the answer's texts. */
    private fun showsFrom(home: MainActivity, page: Int, answer: JsonElement) {
        val expected = strings(answer).filter { it.length >= 2 && !it.contains("/") && it.toDoubleOrNull() == null }.toSet()
        waitFor("page $page showing one of $expected") {
            home.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == pages[page] }?.view?.texts()?.firstOrNull { it in expected }
        }
    }

    private fun strings(e: JsonElement): List<String> = when {
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { strings(it.value) }
        e.isJsonArray -> e.asJsonArray.flatMap(::strings)
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> listOf(e.asString)
        else -> emptyList()
    }
}
