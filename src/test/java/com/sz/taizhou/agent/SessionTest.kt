/*
 * Drives the login, registration, password reset, agreement page, logout and account deletion
 * screens through their views under Robolectric. Each test then checks what the app keeps in
 * SpUtils and what the backend recorded for the account. Screens are reached by taps, fields are
 * filled by id, and the tests read toasts and the next started activity. SMS codes are read back
 * with backend.lastSmsCode, so a code must be requested before it is typed. deviceIn plants a last
 * known GPS position and the geocoder's answer, and a later registration is expected to send that
 * answer as its city.
 */
package com.sz.taizhou.agent

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.setup.SetUpActivity
import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** J06–J10, J38, J39: logging in (SMS code, password), registering, resetting a password, web pages, logging out, deleting the account. */
@Config(shadows = [DeviceGeocoder::class])
class SessionTest : AppTestBase() {


    /** The device lets the app locate it and has a fix, which its geocoder names [province]/[city]/[district]. */
    private fun deviceIn(province: String, city: String, district: String) {
        val app = RuntimeEnvironment.getApplication()
        // A last known position can only be read once fine location is granted, so the permission
        // is granted before the position is planted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 113.93; time = 1 })
        // The three parts set here come back joined with slashes, as 广东省/深圳市/南山区, in the account's
        // registerCity.
        DeviceGeocoder.place = Address(Locale.CHINA).apply { adminArea = province; locality = city; subLocality = district }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps [id], the toasts shown so far forgotten. */
    private fun Activity.tap(id: Int) {
        // Clearing first means toast() then waits for a toast raised by this tap and cannot return
        // one left over from an earlier step.
        ShadowToast.reset()
        tap(findViewById<View>(id))
    }

    /** The first toast shown since the last tap, once it is there. */
    private fun toast(what: String): String {
        // The latest toast is null after the reset in tap until the answer's toast appears, so
        // this polls for it.
        waitFor(what) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The login screen as a person reaches it without an account: 我的 tab, then the name line. */
    private fun openLogin(): LoginActivity {
        val main = startApp()
        main.tap(R.id.rb3)
        main.tap(R.id.tv_userName)
        // The cast fails the test if the name line opened anything but the login screen.
        return next(main) as LoginActivity
    }

    /** 我的 tab → 设置. */
    private fun openSetUp(main: MainActivity): SetUpActivity {
        main.tap(R.id.rb3)
        main.tap(R.id.conSetUp)
        return next(main) as SetUpActivity
    }

    private fun confirmDialog() {
        // No wait is made, so the tap on log out or delete must already have shown the confirm
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun waitForScreen(from: Activity): Activity {
        // peekNextStartedActivity leaves the intent in place for next(). Polling first covers
        // screens that open only after a server answer, such as login or logout.
        waitFor("the next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    @Test
    fun logInWithSmsCode() {
        val login = openLogin()
        login.type(R.id.et_phone, PHONE)
        // The code must be requested first; otherwise lastSmsCode gives null and the !! below
        // fails the test.
        login.tap(R.id.tv_login_code)
        assertEquals("发送成功", toast("the code sent"))
        assertFalse("counting down to the next code", login.findViewById<TextView>(R.id.tv_login_code).isEnabled)
        login.type(R.id.et_code, backend.lastSmsCode(PHONE)!!)
        // Without the agreement box ticked, the login tap only toasts 请阅读并同意协议, as
        // inputChecksOfLoginAndRegistration shows.
        login.findViewById<CheckBox>(R.id.cb_login_box).isChecked = true
        login.tap(R.id.iv_login)
        assertTrue(waitForScreen(login) is MainActivity)
        // The !! fails the test if SpUtils holds null rather than a token.
        assertTrue(SpUtils.token!!.isNotEmpty())
    }

    @Test
    fun logInWithPassword() {
        login()
        assertTrue(SpUtils.token!!.isNotEmpty())
        assertEquals(PHONE, SpUtils.phone)
    }

    @Test
    fun registerWithAndWithoutAnInvitationCode() {
        // Only the permission is granted here. deviceIn plants the position between the two
        // registrations, so the first account shows what is stored without a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = openLogin()
        assertTrue(register(login, "13611136002") is MainActivity)
        assertEquals("pw123456", backend.account("13611136002")!!["password"].asString)
        assertEquals("", backend.account("13611136002")!!["registerCity"].asString) // no fix: no city sent
        deviceIn("广东省", "深圳市", "南山区")
        // The first account's invitation code links the new account to it; after registering, the
        // new number appears in that account's clues.
        val inviter = backend.account(PHONE)!!["invitationCode"].asString
        // The same login screen is reused, and the second account becomes the stored phone and
        // session.
        assertTrue(register(login, "13611136001", inviter) is MainActivity)
        assertEquals("13611136001", SpUtils.phone)
        assertTrue(SpUtils.token!!.isNotEmpty())
        assertTrue(backend.account(PHONE)!!["clues"].toString().contains("13611136001"))
        assertEquals("广东省/深圳市/南山区", backend.account("13611136001")!!["registerCity"].asString)
    }

    @Test
    fun resetAForgottenPassword() {
        val login = openLogin()
        login.tap(R.id.tv_forgot_password)
        val forgot = next(login)
        forgot.type(R.id.et_forgot_phone, PHONE)
        forgot.tap(R.id.tv_code)
        assertEquals("发送成功", toast("the code sent"))
        forgot.type(R.id.et_forgot_code, backend.lastSmsCode(PHONE)!!)
        forgot.type(R.id.et_forgot_password, "new12345")
        forgot.type(R.id.et_enter_password, "new12345")
        // A successful reset toasts and finishes the forgot screen. The new password must then
        // work through login(PHONE, "new12345").
        forgot.tap(R.id.iv_forgot)
        assertEquals("重置密码成功", toast("the reset"))
        assertTrue(forgot.isFinishing)
        login(PHONE, "new12345")
        assertTrue(SpUtils.token!!.isNotEmpty())
    }

    @Test
    fun readTheUserAgreement() {
        val login = openLogin()
        login.tap(R.id.tv_hhxy)
        val web = next(login)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // The WebView shadow records the URL passed to loadUrl, so the address is checked without
        // loading the page.
        assertEquals("https://static.example/partner/html/partner_user_service.html",
            shadowOf(web.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        web.tap(R.id.ivLeft)
        assertTrue(web.isFinishing)
    }

    @Test
    fun logOut() {
        val setUp = openSetUp(login())
        setUp.tap(R.id.tvLogOut)
        confirmDialog()
        // The login screen opens with the phone refilled, while both tokens become empty strings,
        // not null.
        val login = waitForScreen(setUp) as LoginActivity
        assertEquals(PHONE, login.findViewById<EditText>(R.id.et_phone).text.toString())
        assertEquals("", SpUtils.token)
        assertEquals("", SpUtils.refreshToken)
    }

    @Test
    fun deleteTheAccount() {
        val setUp = openSetUp(login())
        setUp.tap(R.id.llAccountLogout)
        confirmDialog()
        assertTrue(waitForScreen(setUp) is LoginActivity)
        // Joining the two values checks both in one assertion: either one left behind, or a null
        // turned into "null", makes the result non-empty.
        assertEquals("", SpUtils.token + SpUtils.phone)
        // The account itself is gone from the backend, not only the local session.
        assertNull(backend.account(PHONE))
    }

    @Test
    fun inputChecksOfLoginAndRegistration() {
        val login = openLogin()
        login.tap(R.id.iv_login)
        // Input checks toast as soon as the button is tapped, so the latest toast is read without
        // waiting, unlike server answers.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        // Ten digits: while the box is unticked the agreement check answers first, and only after
        // ticking does the length check reject the number.
        login.type(R.id.et_phone, "1380013800")
        login.type(R.id.et_code, "123456")
        login.tap(R.id.iv_login)
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.cb_login_box).isChecked = true
        login.tap(R.id.iv_login)
        assertEquals("请输入11位手机号或8位境外手机号", ShadowToast.getTextOfLatestToast())
        login.tap(R.id.tv_register)
        val reg = next(login)
        listOf(R.id.et_register_phone to "13611136001", R.id.et_register_code to "123456",
            R.id.et_input_password to "pw123456", R.id.et_enter_password to "pw654321").forEach { (id, v) -> reg.type(id, v) }
        // pw123456 and pw654321 differ, so registration stops at the mismatch message.
        reg.tap(R.id.iv_register)
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theStandInRefusesAWrongCodeOrPassword() {
        val login = openLogin()
        login.type(R.id.et_phone, PHONE)
        // No code was requested for this phone, and 000000 is refused.
        login.type(R.id.et_code, "000000")
        login.findViewById<CheckBox>(R.id.cb_login_box).isChecked = true
        login.tap(R.id.iv_login)
        assertEquals("验证码错误或已过期", toast("the code refused"))
        // tvPasswordLogin switches the same screen to password login, so iv_login now submits
        // et_password.
        login.tap(R.id.tvPasswordLogin)
        login.type(R.id.et_password, "wrong-password")
        login.tap(R.id.iv_login)
        assertEquals("账号或密码错误", toast("the password refused"))
        // A refused login starts no screen and leaves the token empty.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertEquals("", SpUtils.token)
    }
}
