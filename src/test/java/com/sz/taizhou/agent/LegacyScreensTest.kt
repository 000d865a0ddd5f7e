/*
 * Robolectric tests for screens and fragments that are started directly here. Activities come from
 * launch, buildActivity or a started intent. Fragments are added into MainActivity's
 * home_container by host(). Small helpers wrap common steps: running the main looper, reading the
 * latest toast or dialog, reading this account's JSON from the backend, laying out a RecyclerView
 * so off-screen rows exist, typing on the pay-password pad, picking regions in the address dialog
 * and dragging a slide bar. Tests change data through the UI, then wait on the screen or on the
 * backend's account fields.
 */
package com.sz.taizhou.agent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.bindcard.BindCardAddActivity
import com.sz.taizhou.agent.bindcard.BindCardListActivity
import com.sz.taizhou.agent.car.CarSearchRouteActivity
import com.sz.taizhou.agent.car.ReleaseCarSearchActivity
import com.sz.taizhou.agent.dialog.CustomAddressJavaDialog
import com.sz.taizhou.agent.enums.PasswordCheckTypeEnum
import com.sz.taizhou.agent.fragment.CarSearchFragment
import com.sz.taizhou.agent.fragment.MineFragment
import com.sz.taizhou.agent.fragment.OrderFragment
import com.sz.taizhou.agent.fragment.SeizeOrdersFragment
import com.sz.taizhou.agent.paypassword.PasswordManagementActivity
import com.sz.taizhou.agent.progress.ProgressOrderActivity
import com.sz.taizhou.agent.upload.UploadAttachmentsActivity
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The screens nothing in the live app opens (J41–J49), started as their callers start them; fragments hosted as MainActivity hosts its tabs. */
class LegacyScreensTest : AppTestBase() {

    /**
     * Runs everything queued on the main looper, including posted callbacks and pending fragment
     * transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads one field of this test account's JSON from the backend.
     */
    private fun acct(key: String) = backend.account(PHONE)!![key]
    /**
     * Looks up a view in the most recently shown dialog.
     */
    private fun dialog(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)
    private fun dialogText() = shownText(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun Fragment.v(id: Int): View = requireView().findViewById(id)
    private val Fragment.text get() = shownText(requireView())

    private fun <F : Fragment> host(main: MainActivity, f: F): F {
        // The tag is the fragment's simple class name. commitAllowingStateLoss does not throw if
        // the activity has already saved its state.
        main.supportFragmentManager.beginTransaction().add(R.id.home_container, f, f.javaClass.simpleName).commitAllowingStateLoss()
        // The commit is asynchronous. Idling runs it, so the fragment's view exists when host
        // returns.
        idle()
        return f
    }

    /** The [i]-th row of a list, laid out tall enough to hold every row. */
    private fun row(rv: View, i: Int): View {
        rv as RecyclerView
        // An exact 1080 × 20000 px measure makes the layout manager lay out every row that fits in
        // that height. Rows outside the visible screen then get views, and findViewByPosition
        // stops returning null for them.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.layoutManager!!.findViewByPosition(i)!!
    }

    private fun rowWith(rv: View, text: String): View =
        row(rv, 0).let { (0 until (rv as RecyclerView).childCount).map { rv.getChildAt(it) }.first { shownText(it).contains(text) } }

    /** Types [digits] on the pay-password number pad. */
    private fun keys(a: Activity, digits: String) {
        val pad = a.findViewById<GridView>(R.id.gv_pass)
        // Each digit's index in this string is its pad position. 1–9 map to 0–8, index 9 is the
        // blank key, and 0 maps to 10. For example, "135790" taps positions 0, 2, 4, 6, 8 and 10.
        for (d in digits) "123456789 0".indexOf(d).let { pad.performItemClick(null, it, it.toLong()) }
        idle()
    }

    private fun title(a: Activity) = a.findViewById<TextView>(R.id.tvPayTitle).text.toString()

    /** Picks a region path in the address dialog that [field] opens. */
    private fun region(a: ReleaseCarSearchActivity, field: Int, vararg path: String) {
        tap(a.findViewById(field))
        // The dialog that the field's tap just added is taken as the last fragment in the manager.
        val dialog = a.supportFragmentManager.fragments.last() as CustomAddressJavaDialog
        dialog.v(R.id.rlSelectAddress).performClick()
        // The region list appears as a child fragment only after rlSelectAddress is clicked.
        waitFor("the regions") { dialog.childFragmentManager.fragments.isNotEmpty() }
        for (name in path) {
            // Idling before each pick lets the previous pick load the next level's list.
            idle()
            rowWith(dialog.childFragmentManager.fragments[0].v(R.id.rvSelect), name).findViewById<View>(R.id.tvCity).performClick()
        }
        dialog.v(R.id.tvSave).performClick()
        idle()
    }

    /** Drags a slide-to-grab bar from its start to its end, as a finger does. */
    private fun slide(bar: SeekBar) {
        // One timestamp serves as both down time and event time for the whole gesture.
        val t = SystemClock.uptimeMillis()
        // The finger goes down 1 px from the left edge, moves to the middle, then to the last
        // pixel, and lifts there. The y position is the bar's vertical center.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to bar.width / 2f,
                MotionEvent.ACTION_MOVE to bar.width - 1f, MotionEvent.ACTION_UP to bar.width - 1f))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        idle()
    }

    /**
     * Grants the permissions up front, so the tapped actions that follow do not stop at a
     * permission request.
     */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.BLUETOOTH_CONNECT)

    @Test
    fun j41MineTabOpensTheWallet() {
        val main = login()
        val mine = host(main, MineFragment())
        // Waits for the user's name, so the fragment has loaded the profile before the wallet tap.
        waitFor("the user") { mine.text.contains("陈大文") }
        tap(mine.v(R.id.conWallet))
        assertTrue(next(main) is WalletActivity)
    }

    @Test
    fun j42WalletShowsTheBalance() {
        login()
        // The controller is kept so the activity can be paused and resumed later.
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup()
        val wallet = screen.get()
        waitFor("the balance") { shownText(wallet).contains("￥ | 2,560.50 | 银行卡管理") }
        backend.addCommission(PHONE, "C4003", "10000")
        // Pausing and resuming makes the wallet read the balance again.
        screen.pause().resume()
        // 2560.50 + 10000 = 12560.50, which is shown as 12560.50 / 10000 ≈ 1.26 万.
        waitFor("the balance in 万") { shownText(wallet).contains("￥ | 1.26 | 万") }
        tap(wallet.findViewById(R.id.llSelectCurrency))
        assertEquals("平台目前只支持港币结算", toast())
        tap(wallet.findViewById(R.id.conWallet))
        assertTrue(next(wallet) is BindCardListActivity)
    }

    @Test
    fun j43ChangeThePayPassword() {
        login()
        val wallet = launch(WalletActivity::class.java)
        tap(wallet.findViewById(R.id.llPayPassword))
        val menu = next(wallet)
        waitFor("the rows") { menu.findViewById<View>(R.id.llChangePassword).visibility == View.VISIBLE }
        tap(menu.findViewById(R.id.llChangePassword))
        val pad = next(menu)
        // 135790 is the account's current pay password, as the other pay-password test asserts.
        keys(pad, "135790")
        waitFor("the old password checked") { title(pad) == "请设置支付密码" }
        // The new password is typed twice. The second entry confirms the first.
        keys(pad, "246810")
        keys(pad, "246810")
        waitFor("the new password") { pad.isFinishing }
        assertEquals("246810", acct("payPassword").asString)
    }

    @Test
    fun payPasswordRefusesAWrongOldOneAndAMismatch() {
        login()
        val pad = launch(PasswordManagementActivity::class.java, Intent().putExtra("type", PasswordCheckTypeEnum.CHANGE_PASSWORD.type))
        keys(pad, "111111")
        // A wrong old password keeps the pad on its first step.
        waitFor("the refusal") { toast() == "支付密码错误" }
        assertEquals("请输入原支付密码", title(pad))
        keys(pad, "135790")
        waitFor("the old password checked") { title(pad) == "请设置支付密码" }
        keys(pad, "246810")
        keys(pad, "246811")
        // The mismatch is asserted right after keys' idle, with no wait on the backend.
        assertEquals("两次输入的密码不一致，请重新设置", toast())
        assertEquals("请设置支付密码", title(pad))
        // Neither refusal changed the stored password.
        assertEquals("135790", acct("payPassword").asString)
    }

    @Test
    fun j44BindACardBySmsCode() {
        login()
        val add = launch(BindCardAddActivity::class.java, Intent().putExtra("type", 0))
        add.findViewById<EditText>(R.id.tvBankDeposit).setText("中国银行")
        add.findViewById<EditText>(R.id.etBankCardNumber).setText("6217000011112222")
        // Nothing in the app opens the SMS step for this screen's result: the test does, as its onActivityResult expects.
        add.startActivityForResult(Intent(add, PasswordManagementActivity::class.java)
            .putExtra("type", PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD.type).putExtra("phone", PHONE), 0)
        val sms = next(add)
        // The SMS step asks the backend for a code. The test reads that code back from the backend
        // instead of from a message.
        waitFor("the code") { backend.lastSmsCode(PHONE) != null }
        keys(sms, backend.lastSmsCode(PHONE)!!)
        waitFor("the code checked") { sms.isFinishing }
        // Robolectric does not deliver activity results by itself. This passes the SMS screen's
        // result code and intent to the add screen.
        shadowOf(add).receiveResult(sms.intent, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)
        // The add screen finishes only after the card has been bound with the returned result.
        waitFor("the card") { add.isFinishing }
        assertEquals("添加成功", toast())
        assertTrue(acct("cards").toString().contains("6217000011112222"))
    }

    @Test
    fun j45j46GrabAnOrderAndFollowIt() {
        val main = login()
        val hall = host(main, SeizeOrdersFragment())
        waitFor("the orders") { hall.text.contains("深圳宝安") }
        // The bar sits in the row that contains the order's place, not at a fixed position.
        slide(rowWith(hall.v(R.id.rvSeizeOrder), "深圳宝安").findViewById(R.id.sbSlide))
        waitFor("the grab") { hall.v(R.id.llProgress).visibility == View.VISIBLE }
        // The counter shows the one order just grabbed.
        assertEquals("1", (hall.v(R.id.tvOrderNumber) as TextView).text.toString())
        tap(hall.v(R.id.llProgress))
        val progress = next(main) as ProgressOrderActivity
        waitFor("the order being grabbed") { shownText(progress).contains("深圳宝安") }
        // The push switch sits in the hall fragment, not in the progress screen that was opened.
        tap(hall.v(R.id.tvSwitchOn))
        waitFor("push off") { !acct("orderPushStatus").asBoolean }
    }

    @Test
    fun j47TakeAnOrderFromCarFindsGoods() {
        val main = login()
        host(main, SeizeOrdersFragment()) // the hall reads the driver's verification
        // The goods screen's take-order path needs this flag in SpUtils, so the test waits until
        // the hall has written it.
        waitFor("the verification") { SpUtils.getRealNameAuthentication() }
        val goods = host(main, CarSearchFragment())
        val rv = goods.v(R.id.rvLineManagement)
        // Goods are listed nearest first, so 深圳福田 heads the list at first.
        waitFor("the goods, nearest first") { shownText(row(rv, 0)).contains("深圳福田") }
        tap(goods.v(R.id.tvSortFilter))
        ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.rgSortFilter).getChildAt(1).performClick() // highest freight
        dialog(R.id.tvSortFilterSave).performClick()
        // After choosing the second sort option and saving, 佛山顺德 is on top.
        waitFor("the goods, dearest first") { shownText(row(rv, 0)).contains("佛山顺德") }
        repeat(2) { // a tap while the dialog is closed opens it: after 保存, then after its close icon
            tap(goods.v(R.id.tvSortFilter))
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            tap(dialog(R.id.ivSortClose))
        }
        // The top row is the 佛山顺德 order, now taken from the list.
        tap(row(rv, 0).findViewById(R.id.rlSeizeOrders))
        waitFor("the order taken") { acct("orders").toString().contains("佛山顺德") }
        waitFor("the success dialog") { dialogText().contains("查看订单") }
        // Once taken, the order leaves the goods list.
        assertFalse(goods.text.contains("佛山顺德"))
        grantLocation()
        tap(goods.v(R.id.tvLineManagement))
        assertTrue(next(main) is CarSearchRouteActivity)
    }

    @Test
    fun anUnapprovedDriverIsSentToTheProfile() {
        val main = login()
        // Marks this account's application as not approved, so the screens below see an unapproved
        // driver.
        backend.reviewApplication(PHONE, false)
        val goods = host(main, CarSearchFragment())
        waitFor("the goods") { goods.text.contains("深圳福田") }
        tap(rowWith(goods.v(R.id.rvLineManagement), "深圳福田").findViewById(R.id.rlSeizeOrders))
        assertTrue(dialogText().contains("请先完善资料并通过认证"))
        val hall = host(main, SeizeOrdersFragment())
        // The hall shows its audit banner clRz only after it has read the account's state.
        waitFor("the audit state") { hall.v(R.id.clRz).visibility == View.VISIBLE && hall.text.contains("深圳宝安") }
        slide(rowWith(hall.v(R.id.rvSeizeOrder), "深圳宝安").findViewById(R.id.sbSlide))
        assertTrue(dialogText().contains("您还未完成合伙人签约"))
        val mine = host(main, MineFragment())
        waitFor("the audit state") { mine.v(R.id.rlToExamine).visibility == View.VISIBLE }
        // Reflection reads the fragment's private field to learn when its texts have loaded.
        val walletText = MineFragment::class.java.getDeclaredField("USE_WALLET_AFTER_ENTER").apply { isAccessible = true }
        waitFor("the dialog's texts") { walletText.get(mine) != "" } // shown nowhere until the dialog
        tap(mine.v(R.id.conWallet))
        assertTrue(dialogText().contains("通过资料审核后即可使用钱包"))
        dialog(R.id.tvToComplete).performClick()
        assertTrue(next(main) is MyProfileActivity)
        // The account still has 3 orders, so the refused tap took none.
        assertEquals(3, acct("orders").asJsonArray.size())
    }

    @Test
    fun j48AddEditAndDeleteAnExpectedRoute() {
        login()
        // The controller is kept so the list can be paused and resumed after the add.
        val list = Robolectric.buildActivity(CarSearchRouteActivity::class.java).setup()
        val routes = list.get()
        val rv = routes.findViewById<View>(R.id.rvCarSearchRoute)
        waitFor("the routes") { shownText(routes).contains("广东省/深圳市") }
        tap(routes.findViewById(R.id.tvNewRoute))
        val add = next(routes) as ReleaseCarSearchActivity
        region(add, R.id.tvLoadingAddress, "广东省", "东莞市", "长安镇")
        region(add, R.id.tvUnloadingAddress, "香港特别行政区", "新界", "屯门区")
        tap(add.findViewById(R.id.tvTruckType))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        add.findViewById<EditText>(R.id.etPlateNumber).setText("粤S67890")
        tap(add.findViewById(R.id.tvCarRelease))
        waitFor("the route added") { add.isFinishing }
        // Resuming reloads the routes, so the new one shows.
        list.pause().resume()
        waitFor("the new route listed") { shownText(routes).contains("广东省/东莞市/长安镇") }
        tap(rowWith(rv, "长安镇").findViewById(R.id.tvEdit))
        val edit = next(routes) as ReleaseCarSearchActivity
        // The edit screen loads the route asynchronously. The plate field is filled once the route
        // has loaded.
        waitFor("the route read") { edit.findViewById<TextView>(R.id.etPlateNumber).text.toString() == "粤S67890" }
        edit.findViewById<EditText>(R.id.etPlateNumber).setText("粤S11111")
        tap(edit.findViewById(R.id.tvCarRelease))
        waitFor("the route changed") { edit.isFinishing }
        assertTrue(acct("expectLines").toString().contains("粤S11111"))
        tap(rowWith(rv, "广东省/深圳市").findViewById(R.id.tvDelete))
        dialog(R.id.tv_confirm).performClick()
        // Deleting the original route leaves only the route added above.
        waitFor("the route deleted") { acct("expectLines").asJsonArray.size() == 1 }
        // The trailing space matches 广东省/深圳市 only where it ends before the row's separator, not
        // inside a longer path.
        waitFor("the route gone from the list") { !shownText(routes).contains("广东省/深圳市 ") } // its answer can come after the stand-in's change
    }

    @Test
    fun aRouteNeedsItsPlacesAndGoodsNeedARoute() {
        val main = login()
        val add = launch(ReleaseCarSearchActivity::class.java)
        // Releasing with no places chosen is refused before any request is made.
        tap(add.findViewById(R.id.tvCarRelease))
        assertEquals("请选择装货地", toast())
        tap(add.findViewById(R.id.tvLoadingAddress))
        // The picker's save button refuses when no region is picked.
        add.supportFragmentManager.fragments.last().v(R.id.tvSave).performClick()
        assertEquals("请先选择地址", toast())
        val routes = launch(CarSearchRouteActivity::class.java)
        waitFor("the routes") { shownText(routes).contains("广东省/深圳市") }
        tap(rowWith(routes.findViewById(R.id.rvCarSearchRoute), "广东省/深圳市").findViewById(R.id.tvDelete))
        dialog(R.id.tv_confirm).performClick()
        // Deleting the account's only route leaves none.
        waitFor("the route deleted") { acct("expectLines").asJsonArray.size() == 0 }
        val goods = host(main, CarSearchFragment())
        // With no route, the goods screen shows its empty prompt instead of goods.
        waitFor("no route") { goods.text.contains("您还没有发布路线") }
    }

    @Test
    fun j49SearchAndConfirmATransportNode() {
        val main = login()
        val orders = host(main, OrderFragment())
        val rv = orders.v(R.id.rv_order_list)
        waitFor("the orders") { orders.text.contains("SZ20300501001") }
        (orders.v(R.id.etSysOrderNo) as EditText).setText("SZ2030")
        tap(orders.v(R.id.tvQuery))
        // The search has applied once an order that doesn't match the prefix is gone.
        waitFor("the search") { !orders.text.contains("DG20300502001") }
        grantLocation()
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The fix carries the current time and coordinates in Shenzhen, so a node can be sent with
        // it.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.54; longitude = 114.06; time = System.currentTimeMillis()
        })
        tap(rowWith(rv, "SZ20300501001").findViewById(R.id.tvStart))
        assertTrue(dialogText().contains("确认要[到达装货地]吗？"))
        dialog(R.id.tv_confirm).performClick()
        waitFor("the next node") { orders.text.contains("装货完成") }
        assertEquals("提交节点成功！", toast())
        // The tracked entry records operate code 10 for the node just sent.
        assertEquals("10", acct("tracked").asJsonArray[0].asJsonObject["operateCode"].asString)
        tap(rowWith(rv, "SZ20300501001").findViewById(R.id.tvStart)) // this node needs photos: the upload screen
        // The upload screen is read from the intent that the main activity started, not from a
        // launched activity.
        val upload = shadowOf(main).nextStartedActivity
        assertEquals(UploadAttachmentsActivity::class.java.name, upload.component!!.className)
        assertEquals("order_loading", upload.getStringExtra("bizType"))
    }

    @Test
    fun aNodeIsNotSentWithAFailedLocationFix() {
        val main = login()
        val orders = host(main, OrderFragment())
        waitFor("the orders") { orders.text.contains("SZ20300501001") }
        grantLocation()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { time = 1 }) // 0.0/0.0
        tap(rowWith(orders.v(R.id.rv_order_list), "SZ20300501001").findViewById(R.id.tvStart))
        dialog(R.id.tv_confirm).performClick()
        waitFor("the refusal") { toast() == "地址获取不成功，请重新上传节点！" }
        // The refused node sent nothing, so the account has no tracked entries.
        assertEquals(0, acct("tracked").asJsonArray.size())
    }
}
