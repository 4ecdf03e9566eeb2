/*
 * Drives the app's launch screen under Robolectric and checks where it sends the user. On a first
 * launch it shows the privacy consent dialog. Agreeing opens the login screen and finishes the
 * launch screen, and refusing ends the process. A login kept from before skips both the dialog and
 * the login screen. launch() builds StartUpActivity through its whole lifecycle, and nextIntent()
 * drains the main looper before reading the next started activity, so that starts posted by the
 * screen are seen.
 */
package com.evvonix.cptant.splash

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.home.R
import com.evvonix.cptant.home.ui.MainActivity
import com.evvonix.cptant.login.ui.LoginHomeActivity
import com.evvonix.cptant.splash.ui.StartUpActivity
import com.evvonix.cptant.splash.widget.dialog.PrivacyEnsureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the launch, its consent dialog and where the app goes next. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    private fun launch(): StartUpActivity = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()

    private fun nextIntent(): android.content.Intent? {
        // The launch screen may post its navigation to the main thread, so the looper is idled
        // before the shadow application is asked for the started activity.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Null when nothing was started, which the refuse test relies on.
     */
    private fun nextScreenName(): String? = nextIntent()?.component?.className

    @Test
    fun agreeGoesToLoginAndASecondLaunchAsksNoMore() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyEnsureDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.binding!!.contentText.text.contains("《隐私政策》"))

        dialog.binding!!.positiveText.performClick()
        val intent = nextIntent()!!
        assertEquals(LoginHomeActivity::class.java.name, intent.component!!.className)
        assertTrue(activity.isFinishing)
        val login = Robolectric.buildActivity(LoginHomeActivity::class.java, intent).setup().get()
        assertTrue(login.binding.btnOnekeyLogin.isShown)
        assertTrue(login.binding.btnOtherLogin.isShown)
        assertEquals("我已阅读并同意", login.binding.privacyCheckBox.text.toString())

        launch()
        // The second launch adds no dialog, so the latest one is still the agreed one: the consent
        // outlives the launch.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(LoginHomeActivity::class.java.name, nextScreenName())
    }

    @Test
    fun aSavedTokenWithUserStateZeroGoesHome() {
        loggedIn() // a login kept from before: its token, its profile with state 0, and the consent given before it
        launch()
        assertNull(ShadowDialog.getLatestDialog())
        val home = nextScreen() as MainActivity
        assertEquals(2, home.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun refuseExitsTheApp() {
        launch()
        val exits = ArrayList<Int>()
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exits.add(status)
                throw SecurityException("exit $status")
            }
        })
        try {
            // runCatching swallows the SecurityException thrown from checkExit, so the asserts
            // below still run.
            runCatching { (ShadowDialog.getLatestDialog() as PrivacyEnsureDialog).binding!!.negativeText.performClick() }
        } finally {
            // Cleared in finally, so later tests never run under the exit trap.
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
        assertEquals(null, nextScreenName())
    }
}
