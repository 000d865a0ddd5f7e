/*
 * Opens order screens either from a hosted transport orders list or by launching them directly,
 * then drives them with taps, touches, dialogs, the camera screen and the test backend. The usual
 * path grants permissions and a simulated location, logs in, adds OrderFragment to MainActivity's
 * container, taps a view in the order's row and takes the screen this starts with next. Node,
 * photo and fee steps are checked both on screen and in the backend account, through tracked and
 * lastFee. Tests that cut the network rewrite RetrofitClient.baseUrl and set it back to
 * backend.url() before they retry.
 */
package com.sz.taizhou.agent

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sz.taizhou.agent.customer.AddCustomerActivity
import com.sz.taizhou.agent.customer.CustomerListActivity
import com.sz.taizhou.agent.fragment.OrderFragment
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.orderdetails.RoundDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The transport order screens nothing in the live app opens (J50–J57), started as their callers start them. */
class OrderScreensTest : AppTestBase() {

    /** Taps the button showing [text] (the camera's buttons have no ids). */
    private fun press(a: Activity, text: String) {
        // isShown requires the view and all of its ancestors to be visible, so hidden copies of a
        // label are skipped.
        fun find(v: View): View? = if (v is TextView && v.text == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no shown view has that text.
        tap(find(a.window.decorView)!!)
    }

    /** Touches [v] as a finger does: a down and an up at its centre, sent through its screen's window. */
    private fun touch(a: Activity, v: View) {
        Thread.sleep(510) // CheckUtil.isFastClick, as in tap
        // Runs pending main-thread work, so the view has its final position before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Window coordinates match what the decor view expects on dispatch.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The touch lands on the centre: a view at (100, 400) that is 200 by 80 is touched at
            // (200, 440). Both events share one time, and each is recycled after it is dispatched.
            MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0).also { a.window.decorView.dispatchTouchEvent(it) }.recycle()
        // Lets the click handlers posted by the up event run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of a list that shows [text], the list laid out tall enough to hold every row. */
    private fun row(rv: RecyclerView, text: String): View {
        // A 20000 px exact height makes the RecyclerView lay out every row at once. contains("")
        // is always true, so row(rv, "") just lays the list out and returns its first child. If no
        // row matches, first throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { shownText(it).contains(text) }
    }

    /** Grants what the camera and the node submission ask for; the device gets a fix at [latitude] (0.0: one the app takes as failed). */
    private fun grant(latitude: Double = 22.54) {
        val app = RuntimeEnvironment.getApplication()
        // Covers the camera, the phone state, the location and the services that node submission
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.BLUETOOTH_CONNECT)
        // The reading comes from the GPS provider, always at longitude 114.06 and stamped with the
        // current time.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .also { it.latitude = latitude; it.longitude = 114.06; it.time = System.currentTimeMillis() })
    }

    /** Logs in, hosts the transport orders list as MainActivity hosts its tabs, taps [view] of the order's row. */
    private fun fromOrders(orderNo: String, view: Int): Activity {
        val main = login()
        val orders = OrderFragment()
        // The fragment is added into MainActivity's home container in the same way the tabs are
        // hosted.
        main.supportFragmentManager.beginTransaction().add(R.id.home_container, orders).commitAllowingStateLoss()
        waitFor("the orders") { shownText(orders.requireView()).contains(orderNo) }
        // The view is looked up inside the order's row, so each test chooses which action of the
        // row it opens.
        tap(row(orders.requireView().findViewById(R.id.rv_order_list), orderNo).findViewById(view))
        return next(main)
    }

    /** Confirms the node the button [start] of a round trip leg names, in its dialog. */
    private fun confirmNode(round: Activity, start: Int, node: String) {
        tap(round.findViewById(start))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's text embeds the node name in brackets, which confirms the button offered
        // the expected node.
        assertEquals("确认要[$node]吗？", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Takes a picture with the camera screen that the add tile of [grid] opens; it lands in the grid. */
    private fun takePhoto(screen: Activity, grid: RecyclerView) {
        // Lays the grid out first, so that findViewByPosition can return the last item.
        row(grid, "")
        // The add tile is always last: with one photo, itemCount is 2 and the tile is at position
        // 1.
        tap(grid.layoutManager!!.findViewByPosition(grid.adapter!!.itemCount - 1)!!.findViewById(R.id.fiv))
        val camera = next(screen)
        press(camera, "拍照")
        press(camera, "确定")
        // Confirming a picture closes the camera screen.
        assertTrue(camera.isFinishing)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The last fee of the account's first order is the most recently submitted fee.
     */
    private fun lastFee() = backend.account(PHONE)!!["orders"].asJsonArray[0].asJsonObject["fees"].asJsonArray.last().asJsonObject
    /**
     * Every node submission the backend recorded, in order.
     */
    private fun tracked() = backend.account(PHONE)!!["tracked"].asJsonArray.map { it.asJsonObject }

    @Test
    fun j52j54RoundTripLegsMoveOnAndShowTheirFees() {
        grant()
        val round = fromOrders("DG20300502001", R.id.llOrderDetails) as RoundDetailsActivity
        waitFor("the legs") { shownText(round).contains("订单编号：DG20300502002") }
        assertTrue(shownText(round).contains("订单编号：DG20300502001"))
        // Confirms the node on the related, return leg rather than on the main order.
        confirmNode(round, R.id.tvRelationOrderStart, "到达装货地")
        waitFor("the return leg moved on") { round.findViewById<TextView>(R.id.tvRelationOrderStart).text == "装货完成" }
        assertEquals("提交节点成功！", toast())
        assertEquals("到达装货地", round.findViewById<TextView>(R.id.tvStart).text.toString())
        // Only the related order (bizId 9003) recorded a node, with operateCode 10.
        assertEquals(listOf("9003" to "10"), tracked().map { it["bizId"].asString to it["operateCode"].asString })
        tap(round.findViewById(R.id.iv_cp))
        assertEquals("DG20300502001", round.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap(round.findViewById(R.id.llOrderAmount))
        val fees = next(round)
        waitFor("the fees") { shownText(fees).contains("回程运费") }
        // The fee screen lists the outbound and return freight under the main order and the
        // related order.
        assertTrue(shownText(fees).contains("4800.00 | 主订单费用 | 去程运费 | HK$ 2500.00 | 已审核 | 关联订单费用 | 回程运费 | HK$ 2300.00"))
    }

    /** Confirms the first node of the order on [round], then opens the photo screen of its next one, 装货完成. */
    private fun loadingPhotos(round: Activity): Activity {
        waitFor("the legs") { round.findViewById<TextView>(R.id.tvStart).text == "到达装货地" }
        confirmNode(round, R.id.tvStart, "到达装货地")
        waitFor("the next node") { round.findViewById<TextView>(R.id.tvStart).text == "装货完成" }
        // The second node needs photos, so tapping it opens the upload screen instead of a dialog.
        tap(round.findViewById(R.id.tvStart))
        return next(round)
    }

    @Test
    fun j50j51NodePhotosAreTakenUploadedAndShownInTheTrack() {
        grant()
        val round = fromOrders("DG20300502001", R.id.llOrderDetails)
        val upload = loadingPhotos(round)
        assertEquals("上传装货照片 | 请拍摄货物装车后的照片 | 上传装货照片", shownText(upload))
        tap(upload.findViewById(R.id.tvNewlyAdded))
        // Submitting with no photo is refused.
        assertEquals("请选择附件", toast())
        val grid = upload.findViewById<RecyclerView>(R.id.rvImageList)
        takePhoto(upload, grid)
        takePhoto(upload, grid)
        // Row 0 is the first photo taken.
        tap(row(grid, "").findViewById(R.id.iv_del)) // a photo not uploaded yet is only dropped
        assertEquals(2, grid.adapter!!.itemCount) // one photo and the add tile
        tap(upload.findViewById(R.id.tvNewlyAdded))
        waitFor("the node submitted") { upload.isFinishing }
        val node = tracked().last()
        // The photo node is recorded as operateCode 20; the arrival node was 10.
        assertEquals("20", node["operateCode"].asString)
        // Only the remaining photo was uploaded and attached.
        assertEquals(1, node["attachmentIdList"].asJsonArray.size())
        comeBack(round)
        waitFor("the order moved on") { round.findViewById<TextView>(R.id.tvStart).text == "到达卸货地" }

        tap(round.findViewById(R.id.tvDetails))
        val track = next(round)
        val steps = track.findViewById<RecyclerView>(R.id.rvTrackDetails)
        // Two steps: the arrival node and the loading node.
        waitFor("the track") { steps.adapter?.itemCount == 2 }
        assertEquals("DG20300502001", track.findViewById<TextView>(R.id.tvSysOrderNo).text.toString())
        val attachments = row(steps, "装货完成").findViewById<View>(R.id.tvViewAttachments)
        steps.requestLayout() // back to its place in the window
        // A real touch goes through the window's hit testing, so the link must sit where the list
        // is laid out in the window.
        touch(track, attachments)
        val photos = next(track)
        val shown = photos.findViewById<RecyclerView>(R.id.rvImageList)
        waitFor("the uploaded photo") { shown.adapter!!.itemCount == 1 }
        // Photos opened from the track are view-only, so no submit button shows.
        assertFalse(photos.findViewById<View>(R.id.tvNewlyAdded).isShown)
    }

    @Test
    fun aNodePhotoThatCannotBeUploadedIsReportedAndSentOnceOnRetry() {
        grant()
        val upload = loadingPhotos(fromOrders("DG20300502001", R.id.llOrderDetails))
        takePhoto(upload, upload.findViewById(R.id.rvImageList))
        RetrofitClient.baseUrl = "http://127.0.0.1:1/" // the network is gone
        // Clears the old toast, so the wait below only sees the new failure.
        ShadowToast.reset()
        tap(upload.findViewById(R.id.tvNewlyAdded))
        waitFor("the failure") { toast() != null }
        assertEquals("上传失败", toast())
        assertFalse(upload.isFinishing)
        // The failed upload left only the arrival node recorded; node 20 was not sent.
        assertEquals(listOf("10"), tracked().map { it["operateCode"].asString })
        RetrofitClient.baseUrl = backend.url() // back online: the retry sends the node once, and the old failure is not shown again
        ShadowToast.reset()
        tap(upload.findViewById(R.id.tvNewlyAdded))
        waitFor("the node submitted") { upload.isFinishing }
        assertEquals(null, toast())
        // Two records, 10 and 20: the retry sent the photo node exactly once.
        assertEquals(2, tracked().size)
    }

    @Test
    fun j53j54MultiStopOrderShowsItsStopsAndFees() {
        val details = fromOrders("SZ20300501001", R.id.tvMultipleUnloading)
        val stops = details.findViewById<RecyclerView>(R.id.rvOrderDetails)
        // Called only to lay out every stop row before the rows are read.
        row(stops, "香港新界荃湾")
        assertTrue(shownText(details).contains("订单金额 | HK$ | 2600.00 | 9吨厢式货车"))
        // The text before the first separator marks each stop's kind: one loading stop, then two
        // unloading stops.
        assertEquals(listOf("装", "卸", "卸"), (0 until 3).map { shownText(stops.getChildAt(it)).substringBefore(" |") })
        tap(details.findViewById(R.id.tvFee))
        val fees = next(details)
        waitFor("the fees") { shownText(fees).contains("运费") }
        assertEquals("订单费用明细 | 订单费用合计 | HK$ | 2600.00 | 运费 | HK$ 2600.00 | 已审核", shownText(fees))
    }

    @Test
    fun j55ReportAFeeWithAPhoto() {
        grant()
        val report = fromOrders("SZ20300501001", R.id.tvEscalation)
        assertEquals("SZ20300501001", report.findViewById<TextView>(R.id.tvSysOrderNo).text.toString())
        tap(report.findViewById(R.id.tvAddCost))
        tap(report.findViewById(R.id.tvSubmissionFee))
        assertEquals("请选择费用名称", toast())
        // Clicks repeatedly until the list dialog appears, which happens only after the cost codes
        // have loaded.
        waitFor("the cost codes") { report.findViewById<View>(R.id.tvFeeName).performClick(); ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // 停车费, HK$20 to 300
        // Choosing the fee sets its currency to HKD.
        assertTrue(report.findViewById<TextView>(R.id.tvFeeCurrency).text.contains("HKD"))
        tap(report.findViewById(R.id.tvSubmissionFee))
        assertEquals("请输入金额", toast())
        report.findViewById<EditText>(R.id.etTotalAmount).setText("500")
        takePhoto(report, report.findViewById(R.id.rvPictureList))
        tap(report.findViewById(R.id.tvSubmissionFee))
        waitFor("the fee listed") { shownText(report.findViewById(R.id.rvFeeList)).contains("停车费") }
        assertEquals("提交成功", toast())
        // The listed amount is 300.00 although 500 was typed, the top of the range noted at the
        // pick. The text from the row's edit action onwards is cut off.
        assertEquals("停车费 | 待审核 | HKD 300.00", shownText(report.findViewById(R.id.rvFeeList)).substringBefore(" | 修改"))
        val fee = lastFee()
        assertEquals(1, fee["attachmentIdList"].asJsonArray.size())
        // edited, the fee keeps its photo (listed by the fee) and goes back to review
        tap(row(report.findViewById(R.id.rvFeeList), "停车费").findViewById(R.id.tvModify))
        // Two items are the stored photo and the add tile.
        waitFor("its photo") { report.findViewById<RecyclerView>(R.id.rvPictureList).adapter!!.itemCount == 2 }
        report.findViewById<EditText>(R.id.etTotalAmount).setText("100")
        tap(report.findViewById(R.id.tvSubmissionFee))
        waitFor("the fee changed") { shownText(report.findViewById(R.id.rvFeeList)).contains("HKD 100.00") }
        // Editing keeps the same attachment ids.
        assertEquals(fee["attachmentIdList"], lastFee()["attachmentIdList"])
    }

    @Test
    fun j56CustomsDocumentsAndPicturesOpen() {
        val files = fromOrders("SZ20300501001", R.id.tvFile)
        val list = files.findViewById<RecyclerView>(R.id.rvLookFile)
        waitFor("the files") { shownText(files) == "报关文件 | 报关单.pdf | 货物照片.png" }
        tap(row(list, "货物照片.png").findViewById(R.id.ivFile))
        // Tapping the image opens a viewer whose only shown text is the "1/1" counter.
        assertEquals("1/1", shownText(next(files)))
        tap(row(list, "报关单.pdf").findViewById(R.id.ivFile))
        val doc = next(files)
        assertEquals("报关单.pdf", doc.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val url = shadowOf(doc.findViewById<WebView>(R.id.forum_context)).lastLoadedUrl
        // The PDF is not opened directly: its backend file address is passed as the src parameter
        // of the online Office viewer.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=${backend.url()}files/7301/%E6%8A%A5%E5%85%B3%E5%8D%95.pdf", url)
    }

    @Test
    fun j57CustomerListHasLeadsAndCustomersTabs() {
        login()
        // Launched directly, since nothing in the app opens this screen.
        val list = launch(CustomerListActivity::class.java)
        waitFor("both tabs") { shownText(list).contains("东莞华美服饰") && shownText(list).contains("广州优品电商") }
        val pager = list.findViewById<ViewPager2>(R.id.viewPagerIndex)
        assertEquals(0, pager.currentItem)
        // Tapping the second tab moves the pager to page 1.
        tap(list.findViewById<TabLayout>(R.id.tabLayoutIndex).getTabAt(1)!!.view)
        assertEquals(1, pager.currentItem)
        tap(list.findViewById(R.id.tvNewCustomers))
        val add = shadowOf(list).nextStartedActivity
        assertEquals(AddCustomerActivity::class.java.name, add.component!!.className)
        // Defaults to -1, so a missing extra fails the check instead of reading as 0.
        assertEquals(0, add.getIntExtra("type", -1))
    }

    @Test
    fun aNodeNeedsALocationFixAndTheOrdersCurrentNode() {
        login()
        grant(latitude = 0.0)
        // Both screens below open order 9002 by its id extra.
        val stale = launch(RoundDetailsActivity::class.java, Intent().putExtra("id", "9002"))
        waitFor("the legs") { stale.findViewById<TextView>(R.id.tvStart).text == "到达装货地" }
        confirmNode(stale, R.id.tvStart, "到达装货地") // the fix failed
        waitFor("the refusal") { toast() != null }
        assertEquals("地址获取不成功，请重新上传节点！", toast())
        // A refused node records nothing in the backend.
        assertTrue(tracked().isEmpty())

        // A valid reading, so the second screen's submission succeeds.
        grant()
        val other = launch(RoundDetailsActivity::class.java, Intent().putExtra("id", "9002"))
        waitFor("the legs") { other.findViewById<TextView>(R.id.tvStart).text == "到达装货地" }
        confirmNode(other, R.id.tvStart, "到达装货地")
        waitFor("the node") { toast() == "提交节点成功！" }
        confirmNode(stale, R.id.tvStart, "到达装货地") // the first screen still offers the old node
        // Waits until the success toast has been replaced by the next result.
        waitFor("the refusal") { toast() != "提交节点成功！" }
        assertEquals("订单节点已变更，请刷新后重试", toast())
        // Only the node from the second screen was recorded.
        assertEquals(1, tracked().size)
    }
}
