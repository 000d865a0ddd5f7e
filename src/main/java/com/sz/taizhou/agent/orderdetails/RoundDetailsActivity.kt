/*
 * Shows a round-trip order made of a main order and a related order, each with its own stop list,
 * tracking button and links to other screens, and lets the user submit the next tracking step for
 * either order. Each resume fetches the order through OrderViewModel, stores it in
 * roundTripOrderInfoBean and rebinds all views and click handlers from that object. A tracking
 * step that needs files opens the upload screen. A step without files goes through a confirm
 * dialog, a permission request and a single location fix. The activity is its own Tencent location
 * listener, so the fix arrives in onLocationChanged, which submits the step for the order that
 * isMainOrder names and then reloads the page.
 */
package com.sz.taizhou.agent.orderdetails

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.MainConsignerAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ConsigneeBean
import com.sz.taizhou.agent.bean.RoundTripOrderInfoBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.TipDialog
import com.sz.taizhou.agent.interfaces.TipListner
import com.sz.taizhou.agent.lookfile.LookFileActivity
import com.sz.taizhou.agent.report.ReportExpensesActivity
import com.sz.taizhou.agent.track.TrackDetailsActivity
import com.sz.taizhou.agent.upload.UploadAttachmentsActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.OrderViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

/**
 * 往返单详情
 */
class RoundDetailsActivity : MyBaseActivity(), TencentLocationListener {

    /**
     * Obtained in initUi and used both for loading the order and for submitting a tracking step.
     */
    private var orderViewModel: OrderViewModel? = null
    /**
     * Set in initUi; its single fresh location request reports back to this activity's
     * onLocationChanged.
     */
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Round-trip order id from the launching intent; used for the fetch and passed on to the
     * expense detail screen.
     */
    private var id = "0"
    /**
     * Result of the latest successful fetch. Click handlers read it when clicked, not when bound,
     * so they always use the most recently loaded data.
     */
    private var roundTripOrderInfoBean: RoundTripOrderInfoBean? = null
    /**
     * Records which order a pending tracking submit belongs to. checkPermissions sets it before
     * the location request, and addOrderTracked reads it after the fix arrives, because the
     * location callback does not carry this flag.
     */
    private var isMainOrder = true

    /**
     * Sets up the back button and title, then stores the view model, order id and location manager
     * that the fetch in onResume and the tracking flow read later.
     */
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { this.finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text =  "往返单详情"
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        // getStringExtra returns null when the extra is missing, and toString() then gives the
        // text "null", not the default "0".
        id = intent.getStringExtra("id").toString()
        // 创建定位管理器
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    override fun business() {

    }

    /**
     * Loading here means that returning from the upload, expense or file screens refreshes the
     * order and shows its next tracking step.
     */
    override fun onResume() {
        super.onResume()

        getRoundTripOrderInfo()
    }

    /**
     * Fetches the round-trip order under a loading dialog. On code "0" it binds both halves of the
     * page and all their handlers; any other code only shows the message from the response.
     */
    private fun getRoundTripOrderInfo() {
        LoadingDialog.show(this,"加载中...") {
            orderViewModel?.getRoundTripOrderInfo(id)?.observe(this) { t ->
                LoadingDialog.colse()
                if (t.code == "0") {
                    roundTripOrderInfoBean = t.data
                    findViewById<TextView>(R.id.tvPricePrefix).text = t.data?.pricePrefix
                    findViewById<TextView>(R.id.tvOrderAmount).text = t.data?.orderAmount
                    findViewById<TextView>(R.id.tvMainSysOrderNo).text =
                        "订单编号：" + t.data?.mainOrder?.sysOrderNo
                    findViewById<TextView>(R.id.tvMainTruckType).text = t.data?.mainOrder?.truckType
                    // The stop list shows all consigners first, then all consignees. For example,
                    // 1 consigner and 2 consignees give 3 rows in that order. Both lists must be
                    // present, because the non-null assertions throw on a missing one.
                    val mainList: ArrayList<ConsigneeBean> = arrayListOf()
                    mainList.addAll(t.data?.mainOrder?.consigner!!)
                    mainList.addAll(t.data?.mainOrder?.consignee!!)
                    findViewById<RecyclerView>(R.id.rvMainConsigner).layoutManager =
                        LinearLayoutManager(this)
                    val mainConsignerAdapter =
                        MainConsignerAdapter(this,  mainList, R.layout.item_main_round_list)
                    // The second argument tells the adapter which half it is bound to: 0 here for
                    // the main order, 1 for the related order below.
                    mainConsignerAdapter.setRoundTripOrderInfoBean(roundTripOrderInfoBean, 0)
                    findViewById<RecyclerView>(R.id.rvMainConsigner).adapter = mainConsignerAdapter

                    //设置按钮
                    findViewById<TextView>(R.id.tvStart).text =
                        roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName
                    // The button shows the name of the next tracking operation. A null or empty
                    // name hides it, since TextUtils.isEmpty treats null as empty.
                    if (TextUtils.isEmpty(roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName)) {
                        findViewById<TextView>(R.id.tvStart).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvStart).visibility = View.VISIBLE
                    }

                    findViewById<TextView>(R.id.tvRelationSysOrderNo).text =
                        "订单编号：" + t.data?.relationOrder?.sysOrderNo
                    // Built the same way as the main list: consigners, then consignees, and both
                    // must be non-null.
                    val relationList: ArrayList<ConsigneeBean> = arrayListOf()
                    relationList.addAll(t.data?.relationOrder?.consigner!!)
                    relationList.addAll(t.data?.relationOrder?.consignee!!)
                    findViewById<TextView>(R.id.tvRelationTruckType).text =
                        t.data?.relationOrder?.truckType

                    findViewById<TextView>(R.id.tvRelationOrderStart).text =
                        roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName
                    if (TextUtils.isEmpty(roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName)) {
                        findViewById<TextView>(R.id.tvRelationOrderStart).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvRelationOrderStart).visibility = View.VISIBLE
                    }

                    findViewById<RecyclerView>(R.id.rvRelationOrder).layoutManager =
                        LinearLayoutManager(this)
                    val relationConsignerAdapter =
                        MainConsignerAdapter(this,  relationList, R.layout.item_main_round_list)
                    relationConsignerAdapter.setRoundTripOrderInfoBean(roundTripOrderInfoBean, 1)
                    findViewById<RecyclerView>(R.id.rvRelationOrder).adapter = relationConsignerAdapter

                    // Handlers are set again on every load. setOnClickListener replaces the
                    // previous listener, so each view keeps only one handler.
                    findViewById<LinearLayout>(R.id.llOrderAmount).setOnClickListener {
                        // Each handler below acts only when CheckUtil.isFastClick() returns true.
                        if (CheckUtil.isFastClick()) {
                            val intent = Intent(this, ExpenseDetailsActivity::class.java)
                            // Passes the round-trip id from the intent, not the id of either
                            // sub-order.
                            intent.putExtra("id", id)
                            jumpActivity(intent)
                        }
                    }

                    // 查看追踪明细
                    findViewById<TextView>(R.id.tvDetails).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            val intent = Intent(this, TrackDetailsActivity::class.java)
                            // Tracking details are opened for the main order's own id and number.
                            intent.putExtra("id", roundTripOrderInfoBean?.mainOrder?.id)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    // 查看单据
                    findViewById<TextView>(R.id.tvFile).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            val intent = Intent(this, LookFileActivity::class.java)
                            intent.putExtra("id", roundTripOrderInfoBean?.mainOrder?.id)
                            jumpActivity(intent)
                        }
                    }

                    // 费用上报
                    findViewById<TextView>(R.id.tvEscalation).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Expense reporting receives the main order's number, both region and
                            // address pairs, status, id, bizType and truckType as separate extras.
                            val intent = Intent(this, ReportExpensesActivity::class.java)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo
                            )
                            intent.putExtra(
                                "consignerRegionName",
                                roundTripOrderInfoBean?.mainOrder?.consignerRegionName
                            )
                            intent.putExtra(
                                "consignerAddress",
                                roundTripOrderInfoBean?.mainOrder?.consignerAddress
                            )
                            intent.putExtra(
                                "consigneeRegionName",
                                roundTripOrderInfoBean?.mainOrder?.consigneeRegionName
                            )
                            intent.putExtra(
                                "consigneeAddress",
                                roundTripOrderInfoBean?.mainOrder?.consigneeAddress
                            )
                            intent.putExtra(
                                "status",
                                roundTripOrderInfoBean?.mainOrder?.status
                            )
                            intent.putExtra("id", roundTripOrderInfoBean?.mainOrder?.id)
                            intent.putExtra("bizType", roundTripOrderInfoBean?.mainOrder?.bizType)

                            intent.putExtra(
                                "truckType",
                                roundTripOrderInfoBean?.mainOrder?.truckType
                            )
                            jumpActivity(intent)
                        }
                    }

                    findViewById<TextView>(R.id.tvStart).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // A non-empty attachment type means the step needs files, so the user
                            // goes to the upload screen. Otherwise the step is sent with location
                            // only, after the user confirms.
                            if (!TextUtils.isEmpty(roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateAttachmentType)) {
                                val i = Intent(this, UploadAttachmentsActivity::class.java)
                                // bizType here carries the operation's attachment type, not the
                                // order's own bizType.
                                i.putExtra("type", 0)
                                i.putExtra("bizType", roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateAttachmentType)
                                // The string template turns a null operateCode into the text
                                // "null".
                                i.putExtra("operateCode", "${roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateCode}")
                                i.putExtra("bizId", roundTripOrderInfoBean?.mainOrder?.id)
                                i.putExtra("title", roundTripOrderInfoBean?.mainOrder?.trackedOperate?.title)
                                i.putExtra("describe", roundTripOrderInfoBean?.mainOrder?.trackedOperate?.describe)
                                i.putExtra("maxFileNum", roundTripOrderInfoBean?.mainOrder?.trackedOperate?.maxFileNum)
                                i.putExtra("orderNo", roundTripOrderInfoBean?.mainOrder?.sysOrderNo)
                                i.putExtra("operateName", roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName)
                                jumpActivity(i)
                            } else {
                                // On confirm, checkPermissions(true) marks the main order as the
                                // target before the location request starts. Cancelling does
                                // nothing.
                                val dialog = TipDialog(1)
                                dialog.setData("确认要[" + roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName + "]吗？")
                                dialog.setOnTipListner(object : TipListner {
                                    override fun onClickConfirm() {
                                        checkPermissions(true)
                                    }

                                    override fun onClickCance() {

                                    }
                                })
                                dialog.show(supportFragmentManager, "TAG")
                            }
                        }
                    }

                    findViewById<TextView>(R.id.tvRelationOrderStart).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Works like the main button, but reads relationOrder and confirms
                            // with checkPermissions(false), so the submit goes to the related
                            // order.
                            if (!TextUtils.isEmpty(roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateAttachmentType)) {
                                val i = Intent(this, UploadAttachmentsActivity::class.java)
                                i.putExtra("type", 0)
                                i.putExtra(
                                    "bizType",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateAttachmentType
                                )
                                i.putExtra(
                                    "operateCode",
                                    "${roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateCode}"
                                )
                                i.putExtra("bizId", roundTripOrderInfoBean?.relationOrder?.id)
                                i.putExtra(
                                    "title",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.title
                                )
                                i.putExtra(
                                    "describe",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.describe
                                )
                                i.putExtra(
                                    "maxFileNum",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.maxFileNum
                                )
                                i.putExtra(
                                    "orderNo",
                                    roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                                )
                                i.putExtra(
                                    "operateName",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName
                                )
                                jumpActivity(i)
                            } else {
                                val dialog = TipDialog(1)
                                dialog.setData("确认要[" + roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName + "]吗？")
                                dialog.setOnTipListner(object : TipListner {
                                    override fun onClickConfirm() {
                                        checkPermissions(false)
                                    }

                                    override fun onClickCance() {

                                    }
                                })
                                dialog.show(supportFragmentManager, "TAG")
                            }
                        }
                    }

                    findViewById<TextView>(R.id.tvRelationOrderDetails).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Tracking details for the related order, keyed by its own id and
                            // number.
                            val intent = Intent(this, TrackDetailsActivity::class.java)
                            intent.putExtra("id", roundTripOrderInfoBean?.relationOrder?.id)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    // 查看单据
                    findViewById<TextView>(R.id.tvRelationOrderFile).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Document list for the related order's id.
                            val intent = Intent(this, LookFileActivity::class.java)
                            intent.putExtra("id", roundTripOrderInfoBean?.relationOrder?.id)
                            jumpActivity(intent)
                        }
                    }

                    // 费用上报
                    findViewById<TextView>(R.id.tvRelationOrderEscalation).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Sends the same extras as the main expense report, read from
                            // relationOrder instead.
                            val intent = Intent(this, ReportExpensesActivity::class.java)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                            )
                            intent.putExtra(
                                "consignerRegionName",
                                roundTripOrderInfoBean?.relationOrder?.consignerRegionName
                            )
                            intent.putExtra(
                                "consignerAddress",
                                roundTripOrderInfoBean?.relationOrder?.consignerAddress
                            )
                            intent.putExtra(
                                "consigneeRegionName",
                                roundTripOrderInfoBean?.relationOrder?.consigneeRegionName
                            )
                            intent.putExtra(
                                "consigneeAddress",
                                roundTripOrderInfoBean?.relationOrder?.consigneeAddress
                            )
                            intent.putExtra(
                                "status", roundTripOrderInfoBean?.relationOrder?.status
                            )

                            intent.putExtra("id", roundTripOrderInfoBean?.relationOrder?.id)
                            intent.putExtra(
                                "bizType",
                                roundTripOrderInfoBean?.relationOrder?.bizType
                            )
                            intent.putExtra(
                                "truckType",
                                roundTripOrderInfoBean?.relationOrder?.truckType
                            )
                            jumpActivity(intent)
                        }
                    }

                    // Copies the main order number. The non-null assertion requires the main order
                    // and its number to be loaded.
                    findViewById<TextView>(R.id.iv_cp).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            copyAccount(
                                this,
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo!!
                            )
                        }
                    }

                    findViewById<TextView>(R.id.tvRelationOrderCp).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Copies the related order number, with the same requirement on
                            // relationOrder.
                            copyAccount(
                                this,
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo!!
                            )
                        }
                    }
                } else {
                    // On a non-zero code, the previous bindings and roundTripOrderInfoBean stay as
                    // they were.
                    ToastTipUtil.toastShow(t.msg)
                }
            }
        }
    }

    /**
     * Stores the target order, then asks for phone state, fine location, foreground service and
     * Bluetooth connect permissions. After that it starts one location fix under a loading dialog
     * that the location and submit callbacks are responsible for closing.
     */
    fun checkPermissions(isMainOrder: Boolean) {
        this.isMainOrder = isMainOrder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If PermissionX reports permissions that can only be granted in system settings, it
            // shows a dialog that sends the user there.
            PermissionX.init(this).permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    LoadingDialog.show(this, "提交中...") {
                        // The fix is delivered through the main looper to this activity's
                        // onLocationChanged, so the submit and its UI updates run on the main
                        // thread.
                        mLocationManager?.requestSingleFreshLocation(
                            null,
                            this@RoundDetailsActivity,
                            Looper.getMainLooper()
                        )
                    }
                }
        } else {
            PermissionX.init(this).permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    LoadingDialog.show(this, "提交中...") {
                        mLocationManager?.requestSingleFreshLocation(
                            null,
                            this@RoundDetailsActivity,
                            Looper.getMainLooper()
                        )
                    }
                }
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label, then confirms
     * with a toast.
     */
    private fun copyAccount(context: Context, account: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = if (TextUtils.isEmpty(account)) null else ClipData.newPlainText(null, account)
        manager.setPrimaryClip(data!!)
        ToastTipUtil.toastShow("复制成功！")
    }

    /**
     * Receives the single fix requested in checkPermissions. It either ends the flow with a toast,
     * or saves the position and starts the submit.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        // No location, an error code or a latitude of exactly 0.0 is taken as a failed fix.
        // Nothing is submitted, so the dialog must be closed here.
        if (tencentLocation == null || error != 0 || tencentLocation.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // The fix is saved through SpUtils as strings, for example a latitude of 31.23 becomes
            // "31.23", before the submit is sent.
            SpUtils.setLatitude(tencentLocation?.latitude.toString())
            SpUtils.setLongitude(tencentLocation?.longitude.toString())
            // A submit that carries only a location sends an empty attachment id list.
            val list: ArrayList<String> = arrayListOf()
            addOrderTracked(
                list,
                tencentLocation?.latitude.toString(),
                tencentLocation?.longitude.toString(),
                tencentLocation?.address.toString()
            )
        }
    }

    /**
     * Submits the tracking step for the order chosen by isMainOrder, using that order's
     * operateCode and id converted with toString(), so a null becomes "null". It closes the
     * loading dialog when the response arrives.
     */
    private fun addOrderTracked(
        attachmentIdList: ArrayList<String>,
        lat: String,
        lng: String,
        address: String
    ) {
        // The two branches differ only in reading mainOrder or relationOrder.
        if (isMainOrder) {
            orderViewModel?.addOrderTracked(
                roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateCode.toString(),
                roundTripOrderInfoBean?.mainOrder?.id.toString(),
                lat,
                lng,
                address,
                attachmentIdList
            )
                ?.observe(this) { t ->
                    LoadingDialog.colse()
                    if (t.code == "0") {
                        ToastTipUtil.toastShow("提交节点成功！")
                        // Reloading rebinds the buttons to the next trackedOperate returned by the
                        // server.
                        getRoundTripOrderInfo()
                    } else {
                        ToastTipUtil.toastShow(t.msg)
                    }
                }
        } else {
            orderViewModel?.addOrderTracked(
                roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateCode.toString(),
                roundTripOrderInfoBean?.relationOrder?.id.toString(),
                lat,
                lng,
                address,
                attachmentIdList
            )
                ?.observe(this) { t ->
                    LoadingDialog.colse()
                    if (t.code == "0") {
                        ToastTipUtil.toastShow("提交节点成功！")
                        // Same reload for the related order, so both halves show fresh steps.
                        getRoundTripOrderInfo()
                    } else {
                        ToastTipUtil.toastShow(t.msg)
                    }
                }
        }
    }

    /**
     * Provider status updates need no action here; only onLocationChanged drives the submit.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * Layout resource for MyBaseActivity. Every id looked up with findViewById above is expected
     * to exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_round_details
    }
}
