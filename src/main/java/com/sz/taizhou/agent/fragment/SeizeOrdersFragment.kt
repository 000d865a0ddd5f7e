/*
 * Shows a paged list of orders the driver can grab, and a switch that turns order push on or off.
 * init wires the switch and click listeners, the adapter and its grab callback, the LiveDataBus
 * observers, a network broadcast receiver and a one-second countdown timer. onResume then loads
 * page one, the user profile and the fold summary. orderGrabbingPage fills the adapter's dataList;
 * on a refresh it hands off to findOneForFold, which pins the in-review order and any pushed order
 * before notifying the adapter. The fields currentPage, count, firstLoad and
 * orderGrabbingPageRecordsBean are shared across these paths, and onDestroy releases the timer,
 * receiver and forever-observer registered in init.
 */
package com.sz.taizhou.agent.fragment

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.SeizeOrderAdapter
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.FindOneForFoldBean
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean.OrderGrabbingPageRecordsBean
import com.sz.taizhou.agent.bean.PushMessageBaseBean
import com.sz.taizhou.agent.bean.UserBean
import com.sz.taizhou.agent.dialog.DriverSigningDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.enums.CpNetEnum
import com.sz.taizhou.agent.interfaces.SeizeOrderStateListener
import com.sz.taizhou.agent.progress.ProgressOrderActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.CpNetUtil
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.view.WrapContentLinearLayoutManager
import com.sz.taizhou.agent.vm.SeizeOrderViewModel
import com.umeng.analytics.MobclickAgent

import java.util.Collections
import java.util.Comparator

/**
 * Registers itself as the SmartRefreshLayout's refresh and load-more listener, so pull-to-refresh
 * and scroll-to-end reach onRefresh and onLoadMore below.
 */
class SeizeOrdersFragment : MyBaseFragment(), OnRefreshLoadMoreListener{

    /**
     * Created in init; every network call goes through it and returns LiveData that this fragment
     * observes with itself as lifecycle owner.
     */
    private var seizeOrderViewModel: SeizeOrderViewModel? = null
    private var seizeOrderAdapter: SeizeOrderAdapter? = null
    /**
     * One-based page index sent by orderGrabbingPage. It is reset to 1 before every refresh,
     * incremented on load more, and decremented again when that load-more request returns a
     * non-zero code.
     */
    private var currentPage = 1
    /**
     * Record count of the most recently received page; onLoadMore reads it to decide whether
     * another page may exist.
     */
    private var count = 0
    /**
     * Order parsed from the latest ORDER_PUSH message. findOneForFold adds it to the list if it is
     * absent, gives it sort 0, and then sets this back to null.
     */
    private var orderGrabbingPageRecordsBean:OrderGrabbingPageRecordsBean?=null
    /**
     * Kept as a field because it is attached with observeForever, which is not bound to the
     * lifecycle, so onDestroy must remove it by reference.
     */
    private var orderPushObserver: Observer<Any>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_seize_order
    }

    /**
     * Must run after the view exists, since every lookup uses requireView. The analytics page
     * start here is paired with onPageEnd and onPageStart in onHiddenChanged.
     */
    override fun init() {
        MobclickAgent.onPageStart("SeizeOrdersFragment")

        seizeOrderViewModel = ViewModelProvider(this).get(SeizeOrderViewModel::class.java)

        // Tapping the "on" label turns order push off, slides that label out and slides the "off"
        // label in.
        requireView().findViewById<TextView>(R.id.tvSwitchOn).setOnClickListener {
            // An empty token means no logged-in user, so the tap is ignored.
            if (TextUtils.isEmpty(SpUtils.getToken()))return@setOnClickListener
            // clRz is the authentication prompt. getUser hides it only when driverAuditFlag is 2,
            // so a driver who has not passed that check gets the signing dialog instead of the
            // toggle.
            if (requireView().findViewById<ConstraintLayout>(R.id.clRz).visibility == View.GONE) {
                // Clearing firstLoad lets setSwitch hide the refresh layout from now on whenever
                // push is off.
                firstLoad = false
                var switchOnAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_left)
                requireView().findViewById<TextView>(R.id.tvSwitchOn)
                    .startAnimation(switchOnAnimation)
                // The background changes as the slide starts, but the list and rlQuesheng are
                // swapped only when it ends, so the label stays visible while it animates out.
                switchOnAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        requireView().findViewById<RelativeLayout>(R.id.rlSwitchBg)
                            .setBackgroundResource(R.mipmap.ic_off_bg)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        requireView().findViewById<TextView>(R.id.tvSwitchOn).visibility =
                            View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout).visibility =
                            View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlQuesheng).visibility =
                            View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }


                })
                requireView().findViewById<TextView>(R.id.tvSwitchOff).visibility = View.VISIBLE
                var switchOffAnimation = AnimationUtils.loadAnimation(context, R.anim.right_enter_new)
                requireView().findViewById<TextView>(R.id.tvSwitchOff)
                    .startAnimation(switchOffAnimation)
                // The stored push status and the analytics event change only when the server
                // answers code "0". On any other code the views have already switched but SpUtils
                // keeps the old status, and setSwitch shows that stored status again on the next
                // onResume.
                seizeOrderViewModel?.updateOrderPushStatus(false)
                    ?.observe(this,
                        Observer<ApiBaseResponse<Any>> {
                            if (it.code == "0") {
                                SpUtils.setOrderPushStatus(false)
                                MobclickAgentUtils.onEventObject(
                                    context,
                                    BuryingPointEnum.RU_SHORDER_OFF.point,
                                    HashMap()
                                )
                            }
                        })
            } else {
                showDriverSigning()
            }

        }
        // Mirror of the handler above: tapping the "off" label turns order push back on, slides
        // the labels the other way and shows the list again once the animation ends.
        requireView().findViewById<TextView>(R.id.tvSwitchOff).setOnClickListener {
            if (TextUtils.isEmpty(SpUtils.getToken()))return@setOnClickListener
            if (requireView().findViewById<ConstraintLayout>(R.id.clRz).visibility == View.GONE) {
                firstLoad = false
                var switchOffAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_right)
                requireView().findViewById<TextView>(R.id.tvSwitchOff)
                    .startAnimation(switchOffAnimation)
                switchOffAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        requireView().findViewById<RelativeLayout>(R.id.rlSwitchBg)
                            .setBackgroundResource(R.mipmap.ic_on_bg)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        requireView().findViewById<TextView>(R.id.tvSwitchOff).visibility =
                            View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rlQuesheng).visibility =
                            View.GONE

                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }


                })
                var switchOnAnimation = AnimationUtils.loadAnimation(context, R.anim.left_enter_new)
                requireView().findViewById<TextView>(R.id.tvSwitchOn)
                    .startAnimation(switchOnAnimation)
                requireView().findViewById<TextView>(R.id.tvSwitchOn).visibility = View.VISIBLE
                // As with switching off, SpUtils and analytics are updated only after the server
                // confirms with code "0".
                seizeOrderViewModel?.updateOrderPushStatus(true)
                    ?.observe(this,
                        Observer<ApiBaseResponse<Any>> {
                            if (it.code == "0") {
                                SpUtils.setOrderPushStatus(true)
                                MobclickAgentUtils.onEventObject(
                                    context,
                                    BuryingPointEnum.RU_SHORDER_OPEN.point,
                                    HashMap()
                                )
                            }
                        })
            } else {
                showDriverSigning()
            }

        }

        requireView().findViewById<ShimmerRecyclerView>(R.id.rvSeizeOrder).layoutManager =
            WrapContentLinearLayoutManager(context)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout)
            .setOnRefreshLoadMoreListener(this)
        // The adapter starts with an empty list. Every later load, push and timer tick mutates its
        // dataList in place and then calls notifyDataSetChanged.
        seizeOrderAdapter = SeizeOrderAdapter(
            context,
            arrayListOf(),
            R.layout.item_seize_order
        )
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvSeizeOrder).adapter =
            seizeOrderAdapter
        // The shimmer placeholder appears only for a logged-in user. orderGrabbingPage hides it
        // when the first refresh response arrives, or at once when there is no token.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvSeizeOrder).showShimmerAdapter()
        }
        // Message shown by the adapter while its list is empty.
        seizeOrderAdapter?.setEmptyView(
            requireView().findViewById(R.id.rvSeizeOrder),
            "暂时没有符合您车型的订单，过会儿再来吧~"
        )
        // The adapter reports two events here: a grab request for an order id, and a request that
        // needs real-name authentication first.
        seizeOrderAdapter?.setSeizeOrderStateListener(object : SeizeOrderStateListener {
            override fun onOrderSuccess(orderId: String?) {
                // The grab request is sent from inside the loading dialog's callback. The dialog
                // is closed as soon as any response arrives, whatever its code.
                LoadingDialog.show(activity, "抢单中...") {
                    seizeOrderViewModel?.allotOrderTruckSnatched(orderId.toString())
                        ?.observe(this@SeizeOrdersFragment,
                            Observer<ApiBaseResponse<Any>> {
                                LoadingDialog.colse()
                                if (it.code == "0") {
                                    // A null orderId becomes the string "null" through toString,
                                    // both in the request and in this analytics map.
                                    var map = HashMap<String, Any>()
                                    map["orderId"] = orderId.toString()
                                    MobclickAgentUtils.onEventObject(
                                        context,
                                        BuryingPointEnum.RU_SHORDER_BUY.point,
                                        map
                                    )
                                    // After a successful grab, the list is reloaded from page 1 so
                                    // the grabbed order's new state comes from the server.
                                    currentPage = 1
                                    orderGrabbingPage(true)
                                }else{
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                }
            }

            override fun onRealAuthentication() {
                showDriverSigning()
            }

        })

        // llProgress is visible only while findOneForFold reports a count above zero.
        requireView().findViewById<LinearLayout>(R.id.llProgress).setOnClickListener {
            launchActivity(ProgressOrderActivity::class.java)
        }

        // isFastClick gates the launch so that rapid repeated taps don't open the profile screen
        // more than once.
        requireView().findViewById<ConstraintLayout>(R.id.clRz).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(Intent(context, MyProfileActivity::class.java))
            }
        }
        LiveDataBus.get().with("pushOrder")?.observe(this, Observer<Any> {
        })
        // Registration is recorded in mReceiverRegistered so onDestroy unregisters only what was
        // registered.
        registerBroadcastReceiver()
        // Started once per init and cancelled in onDestroy; its ticks drive every order's
        // countdown field.
        countDownTimer.start()
        // Order success and failure events from the socket refresh only the fold summary and
        // pinned order, not the whole page.
        LiveDataBus.get().with("order_failed_sockets")?.observe(this, Observer<Any> {
            findOneForFold()
        })
        LiveDataBus.get().with("order_successful_sockets")?.observe(this, Observer<Any> {
            findOneForFold()
        })

        // When MainActivity is the top task, reloads page 1. It then parses the message as an
        // envelope, parses that envelope's content string as an order, and stores the order for
        // findOneForFold to pin. Any exception, such as a failed parse, is swallowed and leaves
        // the stored order unchanged.
        orderPushObserver = Observer<Any> {
            try {
                var  taskInfoList =
                    (activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(1)
                var cn = taskInfoList[0].topActivity
                if (cn!!.getClassName().equals("com.sz.taizhou.agent.MainActivity")) {
                    currentPage = 1
                    orderGrabbingPage(true)
                }
                var baseBean = Gson().fromJson(
                    it.toString(),
                    PushMessageBaseBean::class.java
                )
                var content = baseBean.content
                var opBean = Gson().fromJson(
                    content.toString(),
                    OrderGrabbingPageRecordsBean::class.java
                )
                orderGrabbingPageRecordsBean=opBean
            }catch (e:Exception){

            }
        }
        // observeForever keeps receiving pushes while the fragment is stopped or hidden; the
        // matching removeObserver is in onDestroy.
        LiveDataBus.get().with("ORDER_PUSH")?.observeForever(orderPushObserver!!)
    }

    /**
     * With isRefresh true, replaces dataList with page currentPage and leaves the adapter
     * notification to findOneForFold. With false, it appends and notifies directly. Example: a
     * load more for page 2 that fails with a non-zero code sets currentPage back to 1, so the next
     * load more asks for page 2 again.
     */
    private fun orderGrabbingPage(isRefresh: Boolean){
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            seizeOrderViewModel?.orderGrabbingPage(currentPage.toString())
                ?.observe(this@SeizeOrdersFragment,
                    Observer<ApiBaseResponse<OrderGrabbingPageBean>> {
                    // Also closes the grab dialog when this reload was triggered by a successful
                    // grab.
                    LoadingDialog.colse()
                        if (isRefresh) {
                            requireView().findViewById<ShimmerRecyclerView>(R.id.rvSeizeOrder)
                                .hideShimmerAdapter()
                        }
                        if (it.code == "0") {
                            if (isRefresh) {
                                seizeOrderAdapter?.dataList?.clear()
                            }
                            // A missing records list counts as 0, so the next load more finishes
                            // with no more data and makes no request.
                            count = it.data?.records?.size ?: 0

                            seizeOrderAdapter?.dataList?.addAll(it.data?.records ?: emptyList())
                            if (isRefresh) {
                                findOneForFold()
                            } else {
                                seizeOrderAdapter?.notifyDataSetChanged()
                            }
                        }else{
                            // A failed refresh leaves currentPage alone because it is already 1.
                            if (!isRefresh) currentPage -= 1
                            ToastTipUtil.toastShow(it.msg)
                        }
                    })
        } else {
            // Logged out: nothing is requested, and only the shimmer placeholder is removed.
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvSeizeOrder)
                .hideShimmerAdapter()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        MobclickAgentUtils.onEventObject(
            context,
            BuryingPointEnum.RU_SHORDER_REFRESH.point,
            HashMap()
        )
        currentPage = 1
        orderGrabbingPage(true)
        // The refresh indicator closes after a fixed 1000 ms delay, not when the response arrives.
        refreshLayout.finishRefresh(1000, true)
        // Posts a sound resource id on the bus for whichever observer plays sound effects.
        LiveDataBus.get().with("goToPlaySoundEffects")!!.postValue(
            R.raw.shuaxin
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 20 is used as the page size. Example: if the last page returned 13 records, count is 13,
        // so loading stops with no request; a page of exactly 20 always allows one more request.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }else{
            currentPage++
            orderGrabbingPage(false)
            // As with refresh, the footer closes after a fixed delay, independent of the response.
            refreshLayout.finishLoadMore(1000, true, false)
        }

    }


    /**
     * Each time the screen resumes while logged in, it reloads page 1, the user profile and the
     * fold summary. setSwitch runs even when logged out, so the switch then shows the off layout.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(SpUtils.getToken())){
            currentPage = 1
            orderGrabbingPage(true)
            getUser()
            findOneForFold()
        }
        setSwitch()

    }

    /**
     * Sets the labels, list, rlQuesheng and background from the stored push status; the token
     * check that follows overrides this with the off layout for a logged-out user. On the off path
     * the refresh layout is hidden only after a switch tap has cleared firstLoad, so before any
     * tap it keeps its current visibility.
     */
    private fun setSwitch() {
        if (SpUtils.getOrderPushStatus()) {
            requireView().findViewById<TextView>(R.id.tvSwitchOff).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlQuesheng).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvSwitchOn).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlSwitchBg)
                .setBackgroundResource(R.mipmap.ic_on_bg)
        } else {
            requireView().findViewById<TextView>(R.id.tvSwitchOff).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSwitchOn).visibility = View.GONE
            if (!firstLoad) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout).visibility =
                    View.GONE
            }
            requireView().findViewById<RelativeLayout>(R.id.rlQuesheng).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlSwitchBg)
                .setBackgroundResource(R.mipmap.ic_off_bg)
        }
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            requireView().findViewById<TextView>(R.id.tvSwitchOff).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSwitchOn).visibility = View.GONE
            if (!firstLoad) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout).visibility =
                    View.GONE
            }
            requireView().findViewById<RelativeLayout>(R.id.rlQuesheng).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlSwitchBg)
                .setBackgroundResource(R.mipmap.ic_off_bg)
        }
    }

    /**
     * Opens the signing dialog as a child fragment. Its listener sends the user to
     * MyProfileActivity to finish authentication.
     */
    private fun showDriverSigning() {
        var driverSigningDialog = DriverSigningDialog()
        driverSigningDialog.show(childFragmentManager, "TAG")
        driverSigningDialog.setDriverSigningListener {
            launchActivity(Intent(context, MyProfileActivity::class.java))
        }
    }


    /**
     * Copies the profile into SpUtils, shows or hides the clRz prompt, and then calls setSwitch so
     * the switch follows the server's orderPushStatus. driverAuditFlag 2 is the only value treated
     * as authenticated, and user code and supplier id are stored only in that case.
     */
    private fun getUser() {
        seizeOrderViewModel?.getUser()?.observe(this, Observer<ApiBaseResponse<UserBean>> {
            if (it.code == "0") {
                SpUtils.setOrderPushStatus(it.data?.orderPushStatus)
                if (it.data?.driverAuditFlag == 2) {
                    requireView().findViewById<ConstraintLayout>(R.id.clRz).visibility = View.GONE
                    SpUtils.setRealNameAuthentication(true)
                    SpUtils.setUserCode(it.data?.userCode)
                    SpUtils.setSupplierInfoId(it.data?.supplierInfo?.id)
                    SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                    SpUtils.setRealNameVerify(it.data?.realNameVerify)

                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.clRz).visibility =
                        View.VISIBLE
                    SpUtils.setRealNameAuthentication(false)
                    SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                    SpUtils.setRealNameVerify(it.data?.realNameVerify)

                }
                setSwitch()
            }

        })
    }

    /*序号 */
    fun viewOrderSort(bean: OrderGrabbingPageRecordsBean) {
        // Puts bean into dataList, replacing an item with the same id or appending it, and sets
        // its sort to -1. Every other item gets its current index as its sort. The comparator
        // returns -1 when its first argument has bean's id, and otherwise that argument's sort.
        // Any exception from sorting is caught, and the adapter is then not notified.
        var isHave = false
        for (i in seizeOrderAdapter?.dataList!!.indices) {
            if (seizeOrderAdapter!!.dataList[i].id == bean.id) {
                seizeOrderAdapter!!.dataList[i] = bean
                seizeOrderAdapter!!.dataList[i].sort = -1
                isHave = true
            } else {
                seizeOrderAdapter!!.dataList[i].sort = i
            }
        }
        if (!isHave) {
            bean.sort = -1
            seizeOrderAdapter?.dataList!!.add(bean)
        }
        try {
            Collections.sort(seizeOrderAdapter?.dataList, object :
                Comparator<OrderGrabbingPageRecordsBean> {
                override fun compare(
                    o1: OrderGrabbingPageRecordsBean?,
                    o2: OrderGrabbingPageRecordsBean?
                ): Int {
                    return if (o1?.id.equals(bean.id)) {
                        -1
                    } else {
                        o1?.sort!!
                    }
                }

            })
            seizeOrderAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }



    /**
     * Runs for ten days (86400000 ms times 10) with one-second ticks, so it keeps ticking for the
     * fragment's whole life. Each tick lowers every positive countdown by one and redraws only if
     * one changed. Example: an order with countdown 3 reaches 0 after three ticks and then stays
     * at 0.
     */
    private var countDownTimer = @SuppressLint("NotifyDataSetChanged")
    object : CountDownTimer(86400000 * 10, 1 * 1000) {

        override fun onFinish() {

        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onTick(millisUntilFinished: Long) {
            var haveTime = false
            if (seizeOrderAdapter?.dataList != null && seizeOrderAdapter?.dataList!!.size > 0) {
                for (bean in seizeOrderAdapter?.dataList!!) {
                    if (bean.countdown > 0) {
                        bean.countdown = bean.countdown - 1
                        haveTime = true
                    }
                }
                if (haveTime) {
                    seizeOrderAdapter?.notifyDataSetChanged()
                }
            }
        }


    }

    /**
     * True until the first switch tap; setSwitch reads it to decide whether the off state may hide
     * the refresh layout.
     */
    private var firstLoad = true
    /**
     * Fetches the fold summary. When count is above zero it shows llProgress with that count,
     * merges the pending pushed order, pins orderTruckVO with sort -2 by replacing or appending
     * it, then sorts and notifies. Every branch of the response handler ends in
     * notifyDataSetChanged, because orderGrabbingPage's refresh path relies on this call to
     * redraw.
     */
    private fun findOneForFold(){
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            seizeOrderViewModel?.findOneForFold()
                ?.observe(this@SeizeOrdersFragment,
                    Observer<ApiBaseResponse<FindOneForFoldBean>> {
                        if (it.code == "0") {
                            if (it.data?.count!! > 0){
                                requireView().findViewById<LinearLayout>(R.id.llProgress).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvOrderNumber).text =
                                    it.data?.count.toString()
                                if (orderGrabbingPageRecordsBean!=null){
                                    // The pushed order is appended only if the list does not
                                    // already contain it.
                                    if ((!seizeOrderAdapter?.dataList!!.contains(orderGrabbingPageRecordsBean))) {
                                        seizeOrderAdapter?.dataList?.add(orderGrabbingPageRecordsBean!!)
                                    }
                                }
                                //判断有没有申请审核中订单
                                var isHave = false
                                // Renumbers each sort to its index, but the item matching
                                // orderTruckVO becomes -2 and the pushed order becomes 0. Example:
                                // [A, B, C], where B is orderTruckVO and C is the pushed order,
                                // gets the sorts 0, -2 and 0.
                                for (i in seizeOrderAdapter!!.dataList.indices) {
                                    if ( seizeOrderAdapter!!.dataList.get(i).id ==it.data?.orderTruckVO?.id) {
                                        seizeOrderAdapter!!.dataList[i] = it.data?.orderTruckVO!!
                                        seizeOrderAdapter!!.dataList[i].sort = -2
                                        isHave = true
                                    } else {
                                        seizeOrderAdapter!!.dataList[i].sort = i
                                    }
                                    if (orderGrabbingPageRecordsBean!=null){
                                        if(orderGrabbingPageRecordsBean?.id == seizeOrderAdapter!!.dataList.get(i).id){
                                            seizeOrderAdapter!!.dataList[i].sort =0
                                        }
                                    }
                                }
                                // The pushed order is used once; later calls neither re-add it nor
                                // keep its sort at 0.
                                orderGrabbingPageRecordsBean = null
                                if (!isHave) {
                                    it.data?.orderTruckVO!!.sort = -2
                                    seizeOrderAdapter?.dataList!!.add(it.data?.orderTruckVO!!)
                                }

                                // This comparator returns -2 when its first argument has
                                // orderTruckVO's id, and otherwise that argument's sort, without
                                // reading the second argument.
                                Collections.sort(
                                    seizeOrderAdapter?.dataList,
                                    object : Comparator<OrderGrabbingPageRecordsBean> {
                                        override fun compare(
                                            o1: OrderGrabbingPageRecordsBean?,
                                            o2: OrderGrabbingPageRecordsBean?
                                        ): Int {
                                            return if (o1?.id.equals(it.data?.orderTruckVO?.id)) {
                                                -2
                                            } else {
                                                o1?.sort!!
                                            }
                                        }

                                    })
                                seizeOrderAdapter?.notifyDataSetChanged()
                            }else{
                                seizeOrderAdapter?.notifyDataSetChanged()
                                requireView().findViewById<LinearLayout>(R.id.llProgress).visibility = View.GONE
                            }
                        }else{
                            seizeOrderAdapter?.notifyDataSetChanged()
                            requireView().findViewById<LinearLayout>(R.id.llProgress).visibility = View.GONE
                        }

                    })
        }
    }

    /**
     * For NETWORK_STATE_CHANGED it uses the broadcast's WifiInfo extra when present and otherwise
     * the current connection. PROVIDERS_CHANGED uses the current connection, and any other action,
     * such as CONNECTIVITY_ACTION, passes null. Each path ends in onWifiChanged.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val wifiInfo: WifiInfo?
                if (intent.hasExtra(WifiManager.EXTRA_WIFI_INFO)) {
                    wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO)
                } else {
                    wifiInfo = wifiManager.connectionInfo
                }
                onWifiChanged(wifiInfo)
            } else if (action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                onWifiChanged(wifiManager.connectionInfo)
            } else {
                onWifiChanged(null)
            }
        }
    }

    /**
     * Set only after registerReceiver has been called; onDestroy unregisters only when this is
     * true.
     */
    private var mReceiverRegistered = false
    private fun isSDKAtLeastP(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // PROVIDERS_CHANGED_ACTION is added only on Android P (API 28) and later.
        if (isSDKAtLeastP()) {
            intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

            context?.registerReceiver(mReceiver, intentFilter)
            mReceiverRegistered = true


    }

    /**
     * Ignores wifiInfo and shows the llNetworkErr banner when CpNetUtil reports TYPE_NONE, hiding
     * it otherwise. Exceptions are swallowed, for example requireView throwing when a broadcast
     * arrives after the view is gone.
     */
    private fun onWifiChanged(wifiInfo: WifiInfo?) {
        try {
            var netType = CpNetUtil.getInstance().getNetType(context)
            if(netType == CpNetEnum.TYPE_NONE){
                requireView().findViewById<LinearLayout>(R.id.llNetworkErr).visibility =
                    View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.llNetworkErr).visibility =
                    View.GONE
            }
        }catch (e:Exception){
        }

    }
    /**
     * Releases the three registrations made in init. Observers attached with observe(this) are
     * removed by the lifecycle itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (mReceiverRegistered) {
            context?.unregisterReceiver(mReceiver)
        }
        orderPushObserver?.let {
            LiveDataBus.get().with("ORDER_PUSH")?.removeObserver(it)
        }
    }

    /**
     * Pairs analytics page end and start with hide and show transactions, matching the onPageStart
     * call in init.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MobclickAgent.onPageEnd("SeizeOrdersFragment")
        } else {
            MobclickAgent.onPageStart("SeizeOrdersFragment")
        }
    }


}
