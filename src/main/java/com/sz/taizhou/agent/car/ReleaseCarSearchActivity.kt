/*
 * Builds one route in line and submits it. initUi wires the views and fills them from the JSON
 * extra. business loads the truck types and, for an existing route, reads it again by id. The
 * region, truck and date pickers write their choices into both line and the views. release
 * validates the form, copies it into line and sends either an add or an update. truckTypes starts
 * empty and is filled only when the drop-down call answers, so the truck picker shows a toast
 * instead of a list until then.
 */
package com.sz.taizhou.agent.car

import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean
import com.sz.taizhou.agent.bean.DriverExpectLineUploadAddBean
import com.sz.taizhou.agent.bean.DropDownMapListBean
import com.sz.taizhou.agent.bean.EnumDropDownBean
import com.sz.taizhou.agent.dialog.CustomAddressJavaDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.DropDownTypeEnum
import com.sz.taizhou.agent.interfaces.CustomAddressJavaListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.DriverExpectLineViewModel
import java.util.Calendar

/**
 * 发布/编辑/查看 an expected route (车找货路线). Extra "type": absent or 0 adds, 1 edits and 2 only
 * shows the DriverExpectLineByIdBean passed as JSON in "bean".
 * Views of activity_release_car_search: tvLoadingAddress / tvUnloadingAddress (regions, picked in
 * CustomAddressJavaDialog), tvTruckType, etPlateNumber, rg_time (rb_time1 long-term, rb_time2 a
 * period from tvStart to tvEnd), etExpectedLowerPrice / etExpectedHighestPrice, etPalletNumber,
 * etBoatload, rgx (rbx_1 / rbx_2: loading and unloading needed or not), rg_time1 (rb_time3 /
 * rb_time4: tailgate or not) and tvCarRelease.
 */
class ReleaseCarSearchActivity : MyBaseActivity() {
    /**
     * Obtained from ViewModelProvider in initUi; every server call of this screen goes through it.
     */
    private var driverExpectLineViewModel: DriverExpectLineViewModel? = null
    /**
     * Only type 1 chooses the update call in release, so every other value submits as an add,
     * including an out-of-range one.
     */
    private var type = 0
    /**
     * The route being built. show replaces it with the received bean, so an edit keeps that bean's
     * id and sends it back. The pickers and release then change this object in place.
     */
    private var line = DriverExpectLineUploadAddBean()
    /**
     * Empty until getDropDownMap answers; each answer replaces the list rather than merging into
     * it.
     */
    private var truckTypes = arrayListOf<DropDownMapListBean>()

    override fun getLayoutId(): Int = R.layout.activity_release_car_search

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        driverExpectLineViewModel = ViewModelProvider(this).get(DriverExpectLineViewModel::class.java)
        type = intent.getIntExtra("type", 0)
        // coerceIn keeps the index in range, so type 5 shows 查看路线 and type -1 shows 发布路线.
        // Elsewhere the screen compares type to 0, 1 and 2 directly.
        findViewById<TextView>(R.id.tv_toolbar_title).text = arrayOf("发布路线", "编辑路线", "查看路线")[type.coerceIn(0, 2)]
        findViewById<TextView>(R.id.tvLoadingAddress).setOnClickListener { pickRegion(true) }
        findViewById<TextView>(R.id.tvUnloadingAddress).setOnClickListener { pickRegion(false) }
        findViewById<TextView>(R.id.tvTruckType).setOnClickListener { pickTruckType() }
        findViewById<TextView>(R.id.tvStart).setOnClickListener { pickDate(R.id.tvStart) }
        findViewById<TextView>(R.id.tvEnd).setOnClickListener { pickDate(R.id.tvEnd) }
        findViewById<RadioGroup>(R.id.rg_time).setOnCheckedChangeListener { _, checkedId -> showPeriod(checkedId == R.id.rb_time2) }
        findViewById<TextView>(R.id.tvCarRelease).setOnClickListener { if (CheckUtil.isFastClick()) release() }
        if (type != 0) {
            // With no "bean" extra, fromJson returns null and the form stays empty. Otherwise show
            // also sets line, whose id business needs to read the route again.
            Gson().fromJson(intent.getStringExtra("bean"), DriverExpectLineByIdBean::class.java)?.let { show(it) }
        } else {
            // A new route starts as long-term.
            check(R.id.rb_time1)
        }
        // This runs after show or check so that the date rows match whichever button ended up
        // checked. That includes the case where no bean arrived and rb_time2 was never checked,
        // which hides the rows.
        showPeriod(findViewById<RadioButton>(R.id.rb_time2).isChecked)
        if (type == 2) {
            findViewById<TextView>(R.id.tvCarRelease).visibility = View.GONE
            // View mode consists only of hiding tvCarRelease and disabling these inputs. show can
            // still run later from business and refill the disabled views.
            for (id in intArrayOf(R.id.tvLoadingAddress, R.id.tvUnloadingAddress, R.id.tvTruckType, R.id.tvStart, R.id.tvEnd,
                    R.id.etPlateNumber, R.id.etExpectedLowerPrice, R.id.etExpectedHighestPrice, R.id.etPalletNumber,
                    R.id.etBoatload, R.id.rb_time1, R.id.rb_time2, R.id.rbx_1, R.id.rbx_2, R.id.rb_time3, R.id.rb_time4)) {
                findViewById<View>(id).isEnabled = false
            }
        }
    }

    override fun business() {
        // Asks for the TRUCK_TYPE list only, so only that property of the answer is read.
        val types = arrayListOf(EnumDropDownBean().also { it.type = DropDownTypeEnum.TRUCK_TYPE.type })
        driverExpectLineViewModel?.getDropDownMap(types)?.observe(this) {
            // A success without a list leaves truckTypes empty, and pickTruckType then reports
            // 暂无可选车型.
            if (it.code == "0") truckTypes = it.data?.TRUCK_TYPE ?: arrayListOf() else ToastTipUtil.toastShow(it.msg)
        }
        // The list row may lack details, so an existing route is read again by id.
        if (type != 0 && !TextUtils.isEmpty(line.id)) {
            // line.id is non-empty only when initUi already showed a bean, so a missing bean means
            // no request is made. The answer overwrites line and every view again.
            driverExpectLineViewModel?.driverExpectLineById(line.id)?.observe(this) {
                if (it?.code == "0") it.data?.let { bean -> show(bean) } else ToastTipUtil.toastShow(it?.msg)
            }
        }
    }

    private fun show(bean: DriverExpectLineUploadAddBean) {
        line = bean
        text(R.id.tvLoadingAddress, bean.consignerRegionName)
        text(R.id.tvUnloadingAddress, bean.consigneeRegionName)
        text(R.id.tvTruckType, bean.truckType)
        text(R.id.etPlateNumber, bean.plateNumber)
        text(R.id.etExpectedLowerPrice, bean.expectedLowerPrice)
        text(R.id.etExpectedHighestPrice, bean.expectedHighestPrice)
        text(R.id.etPalletNumber, bean.palletNumber)
        text(R.id.etBoatload, bean.boatload)
        text(R.id.tvStart, bean.durationStartTime)
        text(R.id.tvEnd, bean.durationEndTime)
        // Any durationType other than LONG_TERM, null included, selects the period button.
        check(if (bean.durationType == LONG_TERM) R.id.rb_time1 else R.id.rb_time2)
        check(if (bean.isLoadUnloadFlag) R.id.rbx_1 else R.id.rbx_2)
        check(if (bean.isTailgateFlag) R.id.rb_time3 else R.id.rb_time4)
        // This call is still needed when the button was already checked, because the group
        // listener fires only when the checked button changes.
        showPeriod(bean.durationType != LONG_TERM)
    }

    private fun pickRegion(consigner: Boolean) {
        val dialog = CustomAddressJavaDialog()
        dialog.show(supportFragmentManager, "TAG")
        // The callback writes both the name and the code, but release checks only the code. So a
        // region counts as chosen only once a non-empty code has come back.
        dialog.setCustomAddressJavaListener(CustomAddressJavaListener { name, code ->
            if (consigner) {
                line.consignerRegionName = name
                line.consignerRegion = code
                text(R.id.tvLoadingAddress, name)
            } else {
                line.consigneeRegionName = name
                line.consigneeRegion = code
                text(R.id.tvUnloadingAddress, name)
            }
        })
    }

    private fun pickTruckType() {
        // The list is empty both before the drop-down answer and after a failed or empty one.
        if (truckTypes.isEmpty()) {
            ToastTipUtil.toastShow("暂无可选车型")
            return
        }
        AlertDialog.Builder(this).setTitle("车型")
            .setItems(truckTypes.map { it.name }.toTypedArray()) { _, which ->
                val truck = truckTypes[which]
                line.truckType = truck.name
                line.truckCode = truck.code
                text(R.id.tvTruckType, truck.name)
                // The load is filled only when its field is empty, so a value the user typed is
                // kept when the truck type changes.
                if (TextUtils.isEmpty(value(R.id.etBoatload))) text(R.id.etBoatload, truck.boatload)
            }.show()
    }

    private fun release() {
        val period = findViewById<RadioButton>(R.id.rb_time2).isChecked
        // Each required value is paired with its message, and only the first empty one in this
        // order is shown. For a long-term route the two date entries hold the non-empty LONG_TERM,
        // so those checks pass.
        val checks = listOf(
            line.consignerRegion to "请选择装货地",
            line.consigneeRegion to "请选择卸货地",
            line.truckType to "请选择车型",
            value(R.id.etPlateNumber) to "请输入车牌号",
            (if (period) value(R.id.tvStart) else LONG_TERM) to "请选择开始时间",
            (if (period) value(R.id.tvEnd) else LONG_TERM) to "请选择结束时间"
        )
        checks.firstOrNull { TextUtils.isEmpty(it.first) }?.let {
            ToastTipUtil.toastShow(it.second)
            return
        }
        // The form is copied into line only after validation passes, so a rejected tap leaves
        // these fields as they were.
        line.plateNumber = value(R.id.etPlateNumber)
        line.durationType = if (period) PERIOD else LONG_TERM
        // For a long-term route the dates are nulled, even if tvStart and tvEnd still hold text
        // from an earlier period choice.
        line.durationStartTime = if (period) value(R.id.tvStart) else null
        line.durationEndTime = if (period) value(R.id.tvEnd) else null
        line.expectedLowerPrice = value(R.id.etExpectedLowerPrice)
        line.expectedHighestPrice = value(R.id.etExpectedHighestPrice)
        line.palletNumber = value(R.id.etPalletNumber)
        line.boatload = value(R.id.etBoatload)
        line.isLoadUnloadFlag = findViewById<RadioButton>(R.id.rbx_1).isChecked
        line.isTailgateFlag = findViewById<RadioButton>(R.id.rb_time3).isChecked
        LoadingDialog.show(this, "提交中...") {
            // The update goes out with the id that show placed in line; every type other than 1
            // sends an add.
            val call = if (type == 1) driverExpectLineViewModel?.driverExpectLineUpdate(line)
            else driverExpectLineViewModel?.driverExpectLineAdd(line)
            call?.observe(this) {
                // The loading dialog is closed before the result is checked, so it also goes away
                // on failure.
                LoadingDialog.colse()
                if (it?.code == "0") {
                    // CarSearchRouteActivity reloads its list in onResume.
                    finish()
                } else {
                    ToastTipUtil.toastShow(it?.msg)
                }
            }
        }
    }

    private fun showPeriod(period: Boolean) {
        val visibility = if (period) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvStart).visibility = visibility
        findViewById<TextView>(R.id.tvEnd).visibility = visibility
    }

    private fun pickDate(id: Int) {
        val c = Calendar.getInstance()
        // DatePickerDialog months are 0-based, hence m + 1: m = 2 and d = 5 give the suffix
        // -03-05.
        DatePickerDialog(this, { _, y, m, d ->
            text(id, String.format("%04d-%02d-%02d", y, m + 1, d))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Checking a button fires the group listener when the checked button changes, so checking
     * rb_time1 or rb_time2 also toggles the date rows.
     */
    private fun check(id: Int) {
        findViewById<RadioButton>(id).isChecked = true
    }

    private fun text(id: Int, value: String?) {
        findViewById<TextView>(id).text = value ?: ""
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty in release's checks.
     */
    private fun value(id: Int): String = findViewById<TextView>(id).text.toString().trim()

    companion object {
        /** durationType of a route without end; CarSearchRouteAdapter shows it as 长期有效. */
        private const val LONG_TERM = "50"
        /** durationType of a route valid between durationStartTime and durationEndTime. */
        private const val PERIOD = "40"
    }
}
