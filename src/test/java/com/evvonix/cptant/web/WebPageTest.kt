/*
 * Launches the start-up screen under Robolectric, clicks the first link in the consent dialog's
 * text, and checks the web page screen that this click starts. The dialog is read as the latest
 * one shown, and the started intent is taken from the application's shadow and fed back into a new
 * WebActivity.
 */
package com.evvonix.cptant.web

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.evvonix.cptant.splash.ui.StartUpActivity
import com.evvonix.cptant.splash.widget.dialog.PrivacyEnsureDialog
import com.evvonix.cptant.web.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 2: the consent dialog's links open the web page screen with that page's address and title. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @After
    fun tearDown() = com.evvonix.cptant.forgetARouter()

    @Test
    fun privacyLinkOpensItsPage() {
        // setup() takes the activity through create, start and resume, which is where the consent
        // dialog has to appear.
        Robolectric.buildActivity(StartUpActivity::class.java).setup()
        val text = (ShadowDialog.getLatestDialog() as PrivacyEnsureDialog).binding!!.contentText
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Exactly two links are expected, so index 0 below picks the first of them.
        assertEquals(2, links.size)
        links[0].onClick(text)
        // The click may only post the activity start; idling the main looper runs it so
        // nextStartedActivity is not null.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        // Building the screen from the captured intent lets it read the title and address the
        // click put there.
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("用户隐私政策", page.binding.titleLayout.nameText.text.toString())
        assertEquals("https://app-docs.example/PrivacyPolicy.html", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
