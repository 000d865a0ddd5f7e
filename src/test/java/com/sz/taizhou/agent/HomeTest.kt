/*
 * Robolectric tests that log in, drive the home tab's views as a user would, and check what the
 * backend's data becomes on screen, in started activities and in the share intent. routes() finds
 * a route page inside the ViewPager2's inner RecyclerView and waits until its list holds a first
 * page of 20 rows. browse() then runs paging, pull-to-refresh and typed search on that list,
 * expecting fixed row counts. Each step waits on a condition before the next one, because the
 * lists fill asynchronously.
 */
package com.sz.taizhou.agent

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sz.taizhou.agent.invitation.RecommendedRouteActivity
import com.sz.taizhou.agent.webview.WebViewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The home tab: its banner, the two route lists and the route poster (J14–J17). */
class HomeTest : AppTestBase() {

    /** The route list page [index] of the home tab (0 推荐路线, 1 全部路线), once its first page has come. */
    private fun routes(main: MainActivity, index: Int): View {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so each tab's page
        // is found through that RecyclerView's view holders.
        val pages = main.findViewById<ViewPager2>(R.id.viewPagerIndex).getChildAt(0) as RecyclerView
        // Elvis binds tighter than >=, so this reads (count ?: 0) >= 20. While the page's holder
        // or adapter is still missing, the count is 0 and the wait goes on.
        waitFor("the route list") { pages.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<RecyclerView>(R.id.rvRouteList)?.adapter?.itemCount ?: 0 >= 20 }
        return pages.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Scrolling to the end loads the next page; back at the top a pull reloads the first; typing searches. */
    private fun browse(page: View, total: Int) {
        val list = page.findViewById<RecyclerView>(R.id.rvRouteList)
        // 100000 px overshoots any list here, so the list ends at its last row.
        list.scrollBy(0, 100000)
        // total is the first page of 20 rows plus the second page. For example, 22 means a second
        // page of 2 rows.
        waitFor("the next page") { list.adapter!!.itemCount == total }
        // The same overshoot upward returns the list to its first row before the pull.
        list.scrollBy(0, -100000)
        pullDown(page.findViewById(R.id.refreshSeizeLayout))
        // A count back at exactly 20 shows that the reload replaced the loaded rows instead of
        // appending to them.
        waitFor("the refresh") { list.adapter!!.itemCount == 20 }
        page.findViewById<EditText>(R.id.etCustomers).setText("珠海")
        // Only text is set and nothing is tapped, so the search must start from the text change
        // alone.
        waitFor("the search") { list.adapter!!.itemCount == 2 }
        assertTrue(shownText(list).startsWith("广东省珠海市 | → | 香港九龙观塘"))
    }

    @Test
    fun j14BannerTapOpensItsLink() {
        val main = login()
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        waitFor("the banners") { banner.adapter != null }
        // The banner's ViewPager2 also holds its pages in a RecyclerView; child 0 is the first
        // page laid out.
        tap((banner.viewPager2.getChildAt(0) as ViewGroup).getChildAt(0))
        val web = next(main) as WebViewActivity
        assertEquals(backend.url() + "invite?refType=3", web.intent.getStringExtra("url"))
        assertEquals("粤港直通车 新客立减", web.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
    }

    @Test
    fun j15RecommendedRoutes() = browse(routes(login(), 0), 22)

    @Test
    fun j16AllRouteOffers() {
        val main = login()
        // The tab is selected first, so the pager brings page 1 into place and routes() can find
        // its holder.
        main.findViewById<TabLayout>(R.id.tabLayoutIndex).getTabAt(1)!!.select()
        browse(routes(main, 1), 24)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code is drawn and read back
    @Config(qualifiers = "xxhdpi") // at its full 250 px: scaled to 96 px, some links' codes no longer read back
    fun j17RoutePosterWithItsQrCodeSavedAndShared() {
        val main = login()
        // Child 0 is the first row laid out, i.e. the top route.
        val row = routes(main, 0).findViewById<RecyclerView>(R.id.rvRouteList).getChildAt(0)
        tap(row.findViewById<View>(R.id.tvSlideText))
        val poster = next(main) as RecommendedRouteActivity
        assertTrue(shownText(poster).contains("广东省深圳市 | 目的地 | 香港新界葵涌 | 车型 | 9吨 | 价格 | 2400.00 | 2600.00"))
        // The preferential price is drawn struck through. Masking paintFlags with
        // STRIKE_THRU_TEXT_FLAG is nonzero only when that flag is set.
        assertTrue(poster.findViewById<TextView>(R.id.tvPreferentialPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The code read back from the drawn poster must carry this account's invitation code and
        // refType 3.
        assertEquals(backend.url() + "invite?code=" + backend.account(PHONE)["invitationCode"].asString + "&refType=3", qrCode(poster))

        tap(poster.findViewById<View>(R.id.ivSavePoster))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        tap(poster.findViewById<View>(R.id.rlShareWechat))
        // The share tap starts a chooser. The intent it wraps sits in EXTRA_INTENT.
        val chooser = shadowOf(poster).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to "分享到", chooser.action to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(Intent.ACTION_SEND to "image/*", share.action to share.type)
        // The stream is a MediaStore external-images URI, so the shared image is an entry in the
        // device's media store.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://media/external/images/media/"))
    }

    @Test
    fun routeSearchRefusesEmptyTextAndIgnoresABlankImeSearch() {
        val main = login()
        val page = routes(main, 0)
        // With the search field still empty, tvQuery only warns and starts nothing.
        tap(page.findViewById<View>(R.id.tvQuery))
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.etCustomers).apply { setText("   ") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Running the main looper lets any search posted by the IME action start before the check
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("Loading")) // no "搜索中..." search
    }
}
