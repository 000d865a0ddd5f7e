/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. business shows a
 * shimmer placeholder and loads page 1. onRefresh resets currentPage to 1 and reloads. onLoadMore
 * advances the page only when the last successful page held at least 20 records. Each load
 * observes the view model's paged result and passes the records and the isRefresh flag to the
 * adapter. It stores the page size in count, and a failed load-more steps currentPage back.
 */
package com.sz.taizhou.agent.withdrawal

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.WithdrawalRecordsAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.PartnerAccountWithdrawalRecordsBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel

import java.util.ArrayList

/**
 *提现记录
 */
class WithdrawalRecordsActivity : MyBaseActivity(), OnRefreshLoadMoreListener {
    private var walletManagementViewModel: WalletManagementViewModel? = null
    private var withdrawalRecordsAdapter: WithdrawalRecordsAdapter? = null

    /**
     * 1-based page number, sent to the view model as a string.
     */
    private var currentPage = 1
    /**
     * Number of records in the last successful page. onLoadMore compares it against 20 to decide
     * whether more pages exist.
     */
    private var count = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_records
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现记录"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).layoutManager = LinearLayoutManager(this)
        findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).setOnRefreshLoadMoreListener(this)
        withdrawalRecordsAdapter = WithdrawalRecordsAdapter(this, ArrayList(), R.layout.item_withdrawal_records)
        withdrawalRecordsAdapter?.setEmptyView(findViewById(R.id.rvWithdrawalRecords), "暂无提现记录")
        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).adapter = withdrawalRecordsAdapter

    }

    override fun business() {
        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).showShimmerAdapter()
        supplierAccountWithdrawalPage(true)
    }

    /**
     * 提现列表
     */
    private fun supplierAccountWithdrawalPage(isRefresh:Boolean){
        // The observer is tied to this activity's lifecycle. isRefresh is captured per call, so
        // refresh and load-more replies are handled differently.
        walletManagementViewModel?.partnerAccountWithdrawalPage(currentPage.toString())?.observe(this){
            if (isRefresh){
                // Only refresh loads hide the shimmer, because business shows it right before the
                // first refresh load.
                findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).hideShimmerAdapter()
            }
            when (it.code) {
                "0" -> {
                    // A missing record list counts as 0. For example, 20 records let the next
                    // load-more request page 2, while 7 records end paging.
                    count = it.data?.records?.size ?: 0
                    withdrawalRecordsAdapter?.add(it.data?.records ?: mutableListOf(), isRefresh)

                }
                else -> {
                    // A failed load-more undoes the increment from onLoadMore, e.g. a failed page
                    // 3 resets currentPage to 2, so the next attempt asks for the same page.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(it.msg)
                }
            }
            // Runs after both success and failure, so the loading dialog closes either way.
            LoadingDialog.colse()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        supplierAccountWithdrawalPage(true)
        // The refresh indicator is finished after a fixed 1000 ms delay, not when the reply
        // arrives.
        findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page of fewer than 20 records is treated as the last one, so no further request is
        // made.
        if (count < 20){
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            currentPage++
            supplierAccountWithdrawalPage(false)
            // Ends the load-more animation after 1000 ms and marks it successful. Passing false
            // keeps the no-more-data state off.
            findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).finishLoadMore(1000, true,false)
        }
    }
}
