/*
 * Drives the leads and customers tabs of MainActivity against the in-process backend, logging in
 * fresh in each test. Helpers open a tab and wait for its list, run a query, and tick labels in
 * the label dialog before saving the customer form. The tests then compare the text a person would
 * see, the intents started for dialing or opening a form, and the account data the backend stored.
 */
package com.sz.taizhou.agent

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.agent.adapter.TagListAdapter
import com.sz.taizhou.agent.base.CommonViewHolder
import com.sz.taizhou.agent.customer.AddCustomerActivity
import com.sz.taizhou.agent.customer.CommissionDetailsActivity
import com.sz.taizhou.agent.fragment.CustomerManagementFragment
import com.sz.taizhou.agent.fragment.LeadManagementFragment
import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The leads and customers tabs, the customer form with its labels, and a customer's commissions (J18–J22). */
class CustomerTest : AppTestBase() {

    /** Opens the tab [rb] as a person does and returns its page once its list has come. */
    private fun tab(main: MainActivity, rb: Int, cls: Class<out Fragment>): View {
        main.findViewById<View>(rb).performClick()
        // This is a lambda, not a value, because the fragment and its view may appear only after
        // the click. Each check therefore looks them up again.
        val page = { main.supportFragmentManager.fragments.first { cls.isInstance(it) }.view }
        // Elvis binds tighter than >=, so a missing page or adapter counts as 0 rows. Two rows
        // means the first page has arrived; the leads tab is seeded with exactly two (j18, j19).
        waitFor("the list") { page()?.findViewById<RecyclerView>(R.id.rvCustomerList)?.adapter?.itemCount ?: 0 >= 2 }
        return page()!!
    }

    private fun list(page: View) = page.findViewById<RecyclerView>(R.id.rvCustomerList)

    /** Queries [text] with the page's 查询 button; the list then starts with [shown]. */
    private fun query(page: View, text: String, shown: String) {
        page.findViewById<EditText>(R.id.etCustomers).setText(text)
        tap(page.findViewById(R.id.tvQuery))
        // shownText joins visible texts with " | ", so the prefix compares the first row's texts
        // in layout order.
        waitFor("the query") { shownText(list(page)).startsWith(shown) }
    }

    /** On the customer form: ticks [labels] in AddLabelsDialog (a tap toggles), saves them, then saves the form. */
    private fun labelAndSave(form: AddCustomerActivity, vararg labels: String) {
        tap(form.findViewById(R.id.tvEditLabel))
        // The label dialog is a fragment added under the tag "TAG", and its view exists only after
        // the looper has run.
        waitFor("the labels") { form.supportFragmentManager.findFragmentByTag("TAG")?.view != null }
        val dialog = form.supportFragmentManager.findFragmentByTag("TAG")!!.requireView()
        val tags = dialog.findViewById<RecyclerView>(R.id.rvTagList)
        // Only rows already laid out are visited, so each label must be among the visible rows.
        // performClick toggles, so a label that was already ticked gets unticked.
        for (i in 0 until tags.childCount) tags.getChildAt(i).findViewById<CheckBox>(R.id.cbTag).let { if (it.text in labels) it.performClick() }
        // As a scroll does, each row is reused for the next label and then for its own again: the ticks stay as they were.
        val adapter = tags.adapter as TagListAdapter
        // Binds row i to position i+1, then back to i, as recycling would. The loop stops one
        // short so that i+1 stays within the laid-out rows.
        for (i in 0 until tags.childCount - 1) (tags.getChildViewHolder(tags.getChildAt(i)) as CommonViewHolder).let { adapter.onBindViewHolder(it, i + 1); adapter.onBindViewHolder(it, i) }
        tap(dialog.findViewById(R.id.tvTagSave))
        tap(form.findViewById(R.id.tvConfirmAdd))
        // The form finishes only when the save is accepted, so isFinishing marks the server's
        // answer.
        waitFor("the save") { form.isFinishing }
    }

    @Test
    fun j18LeadsListSearchDialAndOpen() {
        val main = login()
        val page = tab(main, R.id.rb1, LeadManagementFragment::class.java)
        query(page, "迅达", "深圳迅达电子有限公司 | 编辑 | 13912345678 | 拨打 | 电子产品 | 深圳市")
        query(page, "无此线索", "暂无线索，请前往添加")
        // The first row after an empty query is 东莞华美服饰, which is why the dial below expects
        // tel:13787654321.
        query(page, "", "东莞华美服饰") // an empty query lists them all
        assertEquals(2, list(page).adapter!!.itemCount)
        tap(list(page).getChildAt(0).findViewById(R.id.tvCallPhone))
        // Comparing the whole intent text requires both ACTION_DIAL and the tel: data to match.
        assertEquals(Intent(Intent.ACTION_DIAL).setData(android.net.Uri.parse("tel:13787654321")).toString(), shadowOf(main).nextStartedActivity.toString())
        tap(list(page).getChildAt(0))
        val form = next(main) as AddCustomerActivity
        assertTrue(shownText(form).startsWith("编辑客户 | 客户名称 | 东莞华美服饰 | 联系电话 | 13787654321 | 所在城市 | 东莞市 | 所属行业 | 服装"))
    }

    @Test
    fun j19AddALeadWithLabelsAndSeeItListed() {
        val main = login()
        // The token is read first so the last assert can show that no refresh of the session took
        // place.
        val token = SpUtils.token
        val page = tab(main, R.id.rb1, LeadManagementFragment::class.java)
        tap(page.findViewById(R.id.tvNewCustomers))
        val form = next(main) as AddCustomerActivity
        form.findViewById<EditText>(R.id.etCustomerName).setText("佛山新客户")
        form.findViewById<EditText>(R.id.etCustomerPhone).setText("13810010012") // holds 100100, the token-expired code
        form.findViewById<EditText>(R.id.etCustomerCity).setText("佛山市")
        labelAndSave(form, "电商", "食品")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // The test relies on the leads page reloading when MainActivity resumes, after which the
        // new lead is row 0 of 3.
        comeBack(main)
        waitFor("the new lead") { list(page).adapter!!.itemCount == 3 }
        assertEquals("佛山新客户 | 编辑 | 13810010012 | 拨打 | 佛山市 | 电商 | 食品 | 佣金明细", shownText(list(page).getChildAt(0)))
        assertEquals(token, SpUtils.token) // a list showing it is no expired session: nothing was refreshed and sent again
    }

    @Test
    fun j20EditACustomerAndSeeTheEditListed() {
        val main = login()
        val page = tab(main, R.id.rb2, CustomerManagementFragment::class.java)
        tap(list(page).getChildAt(0).findViewById(R.id.tvEdit))
        val form = next(main) as AddCustomerActivity
        assertTrue(shownText(form).contains("广州优品电商 | 联系电话 | 13622223333 | 所在城市 | 广州市 | 所属行业 | 电商 | 详细地址 | 广州市白云区太和镇 | 客户标签（点击展开/收起） | 编辑标签 | 电商 |"))
        form.findViewById<EditText>(R.id.etCustomerName).setText("广州优品电商（白云）")
        labelAndSave(form, "电商", "冷链")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        comeBack(main)
        waitFor("the edit") { shownText(list(page)).startsWith("广州优品电商（白云）") }
        // On the server, lead 4004 now stores only 冷链. 电商 was ticked already, so tapping it
        // unticked it, while tapping 冷链 ticked it.
        assertEquals("冷链", backend.account(PHONE)["clues"].asJsonArray.first { it.asJsonObject["id"].asString == "4004" }.asJsonObject["label"].asString)
    }

    @Test
    fun j21CustomersListSearchAndDial() {
        val main = login()
        val page = tab(main, R.id.rb2, CustomerManagementFragment::class.java)
        assertTrue(shownText(list(page)).startsWith("广州优品电商 | 编辑 | 13622223333 | 拨打电话 | 累计佣金：￥1600.00"))
        query(page, "香港", "香港鲜丰食品贸易")
        // The whole list text is exactly one row, so the query left only this customer.
        assertEquals("香港鲜丰食品贸易 | 编辑 | 61234567 | 拨打电话 | 累计佣金：￥1280.50 | 佣金明细", shownText(list(page)))
        tap(list(page).getChildAt(0).findViewById(R.id.tvMakingPhoneCalls))
        assertEquals("tel:61234567", shadowOf(main).nextStartedActivity.dataString)
        tap(page.findViewById(R.id.ivClose)) // the clear icon: the next refresh lists them all again
        pullDown(page.findViewById(R.id.refreshLayout))
        waitFor("all customers") { shownText(list(page)).startsWith("广州优品电商") }
    }

    @Test
    fun j22CommissionDetailsPageByPage() {
        // Twenty added commissions plus the seeded one make 21 rows: a first page of 20, then a
        // second page of 1.
        repeat(20) { backend.addCommission(PHONE, "C4004", "10.00") }
        val main = login()
        val page = tab(main, R.id.rb2, CustomerManagementFragment::class.java)
        tap(list(page).getChildAt(0).findViewById(R.id.tvCommissionDetails))
        val details = next(main) as CommissionDetailsActivity
        val rows = list(details.window.decorView)
        waitFor("the first page") { rows.adapter!!.itemCount == 20 }
        assertTrue(shownText(rows.getChildAt(0)).matches(Regex("入账佣金：￥10.00 \\| 入账时间：\\d{4}-.* \\| 来源客户：广州优品电商")))
        // Scrolling far past the end is what makes the list ask for the next page.
        rows.scrollBy(0, 100000)
        waitFor("the next page") { rows.adapter!!.itemCount == 21 }
        rows.scrollBy(0, 100000)
        // The seeded 1600.00 entry comes last, on the second page.
        assertTrue(shownText(rows).endsWith("入账佣金：￥1600.00 | 入账时间：2024-04-29 10:00:00 | 来源客户：广州优品电商"))
    }

    @Test
    fun customerFormAndSearchRefuseMissingInputAndAKnownPhone() {
        val main = login()
        val page = tab(main, R.id.rb2, CustomerManagementFragment::class.java)
        tap(page.findViewById(R.id.tvQuery))
        // An empty query is refused on the device with a toast, before any request is made.
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast())
        tap(page.findViewById(R.id.tvNewCustomers))
        val form = next(main) as AddCustomerActivity
        tap(form.findViewById(R.id.tvConfirmAdd))
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.etCustomerName).setText("重复客户")
        tap(form.findViewById(R.id.tvConfirmAdd))
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.etCustomerPhone).setText("13912345678") // the phone of a seeded lead
        tap(form.findViewById(R.id.tvConfirmAdd))
        // The server refuses a phone already held by a lead, and the form stays open with its
        // input.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该客户已存在" }
        assertFalse(form.isFinishing)
    }
}
