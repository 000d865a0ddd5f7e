/*
 * Drives the Mine tab under Robolectric, from login through the wallet header, the invitation
 * posters, the profile hub with its real-name, signing and fill-in chain, and the verified
 * identity screen. MineTabBase gives every test one entry point: log in, switch tabs and wait
 * until the balance matches the backend account. The tests read that backend and also change it,
 * by adding a commission or stopping the server, then call comeBack and check the screen again.
 * Each certification test uses a phone number whose account is at the point in the chain where its
 * step opens.
 */
package com.sz.taizhou.agent

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sz.taizhou.agent.authentication.AuthenticatedActivity
import com.sz.taizhou.agent.authentication.SuccessfullyAppliedActivity
import com.sz.taizhou.agent.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder

/** What the Mine-tab tests (MineTest, WalletTest) share. */
abstract class MineTabBase : AppTestBase() {
    /** Logs in as [phone] and opens the 我的 tab; returns the main screen once the wallet figures have arrived. */
    fun mineTab(phone: String = PHONE): MainActivity {
        val main = login(phone)
        main.findViewById<RadioButton>(R.id.rb3).performClick()
        // The shown balance must equal "￥" followed by the backend's balance string, so the tab
        // only counts as loaded once its data call has answered; for the default account this is
        // "￥2560.50".
        waitFor("the wallet figures") { text(main, R.id.tvAccountBalance) == "￥" + backend.account(phone)!!["balance"].asString }
        return main
    }

    fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))

    /**
     * Converts the CharSequence to a String so assertEquals can compare it with string literals.
     */
    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
}

/** J23–J30: the Mine tab, the invitation posters, the profile and certification hub. */
class MineTest : MineTabBase() {

    /**
     * Granted through the Robolectric application shadow so that the permission checks pass on
     * screens that use the camera.
     */
    private fun grantCameraAndMic() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /** The hub, opened from the Mine tab's 我的资料 row, once its status chain has loaded. */
    private fun profile(main: MainActivity): Activity {
        tap(main, R.id.llWithdrawal)
        val p = next(main)
        // A null latest dialog also passes, because null != true; the loading dialog must be gone
        // and the prompt title filled before the hub counts as ready.
        waitFor("the status chain") { ShadowDialog.getLatestDialog()?.isShowing != true && text(p, R.id.tvIMPROVE_INFO_PROMPT_TITLE).isNotEmpty() }
        return p
    }

    /** Fills in and submits the e-sign page the web view opened, as the person does in it. */
    private fun esign(web: Activity, done: String, form: String = ""): String {
        // Robolectric does not render the page, so the WebView shadow's last loaded address is the
        // only view of where the app sent it.
        val url = shadowOf(web.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        // Turns "a?b" into "a/done?b" and appends the form parameters, then fetches the result
        // with a plain HTTP read from the test JVM. The body is both the assertion message and the
        // return value. If there is no "?", the address is left unchanged.
        return URL(url.replaceFirst("?", "/done?") + form).readText().also { assertTrue(it, it.contains(done)) }
    }

    @Test
    fun j23MineDashboard() {
        val main = mineTab()
        waitFor("the header") { text(main, R.id.tv_userName) == "陈大文" }
        // One assertion covers all four header figures, joined with spaces in the order of the id
        // list.
        assertEquals("138****8000 ￥2560.50 ￥0.00 ￥320.00",
            listOf(R.id.tvPhone, R.id.tvAccountBalance, R.id.tvTodayCommissionAmount, R.id.tvWaitForIncomeAmount).joinToString(" ") { text(main, it) })
        // An order settles: today's commission and the balance grow when the tab comes back.
        backend.addCommission(PHONE, "C4003", "12.50")
        // Worked example: the commission moves from ￥0.00 to ￥12.50, and the balance from 2560.50
        // to 2560.50 + 12.50 = 2573.00.
        comeBack(main)
        waitFor("the new figures") { text(main, R.id.tvTodayCommissionAmount) == "￥12.50" }
        assertEquals("￥2573.00", text(main, R.id.tvAccountBalance))
    }

    @Test
    fun mineTabWithoutLoginLeadsToLogin() {
        val main = startApp()
        main.findViewById<RadioButton>(R.id.rb3).performClick()
        // Waits for the tab's views to be inflated before reading them.
        waitFor("the tab") { main.findViewById<View>(R.id.tv_userName) != null }
        assertEquals("登录/注册", text(main, R.id.tv_userName))
        // While logged out, conSetUp is hidden and the name slot shows the login prompt instead of
        // a name.
        assertEquals(View.GONE, main.findViewById<View>(R.id.conSetUp).visibility)
        tap(main, R.id.tv_userName)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Opening login also finishes the main screen.
        assertTrue(main.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi") // the QR code shows at its full 250 px
    fun j24j25InvitationPostersCarryTheirQrCodes() {
        val main = mineTab()
        // Each pair is a poster row and the refType its QR address must carry: "2" for the
        // personal poster and "1" for the recommendation poster.
        for ((row, refType) in listOf(R.id.llPersonalPoster to "2", R.id.llRecommend to "1")) {
            tap(main, row)
            val poster = next(main)
            assertEquals(backend.url() + "invite?code=CDWKRN&refType=$refType", qrCode(poster))
            assertEquals("CDWKRN", text(poster, R.id.tvInvitationCode))
            tap(poster, R.id.ivSavePoster)
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            tap(poster, R.id.rlShareWechat)
            // Sharing goes through the system chooser, not straight to one app.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(poster).nextStartedActivity.action)
        }
    }

    @Test
    fun j26HubShowsTheChainAndGatesItsSteps() {
        val main = mineTab("13900139001")
        val hub = profile(main)
        // The replace turns the " | " separators into spaces, so the whole hub reads as one
        // expected sentence.
        assertEquals("我的资料 联系客服 手机号 13900139001 实名认证 去认证 在线签约 去签约 车辆资料 去填写 完善资料 依次完成实名认证、在线签约和填写资料，即可成为城市合伙人",
            shownText(hub).replace(" | ", " "))
        // Both later steps give the same refusal while real-name verification is not done.
        for (row in listOf(R.id.llSigning, R.id.llFillIn)) {
            tap(hub, row)
            assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast())
        }
        tap(hub, R.id.tvRight)
        // The right toolbar action dials the service number.
        assertEquals("tel:12345678900", shadowOf(hub).nextStartedActivity.dataString)
        // Offline the chain never loads: the rows still answer, as for a person not yet verified.
        backend.stop()
        // Reopening from the main screen gives a new hub that has to load again, this time against
        // a stopped backend.
        tap(main, R.id.llWithdrawal)
        val offline = next(main)
        waitFor("the failed load") { ShadowDialog.getLatestDialog()?.isShowing != true && ShadowToast.getTextOfLatestToast() == "网络开小差！" }
        for (row in listOf(R.id.llSigning, R.id.llFillIn)) {
            tap(offline, row)
            assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast())
        }
        tap(offline, R.id.llName)
        // The real-name row fetches its e-sign address from the backend, so with the backend
        // stopped it fails with the same network toast.
        waitFor("the real-name address to fail") { ShadowToast.getTextOfLatestToast() == "网络开小差！" }
    }

    @Test
    fun j27RealNameVerificationOnTheESignPage() {
        grantCameraAndMic()
        val hub = profile(mineTab("13900139001"))
        tap(hub, R.id.llName)
        // peekNextStartedActivity leaves the intent queued, so next can still take it.
        waitFor("the e-sign address") { shadowOf(hub).peekNextStartedActivity() != null }
        val web = next(hub)
        assertEquals("实名认证", text(web, R.id.tv_toolbar_title))
        // The name is URL-encoded as UTF-8 before it is appended to the query.
        esign(web, "实名认证成功", "&name=" + URLEncoder.encode("张小明", "UTF-8") + "&type=CRED_PSN_CH_IDCARD&idNo=440301199501011234")
        // The web screen is finished first so that the hub can resume and reload its chain.
        web.finish()
        comeBack(hub)
        waitFor("the chain") { text(hub, R.id.tvAuthentication) == "已认证" }
        assertEquals("去签约", text(hub, R.id.tvSigning))
        tap(hub, R.id.llFillIn)
        // The gates open in order: once verification is done, fill-in is refused with the signing
        // prompt instead.
        assertEquals("请先进行合伙人签约", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j28SignThePartnerContract() {
        grantCameraAndMic()
        val hub = profile(mineTab("13900139002"))
        tap(hub, R.id.llSigning)
        waitFor("the contract address") { shadowOf(hub).peekNextStartedActivity() != null }
        val web = next(hub)
        assertEquals("在线签约", text(web, R.id.tv_toolbar_title))
        esign(web, "签署成功")
        comeBack(hub)
        waitFor("the chain") { text(hub, R.id.tvSigning) == "已签约" }
        assertEquals("去填写", text(hub, R.id.tvFillIn))
        // The backend records the signed contract as onlineSignFlag 2.
        assertEquals(2, backend.account("13900139002")!!["onlineSignFlag"].asInt)
    }

    @Test
    fun j29FillInAndSubmitTheApplication() {
        grantCameraAndMic()
        val hub = profile(mineTab("13900139003"))
        tap(hub, R.id.llFillIn)
        val form = next(hub)
        // The driver name comes from the real-name record, not from typing.
        waitFor("the name from the real-name record") { text(form, R.id.etDriverName) == "黄志强" }
        tap(form, R.id.tvApplicationSubmit)
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast())
        // Taps a field that opens a list dialog and clicks row i of that list.
        fun pick(id: Int, i: Int) { tap(form, id); (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, i, 0) }
        pick(R.id.tvCertificateType, 0)
        tap(form, R.id.tvCertificateValidity)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        waitFor("the date") { text(form, R.id.tvCertificateValidity).isNotEmpty() }
        pick(R.id.tvTruckTypeName, 1)
        form.findViewById<EditText>(R.id.etPlateNumber).setText("粤B54321")
        tap(form, R.id.tvApplicationSubmit)
        // Each validation names the first missing item, so the toasts change as fields are filled
        // in.
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast())
        for (photo in listOf(R.id.ivDriverA, R.id.ivDriverB)) {
            tap(form, photo)
            val camera = next(form)
            // The camera's buttons have no ids, so they are found by their text.
            for (button in listOf("拍照", "确定")) tap(viewWithText(camera.window.decorView, button)!!)
            waitFor("the upload") { ShadowDialog.getLatestDialog()?.isShowing != true && form.findViewById<ImageView>(photo).drawable != null }
        }
        tap(form, R.id.tvApplicationSubmit)
        waitFor("the submission") { shadowOf(form).peekNextStartedActivity() != null }
        val done = next(form)
        assertEquals(SuccessfullyAppliedActivity::class.java, done.javaClass)
        val app = backend.account("13900139003")!!
        assertEquals(200, app["applicationStatus"].asInt)
        // A fileList of size 2 means both ID photos were uploaded; picking row 1 of the truck list
        // stored the truck type shown.
        assertEquals("粤B54321 9吨厢式货车 CRED_PSN_CH_IDCARD 2", app["application"].asJsonObject.let {
            "${it["plateNumber"].asString} ${it["truckTypeName"].asString} ${it["certificateType"].asString} ${it["fileList"].asJsonArray.size()}" })
        tap(done, R.id.tvBackHome)
        // The back-home button starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
        comeBack(hub)
        // After submission the fill-in row shows the pending state.
        waitFor("the chain") { text(hub, R.id.tvFillIn) == "待审核" }
    }

    @Test
    fun j30VerifiedIdentity() {
        val main = mineTab()
        tap(main, R.id.llRealName)
        val id = next(main)
        assertEquals(AuthenticatedActivity::class.java, id.javaClass)
        waitFor("the identity") { text(id, R.id.tvIdNo).isNotEmpty() }
        // The ID number is masked, keeping only its first and last digits.
        assertEquals("陈大文 中国大陆居民身份证 4****************2", listOf(R.id.tvName, R.id.tvIDType, R.id.tvIdNo).joinToString(" ") { text(id, it) })
    }

    /**
     * Searches depth-first and returns the first match. Only the view's own visibility is checked,
     * not that of its parents.
     */
    private fun viewWithText(v: View, s: String): View? = when {
        v is TextView && v.text.toString() == s && v.visibility == View.VISIBLE -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), s) }
        else -> null
    }
}
