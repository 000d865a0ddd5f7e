/*
 * Checks the first launch. The welcome screen's privacy dialog must be accepted, which sets
 * SpUtils.privacyPolicy, finishes the welcome screen and opens the main screen with its four tabs.
 * Refusing finishes the welcome screen and starts nothing.
 */
package com.sz.taizhou.agent

import android.widget.RadioButton
import android.widget.TextView
import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J01: the start. Also the README's start command: it prints the screen it reaches and writes target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTestBase() {

    @Test
    fun privacyMustBeAcceptedBeforeTheMainScreenOpens() {
        val welcome = launch(WelcomeActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the privacy agreement shows", dialog.isShowing)
        assertFalse(SpUtils.privacyPolicy)
        dialog.findViewById<TextView>(R.id.tvAgree).performClick()
        assertTrue(SpUtils.privacyPolicy)
        val main = next(welcome)
        assertTrue(welcome.isFinishing)
        assertEquals(MainActivity::class.java, main.javaClass)
        // The condition is already true, so only the waiting itself is wanted here, before the
        // screen's text is read and captured.
        waitFor("the main screen's start-up calls") { true }
        val tabs = listOf(R.id.rb, R.id.rb1, R.id.rb2, R.id.rb3).map { main.findViewById<RadioButton>(it).text.toString() }
        assertEquals(listOf("抢单", "线索", "客户", "我的"), tabs)
        println("The start reached ${main.javaClass.simpleName}: ${shownText(main)}")
        screenshot(main, File("target/start.png"))

        // Accepted once, the next start goes straight to the main screen.
        val again = launch(WelcomeActivity::class.java)
        // On a second launch with the flag stored, no dialog is needed: the welcome screen's next
        // started activity is MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingThePrivacyAgreementClosesTheApp() {
        val welcome = launch(WelcomeActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRefuse).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(SpUtils.privacyPolicy)
        // nextStartedActivity is null because refusing started no activity.
        assertEquals(null, shadowOf(welcome).nextStartedActivity)
    }
}
