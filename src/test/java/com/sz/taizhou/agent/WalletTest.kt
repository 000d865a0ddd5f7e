/*
 * Drives the Mine tab's wallet screens through their views: bank cards, withdrawing to a picked
 * card, the paged withdrawal and flow records, and the order-push switch in settings. A list is
 * read by turning each laid-out row into one line of text, after waitForRows has seen server data
 * replace the empty-list placeholder. Tests compare both the screen and the backend account's
 * JSON: cards, withdrawals, records and balance. The expected figures follow from the seeded
 * account, which has one card ending 1234 and a balance of 2560.50. Paging is checked by scrolling
 * a list to its end and counting the adapter's items.
 */
package com.sz.taizhou.agent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.agent.setup.SetUpActivity
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.withdrawal.WithdrawalApplicationSuccessfulActivity
import com.sz.taizhou.agent.withdrawal.WithdrawalRecordsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J31–J37 and J40: bank cards, withdrawals, the records, the order-push switch. */
class WalletTest : MineTabBase() {

    private fun rows(a: Activity, id: Int): List<String> {
        val rv = a.findViewById<RecyclerView>(id)
        // The code replaces the " | " found between a row's texts with a space, giving lines such
        // as "中国银行(香港) **** **** **** 1234 解绑". childCount counts only rows laid out, so in a long
        // list this returns the visible rows, and after scrollToEnd its last element is the last
        // item.
        return (0 until rv.childCount).map { shownText(rv.getChildAt(it)).replace(" | ", " ") }
    }

    /** Waits for [n] rows of data: before the first answer a list shows one row, the empty-list placeholder (tv_empty_order). */
    private fun waitForRows(a: Activity, id: Int, n: Int) = waitFor("$n rows") {
        // The adapter count alone could match while the placeholder row is still laid out, and an
        // empty first row means data has not yet been bound. All four conditions must hold
        // together.
        a.findViewById<RecyclerView>(id).let { it.adapter!!.itemCount == n && it.childCount > 0 && it.findViewById<View>(R.id.tv_empty_order) == null && rows(a, id).first().isNotEmpty() }
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and !! then
     * fails the test; callers use it only after waitForRows.
     */
    private fun row(a: Activity, id: Int, i: Int): View = a.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(i)!!.itemView

    /** Scrolls a list to its end, where the next page is asked for. */
    private fun scrollToEnd(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).scrollBy(0, 100_000)

    /**
     * Waits for an exact text, not just any toast, so an older toast ends the wait early only if
     * it has the same text.
     */
    private fun toast(what: String, text: String) = waitFor(what) { ShadowToast.getTextOfLatestToast() == text }

    private fun cardList(main: MainActivity): Activity {
        tap(main, R.id.llBankCard)
        // One row is the seeded card, so callers receive a list that already shows server data.
        return next(main).also { waitForRows(it, R.id.rvlCardList, 1) }
    }

    /** Types a card into the add/edit screen and confirms the number in ConfirmCardNumberDialog. */
    private fun submitCard(form: Activity, holder: String?, bank: String?, number: String) {
        // A null argument leaves the field as the screen filled it, such as the holder taken from
        // the real-name record. An empty string clears the field.
        holder?.let { form.findViewById<EditText>(R.id.etCardholderName).setText(it) }
        bank?.let { form.findViewById<EditText>(R.id.tvBankDeposit).setText(it) }
        form.findViewById<EditText>(R.id.etBankCardNumber).setText(number)
        tap(form, R.id.tvBindCard)
        // Running the main looper's pending work shows the confirm dialog before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog repeats the typed number; tapping tvToComplete confirms it.
        assertEquals(number, confirm.findViewById<TextView>(R.id.tvCardNumber).text.toString())
        tap(confirm.findViewById<View>(R.id.tvToComplete))
    }

    /** The withdrawal screen from the Mine tab, with the seeded card picked in the card list (type 1). */
    private fun withdrawalWithCard(main: MainActivity): Activity {
        tap(main, R.id.llApplyWithdrawal)
        val w = next(main)
        waitFor("the balance") { text(w, R.id.tvWithdrawable) == "可提现金额￥2560.50" }
        tap(w, R.id.tvRight)
        // Tapping submit before a card is picked toasts at once, so the card is required.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast())
        tap(w, R.id.llChooseBankCard)
        val pick = next(w)
        assertEquals("选择银行卡", text(pick, R.id.tv_toolbar_title))
        waitForRows(pick, R.id.rvlCardList, 1)
        tap(row(pick, R.id.rvlCardList, 0))
        assertTrue(pick.isFinishing)
        // Robolectric does not return the picker's result by itself. The pick screen's result code
        // and intent are handed back to the withdrawal screen with the request that started the
        // picker.
        shadowOf(w).receiveResult(shadowOf(w).nextStartedActivityForResult.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // The label is the bank name plus the last four digits of 012345678901234, 1234, in
        // brackets.
        assertEquals("中国银行(香港)(1234)", text(w, R.id.tvBankName))
        return w
    }

    @Test
    fun j31ListAndUnbindACard() {
        val list = cardList(mineTab())
        // The number is masked to three groups of stars and the last four digits.
        assertEquals(listOf("中国银行(香港) **** **** **** 1234 解绑"), rows(list, R.id.rvlCardList))
        tap(row(list, R.id.rvlCardList, 0).findViewById<View>(R.id.tvUnbinding))
        // Unbinding the only card brings back the placeholder text 暂无银行卡, and the account's cards
        // array becomes empty.
        waitFor("the empty list") { rows(list, R.id.rvlCardList) == listOf("暂无银行卡") }
        assertEquals(0, backend.account(PHONE)!!.getAsJsonArray("cards").size())
    }

    @Test
    fun j32AddACard() {
        val list = cardList(mineTab())
        tap(list, R.id.llAddCard)
        val add = next(list)
        assertEquals("新增银行卡", text(add, R.id.tv_toolbar_title))
        // The holder is filled from the account's real-name record, so submitCard gets null to
        // keep it.
        waitFor("the holder from the real-name record") { text(add, R.id.etCardholderName) == "陈大文" }
        submitCard(add, null, "汇丰银行", "4000123456789010")
        toast("the answer", "成功")
        assertTrue(add.isFinishing)
        comeBack(list)
        // There are now two rows. The new card comes first, masked to 9010, the last four digits
        // of 4000123456789010.
        waitForRows(list, R.id.rvlCardList, 2)
        assertEquals("汇丰银行 **** **** **** 9010 解绑", rows(list, R.id.rvlCardList)[0])
        // The stored card for 汇丰银行 gets a bankLogo ending in hsbc.png.
        assertTrue(backend.account(PHONE)!!.getAsJsonArray("cards").last().asJsonObject["bankLogo"].asString.endsWith("hsbc.png"))
    }

    @Test
    fun j33EditACard() {
        val list = cardList(mineTab())
        tap(row(list, R.id.rvlCardList, 0))
        val edit = next(list)
        // The edit screen opens filled in: title, holder, bank and full number, joined here with
        // spaces.
        assertEquals("编辑银行卡 陈大文 中国银行(香港) 012345678901234", listOf(R.id.tv_toolbar_title, R.id.etCardholderName, R.id.tvBankDeposit, R.id.etBankCardNumber).joinToString(" ") { text(edit, it) })
        // Only the number changes, and its last four digits, 5678, replace 1234 in the single row.
        submitCard(edit, null, null, "012345678905678")
        toast("the answer", "成功")
        comeBack(list)
        waitFor("the edited card") { rows(list, R.id.rvlCardList) == listOf("中国银行(香港) **** **** **** 5678 解绑") }
    }

    @Test
    fun cardChecksAndRefusals() {
        val list = cardList(mineTab())
        tap(list, R.id.llAddCard)
        val add = next(list)
        waitFor("the holder") { text(add, R.id.etCardholderName) == "陈大文" }
        // 123 is refused as a card number while the holder is still filled, so only that check can
        // answer.
        add.findViewById<EditText>(R.id.etBankCardNumber).setText("123")
        tap(add, R.id.tvBindCard)
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.etCardholderName).setText("")
        add.findViewById<EditText>(R.id.etBankCardNumber).setText("4000123456789010")
        tap(add, R.id.tvBindCard)
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast())
        // The stand-in refuses a card without a bank, and one that is already bound; the screen stays.
        submitCard(add, "陈大文", "", "4000123456789010")
        toast("the refusal", "请选择开户银行")
        submitCard(add, null, "中国银行(香港)", "012345678901234")
        toast("the refusal", "该银行卡已绑定")
        assertTrue(!add.isFinishing)
        // There is still one card: neither refused submission reached the account.
        assertEquals(1, backend.account(PHONE)!!.getAsJsonArray("cards").size())
    }

    @Test
    fun j34WithdrawToABankCard() {
        val main = mineTab()
        val w = withdrawalWithCard(main)
        // 2560.50 minus 100.50 leaves 2460.00, which the Mine tab shows once it is back in front.
        w.findViewById<EditText>(R.id.et_input).setText("100.50")
        tap(w, R.id.tvRight)
        waitFor("the result screen") { shadowOf(w).peekNextStartedActivity() != null }
        val result = next(w)
        assertEquals(WithdrawalApplicationSuccessfulActivity::class.java, result.javaClass)
        assertEquals("￥100.50", text(result, R.id.tvUnit))
        comeBack(main)
        waitFor("the lower balance") { text(main, R.id.tvAccountBalance) == "￥2460.00" }
        val account = backend.account(PHONE)!!
        // One assertion joins four values: the last withdrawal's amount, the withdrawal count (2,
        // including the seeded one) and the last flow record's type and amount.
        assertEquals("100.50 2 提现 100.50", account.getAsJsonArray("withdrawals").last().asJsonObject["amount"].asString + " " +
            account.getAsJsonArray("withdrawals").size() + " " + account.getAsJsonArray("records").last().asJsonObject.let { it["businessTypeName"].asString + " " + it["amount"].asString })
    }

    @Test
    fun withdrawalChecksAndRefusals() {
        val w = withdrawalWithCard(mineTab())
        val input = w.findViewById<EditText>(R.id.et_input)
        // An empty amount and a zero amount each get their own message, read straight after the
        // tap without waiting.
        for ((amount, message) in listOf("" to "请输入提现金额", "0" to "请输入正确的提现金额")) {
            input.setText(amount)
            tap(w, R.id.tvRight)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // tvAllWithdrawal fills the whole balance, 2560.50. One cent more, 2560.51, is refused
        // with the balance in the message.
        tap(w, R.id.tvAllWithdrawal)
        assertEquals("2560.50", input.text.toString())
        input.setText("2560.51")
        tap(w, R.id.tvRight)
        toast("the refusal", "提现金额超过可提现余额￥2560.50")
        assertEquals(null, shadowOf(w).peekNextStartedActivity())
        // The refused amount leaves the stored balance unchanged.
        assertEquals("2560.50", backend.account(PHONE)!!["balance"].asString)
    }

    @Test
    fun j35WithdrawalResult() {
        login()
        // The result screen is launched directly with the extras it reads: unit, amount, bank name
        // and full card number. The card is shown as 中国银行(香港)(1234).
        val result = launch(WithdrawalApplicationSuccessfulActivity::class.java, Intent().putExtra("unit", "￥").putExtra("amount", "100.50")
            .putExtra("bankName", "中国银行(香港)").putExtra("bankCard", "012345678901234"))
        waitFor("the arrival estimate") { text(result, R.id.tvEstimatedTime) == "预计3个工作日到账" }
        assertEquals("提现结果 ￥100.50 中国银行(香港)(1234)", listOf(R.id.tv_toolbar_title, R.id.tvUnit, R.id.tvCardName).joinToString(" ") { text(result, it) })
        tap(result, R.id.llToRecords)
        assertEquals(WithdrawalRecordsActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        tap(result, R.id.tvSuccessful)
        assertTrue(result.isFinishing)
    }

    @Test
    fun j36WithdrawalRecordsPageByTwenty() {
        login()
        repeat(20) { // withdrawals made earlier, on another phone
            // Each request goes straight to the backend with the logged-in token, outside the app,
            // so 20 withdrawals of 1.00 exist before the records screen opens; close() releases
            // each response.
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "charge/partneraccount/partnerAccount/withdrawal")
                .header("Authorization", "Bearer " + SpUtils.getToken())
                .post("""{"bankCard":"012345678901234","amount":"1.00","bankName":"中国银行(香港)"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val records = launch(WithdrawalRecordsActivity::class.java)
        waitForRows(records, R.id.rvWithdrawalRecords, 20)
        // The posted withdrawals fill the first page of 20. Their time varies, so two \S+ match
        // the date and clock.
        assertTrue(rows(records, R.id.rvWithdrawalRecords)[0], rows(records, R.id.rvWithdrawalRecords)[0].matches(Regex("提现至中国银行\\(香港\\)\\(1234\\)中\\*\\* HKD￥1.00 \\S+ \\S+ 待审核")))
        scrollToEnd(records, R.id.rvWithdrawalRecords)
        // 21 items: the second page adds the one seeded withdrawal, the 320.00 one, after the 20
        // posted.
        waitFor("the second page") { records.findViewById<RecyclerView>(R.id.rvWithdrawalRecords).adapter!!.itemCount == 21 }
        // A second scroll brings the newly added last item into view before rows() reads it.
        scrollToEnd(records, R.id.rvWithdrawalRecords)
        assertEquals("提现至中国银行(香港)(1234)中** HKD￥320.00 2024-05-02 11:00:00 已打款", rows(records, R.id.rvWithdrawalRecords).last())
    }

    @Test
    fun j37FlowRecordsPageByTwenty() {
        val main = mineTab()
        // Twenty commissions of 10.00 raise 2560.50 to 2760.50.
        repeat(20) { backend.addCommission(PHONE, "C4003", "10.00") }
        comeBack(main)
        waitFor("the new balance") { text(main, R.id.tvAccountBalance) == "￥2760.50" }
        tap(main, R.id.llFlowRecord)
        val flow = next(main)
        assertEquals("￥2760.50", text(flow, R.id.tvTotalIncome))
        waitForRows(flow, R.id.rvFlowList, 20)
        assertTrue(rows(flow, R.id.rvFlowList)[0], rows(flow, R.id.rvFlowList)[0].matches(Regex("佣金收入 \\S+ \\S+ \\+￥10.00")))
        scrollToEnd(flow, R.id.rvFlowList)
        // 24 items: 20 new commissions, then the 4 seeded flow records on the second page, the
        // oldest being 640.50.
        waitFor("the second page") { flow.findViewById<RecyclerView>(R.id.rvFlowList).adapter!!.itemCount == 24 }
        scrollToEnd(flow, R.id.rvFlowList)
        assertEquals("佣金收入 2024-04-16 10:00:00 +￥640.50", rows(flow, R.id.rvFlowList).last())
    }

    @Test
    fun j40OrderPushSwitch() {
        val main = mineTab()
        tap(main, R.id.conSetUp)
        val setUp = next(main)
        val switch = setUp.findViewById<Switch>(R.id.btnSwitch)
        assertTrue(!switch.isChecked)
        switch.performClick()
        toast("the answer", "设置成功")
        assertTrue(SpUtils.getOrderPushSwitch())
        // A freshly launched settings screen also shows the switch on, so the state is read back
        // and not only held by the first screen's view.
        assertTrue(launch(SetUpActivity::class.java).findViewById<Switch>(R.id.btnSwitch).isChecked)
        // Switched off, the server stops pushing orders to this account.
        ShadowToast.reset()
        switch.performClick()
        toast("the answer", "设置成功")
        // After switching off, the account's orderPushStatus is false on the backend.
        assertTrue(!backend.account(PHONE)!!["orderPushStatus"].asBoolean)
    }
}
