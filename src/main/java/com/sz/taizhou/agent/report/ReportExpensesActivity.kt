/*
 * On open, business sends four independent requests: the cost codes, the unit-price quotes for the
 * order's business and truck type, the order's currencies and the fees already reported. Each
 * reply fills its own list when it arrives. Tapping a listed fee or the add button goes through
 * openForm, which resets the shared form and sets cost, editing and currency. The two pickers then
 * change cost, merged with any quote by withQuote, and currency. submit checks the form and either
 * sends the fee directly or first uploads the photos, parking the fee in pending until the
 * attachment-id observer set up in initUi passes it to sendFee; a successful send hides the form
 * and reloads the list.
 */
package com.sz.taizhou.agent.report

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.FullyGridLayoutManager
import com.sz.taizhou.agent.adapter.GridImageAdapter
import com.sz.taizhou.agent.adapter.ReportFeeAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.CurrencyByOrderBean
import com.sz.taizhou.agent.bean.ListCostCodeInfoBean
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.agent.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.agent.camera.CameraActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.SysOrderStatusEnum
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.interfaces.IUIKitCallback
import com.sz.taizhou.agent.interfaces.ReportFeeListner
import com.sz.taizhou.agent.picture.CommunitPictureActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.FileUploadViewModel
import com.sz.taizhou.agent.vm.IncreasedCostViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.math.BigDecimal

/**
 * 费用上报 for one order (extras from OrderFragment / RoundDetailsActivity). Lists the fees already
 * reported (ReportFeeAdapter) and reports a new one or edits one: a cost code, a currency of the
 * order, an amount (or a quantity at the quoted unit price) and photos. A cancelled order only
 * shows its fees.
 * Views of activity_report_expenses: tvSysOrderNo, tvConsignerRegionName, tvLoadingAddress,
 * tvConsigneeRegionName, tvUnloadingAddress, rvFeeList, tvAddCost and the form llAdd with tvFeeName,
 * tvFeeCurrency, etTotalAmount, etNum, tvMonetaryUnit, rvPictureList and tvSubmissionFee.
 */
class ReportExpensesActivity : MyBaseActivity() {
    private var increasedCostViewModel: IncreasedCostViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    private var reportFeeAdapter: ReportFeeAdapter? = null
    private var gridImageAdapter: GridImageAdapter? = null
    private var orderId = ""
    private var bizType = ""
    private var truckType = ""
    /**
     * False only when the status extra equals the cancelled status; it then hides the add button
     * and opens listed fees read-only.
     */
    private var editable = true
    /**
     * The three lists start empty and are replaced when the replies to business's requests arrive;
     * until then the pickers report nothing to choose, and openForm falls back to the fee's own
     * fields.
     */
    private var costCodes = arrayListOf<ListCostCodeInfoBean>()
    private var quotes = arrayListOf<OrderFeeQuoteVasBean>()
    private var currencies = arrayListOf<CurrencyByOrderBean>()

    /** The cost being filled in, the fee it edits (null for a new one) and its chosen currency. */
    private var cost: ListCostCodeInfoBean? = null
    /**
     * Also decides, in sendFee, between adding and updating, and gives the photo upload its
     * business id; it is cleared after a successful send.
     */
    private var editing: WxOrderFeeByOrderBean? = null
    /**
     * The chosen currency code; null until it is picked or taken from the cost or from the fee
     * being edited.
     */
    private var currency: String? = null
    /**
     * The fee waiting for its photo upload: set just before the upload starts and taken back by
     * the attachment observer, so only one reply is used per submit.
     */
    private var pending: ListCostCodeInfoBean? = null

    override fun getLayoutId(): Int = R.layout.activity_report_expenses

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "费用上报"
        increasedCostViewModel = ViewModelProvider(this).get(IncreasedCostViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        orderId = intent.getStringExtra("id") ?: ""
        bizType = intent.getStringExtra("bizType") ?: ""
        truckType = intent.getStringExtra("truckType") ?: ""
        // A missing status extra reads as 0 and is compared like any other code.
        editable = intent.getIntExtra("status", 0) != SysOrderStatusEnum.ORDER_CANCELED.status
        text(R.id.tvSysOrderNo, intent.getStringExtra("sysOrderNo"))
        text(R.id.tvConsignerRegionName, intent.getStringExtra("consignerRegionName"))
        text(R.id.tvLoadingAddress, intent.getStringExtra("consignerAddress"))
        text(R.id.tvConsigneeRegionName, intent.getStringExtra("consigneeRegionName"))
        text(R.id.tvUnloadingAddress, intent.getStringExtra("consigneeAddress"))

        val rvFeeList = findViewById<RecyclerView>(R.id.rvFeeList)
        rvFeeList.layoutManager = LinearLayoutManager(this)
        reportFeeAdapter = ReportFeeAdapter(this, arrayListOf(), R.layout.item_fee_list)
        reportFeeAdapter?.setReportFeeListner(object : ReportFeeListner {
            // Looking at a fee is always read-only; editing is allowed only when the order is not
            // cancelled.
            override fun onLook(fee: WxOrderFeeByOrderBean) = openForm(fee, false)
            override fun onEdit(fee: WxOrderFeeByOrderBean) = openForm(fee, editable)
        })
        rvFeeList.adapter = reportFeeAdapter

        initPictures()
        findViewById<TextView>(R.id.tvAddCost).apply {
            visibility = if (editable) View.VISIBLE else View.GONE
            setOnClickListener { openForm(null, true) }
        }
        findViewById<LinearLayout>(R.id.llAdd).visibility = View.GONE
        findViewById<TextView>(R.id.tvFeeName).setOnClickListener { pickCost() }
        findViewById<TextView>(R.id.tvFeeCurrency).setOnClickListener { pickCurrency() }
        findViewById<TextView>(R.id.tvSubmissionFee).setOnClickListener { if (CheckUtil.isFastClick()) submit() }
        // The photos are uploaded first; their ids then go with the fee.
        fileUploadViewModel?.getAttachmentIdListLiveData()?.observe(this) {
            // Replies that arrive with nothing pending are ignored, and clearing pending first
            // keeps a later reply from sending the same fee twice.
            val fee = pending ?: return@observe
            pending = null
            // On success the returned ids go with the fee, or none when data is null; on failure
            // the dialog opened by submit is closed here, because sendFee never runs.
            if (it?.code == "0") sendFee(fee, it.data ?: arrayListOf()) else {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it?.msg)
            }
        }
    }

    override fun business() {
        increasedCostViewModel?.listCostCodeInfo()?.observe(this) {
            if (it.code == "0") costCodes = it.data ?: arrayListOf() else ToastTipUtil.toastShow(it.msg)
        }
        increasedCostViewModel?.listOrderFeeQuoteVas(bizType, truckType)?.observe(this) {
            // A failed quote load is silent; fees then use the unit price of the cost code alone.
            if (it.code == "0") quotes = it.data ?: arrayListOf()
        }
        increasedCostViewModel?.getCurrencyByOrderId(orderId)?.observe(this) {
            if (it.code == "0") currencies = it.data ?: arrayListOf() else ToastTipUtil.toastShow(it.msg)
        }
        loadFees()
    }

    private fun loadFees() {
        // The request body is a one-field JSON object holding the order id.
        val body = """{"id":"$orderId"}""".toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitClient.apiServiceX.listWxOrderFeeByOrderId(body).observe(this) {
            if (it.code == "0") reportFeeAdapter?.add(it.data ?: arrayListOf(), true) else ToastTipUtil.toastShow(it.msg)
        }
    }

    private fun initPictures() {
        val rvPictureList = findViewById<RecyclerView>(R.id.rvPictureList)
        // Photos are shown in three columns.
        rvPictureList.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() = takePhoto()
            override fun onDeletePicClick(index: Int) {
                val data = gridImageAdapter?.data ?: return
                // Ignores a stale index past the end of the list.
                if (index >= data.size) return
                // Photos added by takePhoto have an empty id and exist only on the device, so they
                // are dropped without a server call; the others go through deleteFile first and
                // leave the list only if that succeeds.
                if (TextUtils.isEmpty(data[index].id)) {
                    gridImageAdapter?.remove(index)
                    gridImageAdapter?.notifyDataSetChanged()
                    return
                }
                LoadingDialog.show(this@ReportExpensesActivity, "删除附件中...") {
                    fileUploadViewModel?.deleteFile(data[index])?.observe(this@ReportExpensesActivity) {
                        LoadingDialog.colse()
                        if (it.code == "0") {
                            gridImageAdapter?.remove(index)
                            gridImageAdapter?.notifyDataSetChanged()
                        } else {
                            ToastTipUtil.toastShow(it.msg)
                        }
                    }
                }
            }
        })
        // Limits the grid to MAX_PICTURES photos.
        gridImageAdapter?.setSelectMax(MAX_PICTURES)
        gridImageAdapter?.setList(ArrayList())
        gridImageAdapter?.setOnItemClickListener { _, position ->
            val intent = Intent(this, CommunitPictureActivity::class.java)
            intent.putExtra("position", position)
            // The viewer gets the whole photo list as JSON, plus the tapped position.
            intent.putExtra("gson", Gson().toJson(gridImageAdapter?.data))
            jumpActivity(intent)
        }
        rvPictureList.adapter = gridImageAdapter
    }

    /** Shows the form empty for a new fee, or filled with [fee]; [canEdit] false only shows it. */
    private fun openForm(fee: WxOrderFeeByOrderBean?, canEdit: Boolean) {
        editing = fee
        findViewById<LinearLayout>(R.id.llAdd).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSubmissionFee).visibility = if (canEdit) View.VISIBLE else View.GONE
        // Read-only mode disables both pickers and both inputs.
        for (id in intArrayOf(R.id.tvFeeName, R.id.tvFeeCurrency, R.id.etTotalAmount, R.id.etNum)) {
            findViewById<View>(id).isEnabled = canEdit
        }
        gridImageAdapter?.setFeelType(if (canEdit) 0 else 2)
        gridImageAdapter?.setShowAdd(canEdit)
        // The previous form's photos are cleared before the edited fee's own photos are loaded.
        gridImageAdapter?.setList(ArrayList())
        gridImageAdapter?.notifyDataSetChanged()
        text(R.id.etTotalAmount, "")
        text(R.id.etNum, "")
        if (fee == null) {
            cost = null
            currency = null
            text(R.id.tvFeeName, "")
            text(R.id.tvFeeCurrency, "")
            showCost()
            return
        }
        // The quantity loses trailing zeros and exponent form: 2.50 becomes "2.5", and 10.0
        // becomes "10" rather than "1E+1".
        val number = BigDecimal.valueOf(fee.number).stripTrailingZeros().toPlainString()
        // A loaded cost code with the same code is preferred; otherwise one is built from the
        // fee's own fields with no unit price, and in both cases withQuote may supply the quoted
        // price.
        cost = (costCodes.firstOrNull { it.costCode == fee.costCode } ?: ListCostCodeInfoBean(
            fee.costCode, fee.costName, fee.originalCurrency, fee.feeUnitCode, fee.feeUnitName,
            null, fee.highestPrice, fee.lowestPrice)).let { withQuote(it) }
        currency = fee.originalCurrency
        text(R.id.tvFeeName, fee.costName)
        text(R.id.tvFeeCurrency, currencyLabel(fee.originalCurrency))
        showCost()
        // A fee with a unit shows its quantity in etNum and any other fee its original amount in
        // etTotalAmount, matching the input that showCost has just made visible.
        text(if (TextUtils.isEmpty(fee.feeUnitName)) R.id.etTotalAmount else R.id.etNum,
            if (TextUtils.isEmpty(fee.feeUnitName)) fee.originalAmount else number)
        // The fee's photos are fetched by its id and fill the grid when they arrive; on failure
        // the grid stays empty.
        increasedCostViewModel?.listMultipleType(fee.id, arrayListOf(FEE_BIZ_TYPE))?.observe(this) {
            if (it.code == "0") {
                gridImageAdapter?.setList(it.data ?: arrayListOf())
                gridImageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** The quoted unit price and limits of the order's truck type, when one is quoted. */
    private fun withQuote(bean: ListCostCodeInfoBean): ListCostCodeInfoBean {
        // Quotes are matched by feeCode against costCode, and each quote field replaces the cost's
        // only when it is not null, so a quote without a unit keeps the cost's unit.
        val quote = quotes.firstOrNull { it.feeCode == bean.costCode } ?: return bean
        return bean.copy(
            feeUnitCode = quote.feeUnitCode ?: bean.feeUnitCode,
            feeUnitName = quote.feeUnitName ?: bean.feeUnitName,
            unitPrice = quote.unitPrice ?: bean.unitPrice,
            highestPrice = quote.highestPrice ?: bean.highestPrice,
            lowestPrice = quote.lowestPrice ?: bean.lowestPrice
        )
    }

    /** A fee with a unit is entered as a quantity, any other as an amount. */
    private fun showCost() {
        val unit = !TextUtils.isEmpty(cost?.feeUnitName)
        findViewById<EditText>(R.id.etTotalAmount).visibility = if (unit) View.GONE else View.VISIBLE
        findViewById<EditText>(R.id.etNum).visibility = if (unit) View.VISIBLE else View.GONE
        // For a unit price of "50" and the unit "箱", the label reads "单价：50/箱"; a missing price
        // leaves the space before the slash empty.
        text(R.id.tvMonetaryUnit, if (unit) "单价：${cost?.unitPrice ?: ""}/${cost?.feeUnitName}" else "")
    }

    private fun pickCost() {
        if (costCodes.isEmpty()) {
            ToastTipUtil.toastShow("暂无可选费用")
            return
        }
        AlertDialog.Builder(this).setTitle("费用名称")
            .setItems(costCodes.map { it.costName ?: "" }.toTypedArray()) { _, which ->
                cost = withQuote(costCodes[which])
                text(R.id.tvFeeName, cost?.costName)
                // The cost's own currency is filled in only when none is chosen yet, so a currency
                // picked earlier is not overwritten.
                if (currency == null && !TextUtils.isEmpty(cost?.currency)) {
                    currency = cost?.currency
                    text(R.id.tvFeeCurrency, currencyLabel(currency))
                }
                showCost()
            }.show()
    }

    private fun pickCurrency() {
        if (currencies.isEmpty()) {
            ToastTipUtil.toastShow("暂无可选币种")
            return
        }
        AlertDialog.Builder(this).setTitle("币种")
            .setItems(currencies.map { currencyLabel(it.currency) }.toTypedArray()) { _, which ->
                currency = currencies[which].currency
                text(R.id.tvFeeCurrency, currencyLabel(currency))
            }.show()
    }

    private fun currencyLabel(code: String?): String {
        // A code found among the order's currencies reads as name(code); an unknown code shows on
        // its own, and a null code shows as empty.
        val name = currencies.firstOrNull { it.currency == code }?.currencyName ?: return code ?: ""
        return "$name($code)"
    }

    private fun submit() {
        val picked = cost
        if (picked == null) {
            ToastTipUtil.toastShow("请选择费用名称")
            return
        }
        if (TextUtils.isEmpty(currency)) {
            ToastTipUtil.toastShow("请选择币种")
            return
        }
        val unit = !TextUtils.isEmpty(picked.feeUnitName)
        val entered = findViewById<EditText>(if (unit) R.id.etNum else R.id.etTotalAmount).text.toString().trim()
        // Text that is not a number counts as zero, so "abc", "0" and "-1" are all refused.
        if ((entered.toBigDecimalOrNull() ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
            ToastTipUtil.toastShow(if (unit) "请输入数量" else "请输入金额")
            return
        }
        // A quantity cannot be priced without a unit price that parses as a number.
        if (unit && picked.unitPrice?.toBigDecimalOrNull() == null) {
            ToastTipUtil.toastShow("该费用暂无单价")
            return
        }
        // Only the field for the kind of entry is set: number for unit fees and totalAmount for
        // the rest.
        val fee = if (unit) picked.copy(currency = currency, number = entered) else picked.copy(currency = currency, totalAmount = entered)
        val pictures = gridImageAdapter?.data ?: arrayListOf()
        LoadingDialog.show(this, "提交中...") {
            // Without photos, the fee goes out at once with no attachments.
            if (pictures.isEmpty()) {
                sendFee(fee, arrayListOf())
            } else {
                // Must be set before the upload starts, because its reply reaches the observer
                // registered in initUi rather than a callback here.
                pending = fee
                // By id, not by the (list, bizId) form: that one takes every non-https address for a
                // local file, and the photos of a fee being edited are served over plain http here.
                fileUploadViewModel?.replaceMultiFile(FEE_BIZ_TYPE, editing?.id ?: orderId, pictures)
            }
        }
    }

    private fun sendFee(fee: ListCostCodeInfoBean, attachmentIds: ArrayList<String>) {
        // editing picks the call: null adds a fee to the order, and anything else updates the
        // edited fee.
        val call = if (editing == null) increasedCostViewModel?.addWxOrderFee(fee, orderId, attachmentIds)
        else increasedCostViewModel?.updateWxOrderFee(fee, attachmentIds, editing)
        call?.observe(this) {
            // Closes the dialog opened in submit, on success and on failure alike.
            LoadingDialog.colse()
            if (it.code == "0") {
                ToastTipUtil.toastShow("提交成功")
                findViewById<LinearLayout>(R.id.llAdd).visibility = View.GONE
                // Clearing editing makes the next use of the add form create a fee rather than
                // update one.
                editing = null
                loadFees()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    private fun takePhoto() {
        // CameraActivity reports back through this shared callback, so the callback is set before
        // the camera starts.
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any) {
                val uri = Uri.fromFile(File(data.toString())).toString()
                // The file path becomes a file URI, and the photo is added with an empty id, which
                // marks it as not yet uploaded.
                gridImageAdapter?.data?.add(ListMultipleBean("", "", uri, "", 0, FEE_BIZ_TYPE, ""))
                gridImageAdapter?.notifyDataSetChanged()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) = ToastTipUtil.toastShow(errMsg)
        }
        val camera = Intent(this, CameraActivity::class.java)
        camera.putExtra("orderNo", intent.getStringExtra("sysOrderNo"))
        camera.putExtra("operateName", "费用上报")
        // The camera opens only when the permission is granted; a denial forwarded to the settings
        // shows a dialog leading there.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
            }.request { allGranted, _, _ -> if (allGranted) jumpActivity(camera) }
    }

    private fun text(id: Int, value: String?) {
        // A null value shows as empty text.
        findViewById<TextView>(id).text = value ?: ""
    }

    companion object {
        /** Attachment type of fee photos. */
        private const val FEE_BIZ_TYPE = "order_fee"
        /**
         * Also passed to the photo grid as its selection limit.
         */
        private const val MAX_PICTURES = 3
    }
}
