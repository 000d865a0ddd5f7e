/*
 * Shows partner account flow records as a paged list with pull-to-refresh and load-more. business
 * shows a loading dialog and fetches page 1, and later swipes reach onRefresh and onLoadMore.
 * Every fetch goes through partnerAccountRecord, which reads currentPage and writes count. Those
 * two fields carry the paging state between calls.
 */
package com.sz.taizhou.agent.flowrecord

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.FlowRecordAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.CustomerViewModel

class FlowRecordActivity : MyBaseActivity(), OnRefreshLoadMoreListener {

    private var mCustomerViewModel: CustomerViewModel? = null
    private var flowRecordAdapter: FlowRecordAdapter? = null
    /**
     * 1-based page sent with the next request. It is set to 1 on refresh, raised before a
     * load-more, and lowered again if that load-more fails.
     */
    private var currentPage = 1
    /**
     * Record count of the latest successful page, read by onLoadMore.
     */
    private var count = 0

    override fun getLayoutId(): Int = R.layout.activity_flow_record

    override fun initUi() {
        mCustomerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        findViewById<SmartRefreshLayout>(R.id.refreshFlowLayout).setOnRefreshLoadMoreListener(this)
        flowRecordAdapter = FlowRecordAdapter(this, ArrayList(), R.layout.item_flow_record)
        flowRecordAdapter?.setEmptyView(findViewById(R.id.rvFlowList), "暂无数据")
        findViewById<ShimmerRecyclerView>(R.id.rvFlowList).layoutManager = LinearLayoutManager(this)
        findViewById<ShimmerRecyclerView>(R.id.rvFlowList).adapter = flowRecordAdapter
        findViewById<TextView>(R.id.tvTotalIncome).text = intent.getStringExtra("accountBalance").toString()
        findViewById<ImageView>(R.id.ivShareLeft).setOnClickListener {
            finish()
        }
    }

    override fun business() {
        LoadingDialog.show(this, "加载中...") {
            currentPage = 1
            partnerAccountRecord(true)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)//是否全屏
            .navigationBarColor(R.color.white)//导航栏背景色
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏或导航栏或两者
            .keyboardEnable(true)//防止虚拟键盘挡住底部按钮
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        partnerAccountRecord(true)
        // Closes the refresh indicator after a fixed 1000 ms delay, not when the response arrives.
        findViewById<SmartRefreshLayout>(R.id.refreshFlowLayout).finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page with fewer than 20 records is taken as the last one. For example, a reply of 13
        // records sets count to 13, so the next pull ends with no more data instead of requesting
        // another page.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            currentPage++
            partnerAccountRecord(false)
            refreshLayout.finishLoadMore(1000, true, false)
        }
    }

    /**
     * Each call attaches a new observer to the LiveData returned for currentPage, so callers must
     * set the page first. isRefresh is also passed to the adapter's add along with the records.
     */
    private fun partnerAccountRecord(isRefresh: Boolean) {
        val data = mCustomerViewModel?.partnerAccountRecord(currentPage)
        data?.observe(this) { response ->
            if (isRefresh) {
                findViewById<ShimmerRecyclerView>(R.id.rvFlowList).hideShimmerAdapter()
            }
            LoadingDialog.colse()
            if (response.code == "0") {
                count = response.data?.records?.size ?: 0
                flowRecordAdapter?.add(
                    response.data?.records ?: emptyList(), isRefresh
                )
            } else {
                // Undoes the increment from onLoadMore so the next pull retries the same page. For
                // example, a failed page 3 puts currentPage back to 2.
                if (!isRefresh) currentPage -= 1
                ToastTipUtil.toastShow(response.msg)
            }
        }
    }
}
