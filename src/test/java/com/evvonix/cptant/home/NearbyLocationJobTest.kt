package com.evvonix.cptant.home

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.permission.PermAskDialog
import com.evvonix.cptant.user.ui.TantIndexFragment
import com.evvonix.cptant.user.ui.TantNearFragment
import com.evvonix.cptant.user.ui.TantRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 8: the home tab's location tip. The phone's location service has a fix (the AMap stand-in reports it); the
 * app has no location permission yet, so the tip shows (and the nearby page's banner, whose button asks too); "open"
 * asks for it, and once allowed the fix reaches the backend stand-in and the tip hides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NearbyLocationJobTest : AppTest() {

    @Test
    fun job8OpenLocationUploadsTheFixAndHidesTheTip() {
        loggedIn()
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.5431
            longitude = 114.0579
            time = System.currentTimeMillis()
        })
        val home = route("/home/main/act") as FragmentActivity
        home.findViewById<View>(R.id.tab_one).performClick()
        val index = waitFor("the home tab's index page") { all(home).filterIsInstance<TantIndexFragment>().firstOrNull { it.isResumed } }
        val tip = index.requireView().findViewById<View>(R.id.cl_location_tip)
        assertEquals(View.VISIBLE, tip.visibility)

        // 附近: its 开启定位 banner lies over the members' list, so a finger on its button asks for location
        val pager = all(home).filterIsInstance<TantRootFragment>().first().requireView().findViewById<ViewPager2>(R.id.view_pager2)
        pager.setCurrentItem(call("GET", "/User/Bus/Index/Tabs").asJsonArray.indexOfFirst { it.asJsonObject["value"].asInt == 1 }, false)
        val near = waitFor("the nearby members") {
            all(home).filterIsInstance<TantNearFragment>().firstOrNull { it.isResumed && it.requireView().findViewById<RecyclerView>(R.id.recycler_view).childCount > 0 }
        }
        val banner = near.requireView().findViewById<View>(R.id.location_layout)
        assertEquals(View.VISIBLE, banner.visibility)
        tap(home, banner.findViewById(R.id.btn_open))
        assertNull("no profile opens", shadowOf(app).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as PermAskDialog).run { findViewById<View>(R.id.btn_close).performClick() }
        pager.setCurrentItem(0, false)

        index.requireView().findViewById<View>(R.id.btn_open).performClick()
        (ShadowDialog.getLatestDialog() as PermAskDialog).findViewById<View>(R.id.btn_open).performClick()
        // the system's permission dialog: it pauses the screen, the user allows, the screen resumes
        opened.last().pause()
        systemAnswers(home, allow = true)
        opened.last().resume()

        val held = waitFor("the location on the server") {
            call("GET", "/User/UserInfo/User/${me.id}").asJsonObject.takeIf { it["lastlocationtext"].asString.isNotEmpty() }
        }
        assertEquals(22.5431, held["latitude"].asDouble, 1e-6)
        assertEquals(114.0579, held["longitude"].asDouble, 1e-6)
        assertEquals(View.GONE, tip.visibility)
    }

    /** A finger's tap at the middle of the view, handed through the screen's window to what lies there. */
    private fun tap(screen: FragmentActivity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    private fun all(screen: FragmentActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::under)
        return screen.supportFragmentManager.fragments.flatMap(::under)
    }
}
