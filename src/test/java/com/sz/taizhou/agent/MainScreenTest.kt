package com.sz.taizhou.agent

import android.app.ActivityManager
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.sz.taizhou.agent.dialog.ChoosePermanentResidenceDialog
import com.sz.taizhou.agent.dialog.CustomAddressJavaDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.OrderSuccessDialog
import com.sz.taizhou.agent.dialog.SelectAddressDialog
import com.sz.taizhou.agent.dialog.VersionDialog
import com.sz.taizhou.agent.fragment.AgentMineFragment
import com.sz.taizhou.agent.fragment.CustomerManagementFragment
import com.sz.taizhou.agent.fragment.HomeFragment
import com.sz.taizhou.agent.fragment.LeadManagementFragment
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTestBase() {
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        waitFor("${T::class.java.simpleName} to show") { fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.filterIsInstance<T>().first()
    }

    private fun tapText(root: View, text: String) {
        waitFor("\"$text\" to show") { ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == text }.performClick()
    }

    private fun push(channel: String, content: String, at: Long = System.currentTimeMillis()) =
        LiveDataBus.get().with(channel).postValue(Gson().toJson(mapOf("content" to content, "currentTimeMillis" to at.toString())))

    /** A new partner registers from the login screen; returns the main screen it opens. */
    private fun register(phone: String): MainActivity {
        startApp()
        return register(launch(LoginActivity::class.java), phone) as MainActivity
    }

    /** J02: the start-up calls fill the user and the push config; each tab opens its screen; the first Back asks for a second. */
    @Test
    fun mainScreenStartsUpOpensEachTabAndAsksBeforeExit() {
        val main = login()
        waitFor("the user and config items") { SpUtils.getUserId() == "2001" && SpUtils.outStationPushStandTime == 10 }
        assertEquals(30, SpUtils.inStationPushFrequency)
        assertEquals("广东省/深圳市/福田区", SpUtils.getLocation())
        assertTrue("no update offered for the installed version", main.supportFragmentManager.fragments.none { it is VersionDialog })
        for ((tab, screen) in listOf(R.id.rb1 to LeadManagementFragment::class.java, R.id.rb2 to CustomerManagementFragment::class.java,
                R.id.rb3 to AgentMineFragment::class.java, R.id.rb to HomeFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            waitFor("${screen.simpleName} to show") { main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } == listOf(screen) }
        }
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    /** J04: a newer version code in APP_PUBLISH offers the update; 立即更新 downloads the APK and hands it to the installer. Forced: no way to close. */
    @Test
    fun newerVersionIsOfferedDownloadedAndForced() {
        backend.setConfig("APP_PUBLISH", "ANDROID_PARTNER_VERSION_CODE", "10")
        backend.setConfig("APP_PUBLISH", "ANDROID_PARTNER_APP", "1.0.8")
        val main = login()
        val offer = shown<VersionDialog>(main.supportFragmentManager)
        assertTrue(shownText(offer.requireView()), shownText(offer.requireView()).startsWith("发现新版本 1.0.8 | 1.修复已知问题"))
        assertTrue(offer.isCancelable)
        offer.requireView().findViewById<View>(R.id.tvUpdate).performClick()
        waitFor("the installer") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("粤港车合伙人安装包（后端替身提供的下载文件）", main.contentResolver.openInputStream(install.data!!)!!.reader().readText())
        waitFor("the offer to close") { !offer.isAdded }

        backend.setConfig("APP_PUBLISH", "ANDROID_PARTNER_FORCE_UPDATE", "1")
        val forced = shown<VersionDialog>(launch(MainActivity::class.java).supportFragmentManager)
        assertFalse(forced.isCancelable)
        assertEquals(View.GONE, forced.requireView().findViewById<View>(R.id.ivCloseDialog).visibility)
    }

    /** J05: a new account has no permanent residence: the prompt opens the area picker, the choice shows and is saved. */
    @Test
    fun newPartnerChoosesPermanentResidence() {
        val main = register("13700137000")
        val prompt = shown<ChoosePermanentResidenceDialog>(main.supportFragmentManager)
        tap(prompt.requireView().findViewById<View>(R.id.tvLocationAddress))
        val picker = shown<CustomAddressJavaDialog>(main.supportFragmentManager)
        picker.requireView().findViewById<View>(R.id.rlSelectAddress).performClick()
        val areas = shown<SelectAddressDialog>(picker.childFragmentManager)
        for (area in listOf("广东省", "深圳市", "南山区")) tapText(areas.requireView(), area)
        assertEquals("广东省/深圳市/南山区", picker.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        picker.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("the prompt to show the choice") { prompt.view?.findViewById<TextView>(R.id.tvLocationAddress)?.text == "广东省/深圳市/南山区" }
        tap(prompt.requireView().findViewById<View>(R.id.tvSave))
        waitFor("the save") { SpUtils.getLocation() == "广东省/深圳市/南山区" }
        assertEquals("440305", backend.account("13700137000")!!["livingAreaCode"].asString)
        assertFalse(prompt.isAdded)
    }

    /** J05's checks: 保存 in the picker needs a choice; the prompt's 保存 without one is refused by the stand-in. */
    @Test
    fun permanentResidenceNeedsAChoice() {
        val main = register("13700137001")
        val prompt = shown<ChoosePermanentResidenceDialog>(main.supportFragmentManager)
        tap(prompt.requireView().findViewById<View>(R.id.tvSave))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请选择常住地区" }
        assertEquals("", SpUtils.getLocation())

        val again = launch(MainActivity::class.java) // the next start asks again
        val prompt2 = shown<ChoosePermanentResidenceDialog>(again.supportFragmentManager)
        tap(prompt2.requireView().findViewById<View>(R.id.tvLocationAddress))
        val picker = shown<CustomAddressJavaDialog>(again.supportFragmentManager)
        picker.requireView().findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast())
        assertTrue(picker.isAdded)
    }

    /** Every screen's loading dialog: a second one shown while the first is up takes its place, stays until colse, then none is left. */
    @Test
    fun aSecondLoadingDialogTakesThePlaceOfTheFirst() {
        val main = startApp()
        val loading = { main.supportFragmentManager.fragments.filter { it is LoadingDialog && (it as LoadingDialog).dialog?.isShowing == true } }
        LoadingDialog.show(main, "查询中...") {}
        shadowOf(android.os.Looper.getMainLooper()).idle()
        LoadingDialog.show(main, "搜索中...") {}
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("搜索中..."), loading().map { it.requireView().findViewById<TextView>(R.id.tipTextView).text.toString() })
        LoadingDialog.colse()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Fragment>(), loading())
    }

    /** J11: an expired access token is refreshed once and the call goes through; when the refresh token is dead too, the login screen opens. */
    @Test
    fun expiredSessionRefreshesThenSendsToLogin() {
        val main = login()
        waitFor("the start-up calls") { SpUtils.getUserId() == "2001" }
        // As on a device, the running task reports the main screen on top.
        shadowOf(main.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = main.componentName }))
        val token = SpUtils.token
        backend.expireAccessTokens()
        main.findViewById<View>(R.id.rb3).performClick()
        waitFor("the Mine tab after a refresh") { shownText(main).contains("￥2560.50") }
        assertNotEquals(token, SpUtils.token)
        assertFalse(main.isFinishing)

        backend.endSessions(PHONE) // e.g. the password was reset on another phone
        main.findViewById<View>(R.id.rb2).performClick()
        waitFor("the login screen") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", SpUtils.token)
        assertEquals("", SpUtils.refreshToken)
    }

    /** J12: a forced-logout push ends the session, closes every screen and opens the login screen; the same push again does nothing. */
    @Test
    fun forcedLogoutPushEndsTheSession() {
        val main = login()
        val at = System.currentTimeMillis()
        push("kick_off_the_line", "您的账号已在其他设备登录", at)
        waitFor("the logout") { main.isFinishing }
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", SpUtils.token)
        assertTrue(openScreens.all { it.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val login = launch(LoginActivity::class.java)
        push("kick_off_the_line", "您的账号已在其他设备登录", at)
        waitFor("the bus") { true }
        assertFalse(login.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** J13: an order push shows its banner (a tap closes it; another within the push interval shows none); a success push shows its dialog. */
    @Test
    fun orderPushesShowBannerAndSuccessDialog() {
        login()
        waitFor("the push config") { SpUtils.outStationPushStandTime == 10 }
        val order = """{"type":2,"loadingMassage":"明天 09:00 深圳福田装货","amount":"2600.00","driverCurrencyPrefix":"HK$",
            "orderGrabbingCountMessage":"3人正在抢单","truckType":"9吨厢式货车","simpleConsignerRegionName":"广东省/深圳市/福田区",
            "simpleConsigneeRegionName":"香港/新界/葵涌","feeMessage":["过路费补贴 HK$50"]}"""
        push("ORDER_PUSH", order)
        waitFor("the banner") { openScreens.any { it.findViewById<View>(R.id.cvNotification) != null } }
        val banner = openScreens.mapNotNull { it.findViewById<View>(R.id.cvNotification) }.single()
        assertEquals("3人正在抢单 | 福田区 | 葵涌 | HK$ | 2600.00 | 过路费补贴 HK$50 | 明天 09:00 深圳福田装货", shownText(banner))
        banner.performClick()
        assertTrue(openScreens.none { it.findViewById<View>(R.id.cvNotification) != null })
        push("ORDER_PUSH", order) // a new push within IN_STATION_PUSH_FREQUENCY (30 s) shows no banner
        waitFor("the bus") { true }
        assertTrue(openScreens.none { it.findViewById<View>(R.id.cvNotification) != null })

        push("order_successful_sockets", order)
        fun dialogs() = openScreens.filterIsInstance<FragmentActivity>().flatMap { it.supportFragmentManager.fragments }.filterIsInstance<OrderSuccessDialog>()
        waitFor("the order-success dialog") { dialogs().any { it.view != null } }
        assertTrue(shownText(dialogs().single().requireView()).startsWith("抢单成功 | 深圳市福田区 | → | 新界葵涌 | HK$ | 2600.00 | 顺路单"))
    }
}
