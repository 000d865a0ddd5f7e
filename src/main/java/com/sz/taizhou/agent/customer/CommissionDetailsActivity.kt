/*
 * Shows a paged list of commission records for one customer, whose code arrives as the
 * "customerCode" intent extra. business sets up the list, its adapter and the refresh listener,
 * then loads page 1. onRefresh resets to page 1 and onLoadMore moves to the next page, and both go
 * through partnerCommissionPage, which observes the view model's result and either replaces or
 * appends the records. currentPage and count are shared between these callbacks: count, the size
 * of the last successful page, decides whether load-more asks for another page.
 */
package com.sz.taizhou.agent.customer

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.CommissionDetailAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.CustomerViewModel

/**
 * 佣金明细
 */
class CommissionDetailsActivity : MyBaseActivity(),OnRefreshLoadMoreListener {
    //页码
    private var currentPage = 1
    /**
     * Size of the last successfully loaded page; it starts at 0, so a load-more before the first
     * result arrives reports no more data.
     */
    private var count = 0
    private var customerCode = ""
    private var mCustomerViewModel: CustomerViewModel? = null
    private var commissionDetailAdapter: CommissionDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_commission_details
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "佣金明细"
    }

    override fun business() {
        customerCode = intent.getStringExtra("customerCode").toString()
        mCustomerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).hideShimmerAdapter()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(this)
        commissionDetailAdapter = CommissionDetailAdapter(this, arrayListOf(), R.layout.item_commission_details)
        findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).layoutManager = LinearLayoutManager(this)
        findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).adapter = commissionDetailAdapter
        commissionDetailAdapter?.setEmptyView(findViewById(R.id.rvCustomerList), "暂无佣金")

        partnerCommissionPage(true)
    }

    private fun partnerCommissionPage(isRefresh: Boolean) {
        // Observes the result for the current value of currentPage; isRefresh goes on to the
        // adapter's add, true for the first load and for refresh, false for load-more.
        mCustomerViewModel?.partnerCommissionPage(currentPage,customerCode)?.observe(this) {
            if (isRefresh) {
                findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).hideShimmerAdapter()
            }
            // The loading dialog is closed on both success and failure.
            LoadingDialog.colse()
            // "0" is the success code; any other code shows the server's msg as a toast.
            if (it.code == "0") {
                // This holds the size of the page just loaded, and onLoadMore reads it. A success
                // response with no data or records counts as an empty page.
                count = it.data?.records?.size ?: 0
                commissionDetailAdapter?.add(it.data?.records ?: emptyList(), isRefresh)

            } else {
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!isRefresh) currentPage--
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 together with isRefresh true makes the fresh first page replace the
        // list.
        currentPage=1
        partnerCommissionPage(true)
        // The refresh indicator closes after a fixed 1000 ms, not when the data arrives.
        refreshLayout.finishRefresh(1000,true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page with fewer than 20 records is treated as the last one: a page of 12 sets count to
        // 12, so the next pull shows no more data without a request, while a page of 20 lets it
        // fetch the next page.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // Incremented before the request; the failure branch decrements it back.
        currentPage++
        partnerCommissionPage(false)
        refreshLayout.finishLoadMore(1000, true, false)

    }

}
