/*
 * Shows the signed-in driver's paged order list, filtered by an optional order number, and lets
 * the driver advance an order to its next tracking node. Pull-to-refresh and load-more call
 * orderTransportOrderList, which tracks the current page and the size of the last page loaded.
 * Coming back to the screen calls refreshOrderList, which swaps updated records into the list
 * already shown. Advancing a node without attachments follows a fixed chain: a confirmation
 * dialog, then checkPermissions, a single location fix in onLocationChanged, addOrderTracked and
 * finally refreshOrderList. The record being advanced is held in mOrderRecordsBean from the moment
 * of confirmation until the location fix arrives.
 */
package com.sz.taizhou.agent.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.OrderAdapter
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageRecordsBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.TipDialog
import com.sz.taizhou.agent.interfaces.OrderListner
import com.sz.taizhou.agent.interfaces.TipListner
import com.sz.taizhou.agent.lookfile.LookFileActivity
import com.sz.taizhou.agent.orderdetails.ExpenseDetailsActivity
import com.sz.taizhou.agent.orderdetails.OrderDetailsActivity
import com.sz.taizhou.agent.orderdetails.RoundDetailsActivity
import com.sz.taizhou.agent.report.ReportExpensesActivity
import com.sz.taizhou.agent.track.TrackDetailsActivity
import com.sz.taizhou.agent.upload.UploadAttachmentsActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.vm.OrderViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.umeng.analytics.MobclickAgent

class OrderFragment : MyBaseFragment(), OnRefreshLoadMoreListener, TencentLocationListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_order
    }
    private var mainViewModel: MainViewModel? = null
    private var mLocationManager: TencentLocationManager? = null //腾讯地图：  更新位置获得最新定位

    private var orderAdapter: OrderAdapter? = null
    /**
     * Number of records in the last page received with code "0"; onLoadMore compares it with 20 to
     * decide whether another page may exist.
     */
    private var count = 0
    /**
     * True only until the end of the first onResume, so the first resume after init does not
     * refresh a list that business() is already loading.
     */
    private var firstEntry = true
    private var currentPage = 1 //当前页
    /**
     * Order-number filter sent with every list request; it changes only when the query button is
     * tapped, so clearing the text box alone keeps the old filter.
     */
    private var sysOrderNo = ""
    private var orderViewModel: OrderViewModel? = null
    /**
     * When a token is stored, later resumes refresh the visible records in place rather than
     * reloading page 1, and the query bar is shown only while a token exists.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(SpUtils.token) && !firstEntry) {
            refreshOrderList()
        }
        if(TextUtils.isEmpty(SpUtils.token)){
            requireView().findViewById<LinearLayout>(R.id.llQuery).visibility=View.GONE
        }else{
            requireView().findViewById<LinearLayout>(R.id.llQuery).visibility=View.VISIBLE
        }
        firstEntry = false
    }
    /**
     * Loads the first page only when a token is stored, and starts the analytics page timer that
     * onHiddenChanged later ends or restarts.
     */
    private fun business(){
        if (!TextUtils.isEmpty(SpUtils.token)) {
            orderTransportOrderList(true)
        }
        MobclickAgent.onPageStart("OrderFragment");
    }
    /**
     * Builds the list and the query controls, then calls business() last so the first request
     * starts after the adapter and listeners exist.
     */
    override fun init() {
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mLocationManager = TencentLocationManager.getInstance(context) //腾讯地图：  更新位置获得最新定位

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(this)

        orderAdapter = OrderAdapter(activity, ArrayList(), R.layout.item_order)
        // Adapter callbacks, one per action on an order row; all but onGoStart only open another
        // screen with fields from that record.
        orderAdapter!!.orderListner = object : OrderListner{
            override fun onGoStart(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // A node whose operate data names an attachment type goes to the upload screen,
                // with the node details passed as extras; any other node is confirmed here and
                // posted with a location fix.
                if (orderRecordsBean?.trackedOperate != null && !TextUtils.isEmpty(orderRecordsBean!!.trackedOperate!!.operateAttachmentType)) {
                    //需要附件的节点 先上传附件
                    val intent = Intent(activity, UploadAttachmentsActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("bizType", orderRecordsBean!!.trackedOperate!!.operateAttachmentType)
                    intent.putExtra("operateCode", orderRecordsBean!!.trackedOperate!!.operateCode.toString())
                    intent.putExtra("bizId", orderRecordsBean.id)
                    intent.putExtra("orderNo", orderRecordsBean.sysOrderNo)
                    intent.putExtra("operateName", orderRecordsBean!!.trackedOperate!!.operateName)
                    intent.putExtra("title", orderRecordsBean!!.trackedOperate!!.title)
                    intent.putExtra("describe", orderRecordsBean!!.trackedOperate!!.describe)
                    intent.putExtra("maxFileNum", orderRecordsBean.trackedOperate!!.maxFileNum)
                    launchActivity(intent)
                } else {
                    //弹出当前节点确认提示框  按节点直接上传
                    val dialog = TipDialog(1)
                    dialog.setData("确认要[${orderRecordsBean?.trackedOperate?.operateName}]吗？")
                    dialog.setOnTipListner(object : TipListner {
                        override fun onClickConfirm() {
                            // Stores the record before asking for permissions, because
                            // onLocationChanged reads it once the asynchronous location request
                            // returns.
                            mOrderRecordsBean = orderRecordsBean
                            checkPermissions()
                        }

                        override fun onClickCance() {
                        }
                    })
                    val manager = activity!!.supportFragmentManager
                    dialog.show(manager, "TAG")
                }
            }

            override fun onGoEscalation(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //上报费用
                val intent = Intent(context, ReportExpensesActivity::class.java)
                intent.putExtra("sysOrderNo", orderRecordsBean?.sysOrderNo)
                intent.putExtra("consignerRegionName", orderRecordsBean?.consignerRegionName)
                intent.putExtra("consignerAddress", orderRecordsBean?.consignerAddress)
                intent.putExtra("consigneeRegionName", orderRecordsBean?.consigneeRegionName)
                intent.putExtra("consigneeAddress", orderRecordsBean?.consigneeAddress)
                intent.putExtra("status", orderRecordsBean?.status)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("bizType", orderRecordsBean?.bizType)
                intent.putExtra("truckType", orderRecordsBean?.truckType)
                launchActivity(intent)
            }

            override fun onGoDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //跳转到发货节点
                val intent = Intent(context, TrackDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("sysOrderNo", orderRecordsBean?.sysOrderNo)
                launchActivity(intent)
            }

            override fun onGoFile(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //查看附件
                val intent = Intent(context, LookFileActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoExpenseDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //费用详情
                val intent = Intent(context, ExpenseDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoRoundDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //跳转到环线订单详情页面
                val intent = Intent(context, RoundDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }
            override fun onGoMultipleDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //多段行程详情
                val intent = Intent(context, OrderDetailsActivity::class.java)
                // The whole record is sent as a JSON string, so the detail screen gets every field
                // without building separate extras.
                intent.putExtra("bean",Gson().toJson(orderRecordsBean))
                launchActivity(intent)
            }
        }

        requireView().findViewById<ShimmerRecyclerView>(R.id.rv_order_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<ShimmerRecyclerView>(R.id.rv_order_list).adapter = orderAdapter
        if (!TextUtils.isEmpty(SpUtils.token)) {
            // The shimmer placeholder appears only when a request will follow;
            // orderTransportOrderList hides it on the first refresh response.
            requireView().findViewById<ShimmerRecyclerView>(R.id.rv_order_list).showShimmerAdapter()
        }

        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

        requireView().findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            // The handler runs only when CheckUtil.isFastClick() returns true, so taps it rejects
            // do nothing.
            if (CheckUtil.isFastClick()) {
                // The gray background marks a query in progress, and orderTransportOrderList sets
                // it back to white when a response comes in.
                requireView().findViewById<TextView>(R.id.tvQuery).setBackgroundResource(R.color.gray1)
                sysOrderNo = requireView().findViewById<EditText>(R.id.etSysOrderNo).text.toString()
                // A new filter always starts from page 1, because the previous page number belongs
                // to the old result set.
                currentPage = 1
                LoadingDialog.show(activity, "查询中...") {
                    orderTransportOrderList(true)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.etSysOrderNo).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Shows the clear icon only while the box has text; the clear button empties the box,
            // which runs this watcher again and hides the icon.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etSysOrderNo).text.toString())) {
                    requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            requireView().findViewById<EditText>(R.id.etSysOrderNo).setText("")
        }
        business()
    }

    /**
     * Record waiting for a location fix; it is set on confirmation and is not cleared after use.
     */
    private var mOrderRecordsBean:ListDriverAppOrderPageRecordsBean?=null
    /**
     * Asks for phone state, fine location, foreground service and Bluetooth connect, with a link
     * to settings for permanently denied ones, then requests one fresh location fix whether or not
     * all were granted. The fix comes back on the main looper to onLocationChanged.
     */
    fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //判断安卓版本
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings{ scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted: Boolean, _: List<String?>, _: List<String?> ->
                    if (allGranted) {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(null,this,Looper.getMainLooper())
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(null,this,Looper.getMainLooper())
                        }
                    }
                }
        } else  {
            //判断安卓版本
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings{ scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted: Boolean, _: List<String?>, _: List<String?> ->
                    if (allGranted) {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(null,this,Looper.getMainLooper())
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(null,this,Looper.getMainLooper())
                        }
                    }
                }
        }
    }
    /**
     * isRefresh chooses between replacing the list (refresh or query) and appending to it (load
     * more), and that flag is passed on to the adapter. Each call observes the LiveData that the
     * view model returns for currentPage and sysOrderNo.
     */
    private fun orderTransportOrderList(isRefresh: Boolean) {
        orderViewModel?.listDriverAppOrderPage(currentPage,sysOrderNo)?.observe(this) { apiBaseResponse: ApiBaseResponse<ListDriverAppOrderPageBean> ->
            if (isRefresh) {
                requireView().findViewById<ShimmerRecyclerView>(R.id.rv_order_list).hideShimmerAdapter()
            }
            // Closes any loading dialog on every response, whether the request came from the query
            // button or from the list gestures.
            LoadingDialog.colse()
            requireView().findViewById<TextView>(R.id.tvQuery).setBackgroundResource(R.color.white)
            if (apiBaseResponse.code == "0") {
                // On code "0", missing data or records count as an empty page.
                count = apiBaseResponse.data?.records?.size ?: 0
                if (orderAdapter != null) {
                    orderAdapter!!.add(apiBaseResponse.data?.records ?: emptyList(), isRefresh)
                }
            } else {
                // Load-more raised currentPage before the request, so a failed load-more lowers it
                // again; for example, a failure on page 3 puts it back to 2 and the next load-more
                // asks for 3 again.
                if (!isRefresh) currentPage -= 1
                ToastTipUtil.toastShow(apiBaseResponse.msg)
            }
        }
    }

    /**
     * Fetches only the page in currentPage, so just the records of that page can be updated. For
     * example, with currentPage 3, records shown from pages 1 and 2 keep their old data. It adds
     * and removes nothing and only changes the list's contents.
     */
    private fun refreshOrderList(){
        orderViewModel?.listDriverAppOrderPage(currentPage,sysOrderNo)?.observe(this) { apiBaseResponse: ApiBaseResponse<ListDriverAppOrderPageBean> ->
            if (apiBaseResponse.code == "0") {
                apiBaseResponse.data?.records?.forEach { record ->
                    orderAdapter?.mdatas?.forEach { data->
                        if(record?.id==data.id){
                            // Each record is matched by id and replaces the element found by
                            // lastIndexOf in the same position. set does not change the list's
                            // size, so the loop over mdatas goes on over the same positions.
                            orderAdapter?.mdatas?.set(orderAdapter?.mdatas!!.lastIndexOf(data),record)
                        }
                    }
                }
                orderAdapter?.notifyDataSetChanged()
            } else {
                ToastTipUtil.toastShow(apiBaseResponse.msg)
            }
        }
    }

    //添加节点
    private fun addOrderTracked(orderRecordsBean: ListDriverAppOrderPageRecordsBean,attachmentIdList: ArrayList<String>,lat:String,lng:String,address:String){
        // The node is identified by the record's pending operate code and the order id; the list
        // here is always empty, since onLocationChanged passes a new ArrayList.
        orderViewModel?.addOrderTracked(orderRecordsBean.trackedOperate!!.operateCode.toString(),orderRecordsBean.id,lat,lng,address,attachmentIdList)?.observe(this) { apiBaseResponse: ApiBaseResponse<Any> ->
           LoadingDialog.colse()

            if (apiBaseResponse.code == "0") {
                ToastTipUtil.toastShow("提交节点成功！")
                // On success, re-fetching puts the record's new status and next node into the
                // list.
                refreshOrderList()
            } else {
               ToastTipUtil.toastShow(apiBaseResponse.msg)
            }
        }
    }

    /**
     * A refresh always starts again from page 1 and replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        orderTransportOrderList(true)
        // Ends the refresh animation after a 1000 ms delay and marks it successful, without
        // waiting for the request to finish.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page with fewer than 20 records counts as the last one. For example, a last load of 12
        // records stops paging, while a full 20 asks for the next page.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        currentPage += 1
        orderTransportOrderList(false)
        // Like onRefresh, the footer closes on a 1000 ms timer and not on the response.
        refreshLayout.finishLoadMore(1000, true, false) //最后传入false表示仍有更多数据
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // No fix, an error code or a latitude of exactly 0.0 is a failed fix, and the node is not posted.
        if(location == null || error != 0 || location.latitude==0.0){
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        }else{
            // A good fix is also saved as the last known latitude and longitude before the node is
            // posted with the fix's coordinates and address.
            SpUtils.setLatitude(location?.latitude.toString())
            SpUtils.setLongitude(location?.longitude.toString())
            // Posts nothing when no record is waiting, so a fix that comes in with no confirmed
            // node is only saved.
            mOrderRecordsBean?.let { addOrderTracked(it,ArrayList(),location?.latitude.toString(),location?.longitude.toString(),location?.address.toString()) }
        }

    }
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
    /**
     * Show and hide calls on this fragment end or restart the analytics page started in
     * business(), so time while hidden is not counted.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden){
            MobclickAgent.onPageEnd("OrderFragment");
        }else{
            MobclickAgent.onPageStart("OrderFragment");
        }
    }
}
