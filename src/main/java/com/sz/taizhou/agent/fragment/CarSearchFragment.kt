/*
 * Shows a paged list of goods records for the driver, fetched through DriverExpectLineViewModel
 * with the current page, sort type, loading-date range and coordinates. A full reload (on resume,
 * on pull-to-refresh or after the sort-filter dialog is applied) goes back to page 1, asks for one
 * location fix and replaces the list. Load-more appends the next page only while the last page
 * held at least 20 records. Tapping a row accepts the order when SpUtils reports real-name
 * authentication, and otherwise offers a dialog leading to the profile screen. The response code
 * decides whether rows are shown, an empty-state layout appears or a toast is raised.
 */
package com.sz.taizhou.agent.fragment

import android.Manifest
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.permissionx.guolindev.PermissionX
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.CarSearchAdapter
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.agent.car.CarSearchRouteActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.SortFilterDialog
import com.sz.taizhou.agent.dialog.SubmissionIntentionDialog
import com.sz.taizhou.agent.dialog.SuccessfullyReceivedOrderDialog
import com.sz.taizhou.agent.interfaces.OrdertSuccessListner
import com.sz.taizhou.agent.interfaces.SortFilterListner
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.DriverExpectLineViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

class CarSearchFragment : MyBaseFragment(), OnRefreshLoadMoreListener, TencentLocationListener {
    private var driverExpectLineViewModel: DriverExpectLineViewModel? = null
    private var carSearchAdapter: CarSearchAdapter? = null
    private var isSortFilter: Boolean = false
    private var mLocationManager: TencentLocationManager? = null
    private var lat: String = ""
    private var lng: String = ""
    /**
     * Page numbers start at 1 and are sent as strings. Every full reload resets the page to 1, and
     * a failed load-more steps it back by one.
     */
    private var currentPage = 1
    /**
     * Holds the size of the most recent page. onLoadMore compares it with 20: a page of 20 allows
     * page 2 to be requested, while a page of 19 ends paging.
     */
    private var count: Int = 0
    /**
     * Both dates stay empty until the sort-filter dialog reports a choice. They are then sent with
     * every later page request.
     */
    private var loadingEndDate: String = ""
    private var loadingStartDate: String = ""
    /**
     * "1" is the sort type sent until the dialog supplies another.
     */
    private var sortType: String = "1"

    /**
     * Runs on every return to the foreground. It shows shimmer placeholders and reloads from page
     * 1, so the list is rebuilt each time.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement)
            .showShimmerAdapter()
        carSearchForGoodsPage(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_car_search
    }

    override fun init() {
        driverExpectLineViewModel =
            ViewModelProvider(this).get(DriverExpectLineViewModel::class.java)
        mLocationManager = TencentLocationManager.getInstance(context)

        // One dialog instance is reused for every tap, and its listener writes straight into this
        // fragment's filter fields.
        val sortFilterDialog = SortFilterDialog()
        sortFilterDialog.setSortFilterListner(object : SortFilterListner {
            override fun onSortFilterListner(
                sortType: String?,
                loadingStartDate: String?,
                loadingEndDate: String?
            ) {
                // Kotlin's toString on a null String? returns the text "null". A null sort type is
                // therefore stored and sent as "null", not as an empty string.
                this@CarSearchFragment.sortType = sortType.toString()
                this@CarSearchFragment.loadingStartDate = loadingStartDate.toString()
                this@CarSearchFragment.loadingEndDate = loadingEndDate.toString()

                // The search runs inside LoadingDialog.show's block, and the response observer
                // closes the dialog with colse.
                LoadingDialog.show(activity, "筛选中...") {
                    carSearchForGoodsPage(true)
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout)
            .setOnRefreshLoadMoreListener(this)
        carSearchAdapter =
            CarSearchAdapter(context, ArrayList<CarSearchForGoodsPageRecordsBean>(), R.layout.item_car_search)
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement)
            .adapter = carSearchAdapter

        // This text empty view is only the initial state. The response handler swaps in an
        // inflated layout when the list ends up empty or the code is "110011".
        carSearchAdapter?.setEmptyView(
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement),
            "暂无订单"
        )

        // The listener receives the tapped record. Without real-name authentication, the only path
        // offered is the dialog's action that opens MyProfileActivity.
        carSearchAdapter?.setCarSearchListener {
            if (SpUtils.getRealNameAuthentication()) {
                receivingOrder(it)
            } else {
                val submissionIntentionDialog = SubmissionIntentionDialog()
                submissionIntentionDialog.setSubmissionIntentionLister {
                    launchActivity(MyProfileActivity::class.java)
                }
                submissionIntentionDialog.show(childFragmentManager, "TAG")
            }
        }

        requireView().findViewById<TextView>(R.id.tvSortFilter)
            .setOnClickListener {
                // The dialog opens only when CheckUtil.isFastClick returns true and the dialog is
                // not already added. This stops the same fragment instance from being shown twice.
                if (CheckUtil.isFastClick()) {
                    isSortFilter = !sortFilterDialog.isAdded
                    if (isSortFilter) {
                        sortFilterDialog.show(childFragmentManager, "TAG")
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tvLineManagement)
            .setOnClickListener {
                checkPermissions()
            }
    }

    /**
     * finishRefresh(1000, true) ends the header animation after 1000 ms, whether or not the
     * response has arrived. A sound resource id is then posted on the "goToPlaySoundEffects" bus
     * channel, and the !! throws if that channel lookup returns null.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        carSearchForGoodsPage(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout)
            .finishRefresh(1000, true)
        LiveDataBus.get().with("goToPlaySoundEffects")!!.postValue(R.raw.shuaxin)
    }

    /**
     * Both SDK branches request the same four permissions. In every branch the request callback
     * ignores the grant result and opens CarSearchRouteActivity. Permissions that can no longer be
     * requested in-app are forwarded to a settings dialog.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    launchActivity(CarSearchRouteActivity::class.java)
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    launchActivity(CarSearchRouteActivity::class.java)
                }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: if the last page returned 12 records, the footer switches to "no more data" and
        // currentPage is left as it is.
        if (count < 20) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout)
                .finishLoadMoreWithNoMoreData()
            return
        }
        // The page is incremented before the request goes out. The response handler undoes this if
        // the server answers with an unhandled code.
        currentPage += 1
        carSearchForGoodsPage(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout)
            .finishLoadMore(1000, true, false)
    }

    /**
     * With no stored token, the shimmer is hidden and no request is made, so the list keeps
     * whatever it already holds.
     */
    private fun carSearchForGoodsPage(isRefresh: Boolean) {
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement)
                .hideShimmerAdapter()
            return
        }

        // Only full reloads ask for a location fix. The result is delivered to onLocationChanged
        // on the main looper.
        if (isRefresh) {
            mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
        }

        // Each call observes a new LiveData returned by the view model, using this fragment as the
        // lifecycle owner.
        driverExpectLineViewModel?.carSearchForGoodsPage(
            lat, lng, currentPage.toString(), loadingEndDate, loadingStartDate, sortType
        )?.observe(this) {
            LoadingDialog.colse()

            // Shimmer is shown only on full reloads, so it is hidden only on those paths.
            if (isRefresh) {
                requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement)
                    .hideShimmerAdapter()
            }

            if (it.code == "0") {
                if (isRefresh) {
                    // Clearing before appending makes page 1 replace the old rows instead of
                    // adding to them.
                    carSearchAdapter?.dataList?.clear()
                }

                // records is read from data twice, here and when the rows are appended.
                count = it.data?.records?.size ?: 0

                carSearchAdapter?.dataList?.addAll(it.data?.records ?: emptyList())

                // After appending, an empty list gets the no-goods layout with defaultType 2,
                // replacing the text empty view.
                if (carSearchAdapter?.dataList != null && carSearchAdapter?.dataList!!.size == 0) {
                    val inflate =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.car_search_no_source_goods,
                                requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement),
                                false
                            )
                    carSearchAdapter?.defaultType = 2
                    carSearchAdapter?.setEmptyView(inflate)
                }

                if (isRefresh) {
                    carSearchAdapter?.notifyDataSetChanged()
                } else {
                    carSearchAdapter?.notifyDataSetChanged()
                }

            } else if (it.code == "110011") {
                // Code "110011" clears the rows and shows the car_search_no_route_sent layout with
                // defaultType 1, whatever page was requested.
                carSearchAdapter?.dataList?.clear()
                carSearchAdapter?.notifyDataSetChanged()

                val inflate =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.car_search_no_route_sent,
                            requireView().findViewById<ShimmerRecyclerView>(R.id.rvLineManagement),
                            false
                        )
                carSearchAdapter?.defaultType = 1
                carSearchAdapter?.setEmptyView(inflate)
            } else {
                // Any other code rolls back a load-more, so the next scroll asks for the same page
                // again. For example, a failed page 3 sets currentPage back to 2, and the next
                // onLoadMore requests 3 again. count is left unchanged.
                if (!isRefresh) currentPage -= 1
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    /**
     * Sends the record id to the view model. On success the row is removed from the adapter
     * locally instead of reloading the page, and a success dialog shows the accepted record.
     */
    private fun receivingOrder(carSearchForGoodsPageRecordsBean: CarSearchForGoodsPageRecordsBean) {
        LoadingDialog.show(activity, "接单中...") {
            driverExpectLineViewModel?.receivingOrder(carSearchForGoodsPageRecordsBean.id)?.observe(
                this
            ) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    carSearchAdapter?.remove(carSearchForGoodsPageRecordsBean)

                    val successfullyReceivedOrderDialog = SuccessfullyReceivedOrderDialog()
                    successfullyReceivedOrderDialog.setCarSearchForGoodsPageRecordsBean(
                        carSearchForGoodsPageRecordsBean
                    )
                    successfullyReceivedOrderDialog.setOrdertSuccessListner(object :
                        OrdertSuccessListner {
                        override fun onLookOrderFinsh() {
                            // The "look order" action posts an empty value on the
                            // "order_successful" bus channel for whichever observer listens there.
                            LiveDataBus.get().with("order_successful")?.postValue("")
                        }

                        // This dialog action does nothing beyond what the dialog itself does when
                        // it is dismissed.
                        override fun onISeeFinsh() {
                        }
                    })
                    successfullyReceivedOrderDialog.show(childFragmentManager, "TAG")
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // The fix is stored through SpUtils rather than in the lat and lng fields sent with the
        // search. A failed fix (no location or an error code) leaves the stored one.
        if (location == null || error != 0) return
        // Coordinates are stored as strings, for example a latitude of 32.45 becomes "32.45".
        SpUtils.setLatitude(location?.latitude.toString())
        SpUtils.setLongitude(location?.longitude.toString())
    }

    /**
     * Status updates from the location service are ignored. Only onLocationChanged acts on
     * location results.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
