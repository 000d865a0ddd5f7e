/*
 * Lists the orders the user is currently grabbing, with pull-to-refresh, paged load-more and a
 * per-second countdown. Pages come from SeizeOrderViewModel.findOneForFoldGrabbingPage. A refresh
 * resets currentPage to 1 and clears the adapter, while load-more appends. The two LiveDataBus
 * socket events also force a reload from page 1. One long CountDownTimer, started in initUi and
 * cancelled in onDestroy, decrements each record's countdown every second.
 */
package com.sz.taizhou.agent.progress

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.ProgressOrderAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.SeizeOrderViewModel

class ProgressOrderActivity : MyBaseActivity(),OnRefreshLoadMoreListener {



    override fun getLayoutId(): Int {
        return R.layout.activity_progress_order
    }



    private var seizeOrderViewModel: SeizeOrderViewModel? = null
    private var progressOrderAdapter: ProgressOrderAdapter?=null
    /**
     * One-based page number sent to the server.
     */
    private var currentPage = 1
    /**
     * Size of the last page returned. onLoadMore uses it to decide whether another page may exist.
     */
    private var count = 0
    override fun initUi() {
        seizeOrderViewModel = ViewModelProvider(this).get(SeizeOrderViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "正在参与抢单"

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(this)
        val rvProgressOrder = findViewById<RecyclerView>(R.id.rvProgressOrder)
        rvProgressOrder.layoutManager = LinearLayoutManager(this)
        val arrayList = arrayListOf<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>()
        progressOrderAdapter = ProgressOrderAdapter(this,arrayList, R.layout.item_progress_order )
        rvProgressOrder.adapter = progressOrderAdapter

        progressOrderAdapter?.setEmptyView(rvProgressOrder,"暂无订单")

        countDownTimer.start()
    }

    override fun business() {
        findOneForFoldGrabbingPage(true)

        LiveDataBus.get().with("order_failed_sockets")?.observe(this,{
            currentPage = 1
            findOneForFoldGrabbingPage(true)
        })
        LiveDataBus.get().with("order_successful_sockets")?.observe(this,{
            currentPage = 1
            findOneForFoldGrabbingPage(true)
        })


    }

    private fun findOneForFoldGrabbingPage(isRefresh:Boolean) {
        seizeOrderViewModel?.let {

            it.findOneForFoldGrabbingPage(currentPage.toString())?.observe(this, { response ->
                LoadingDialog.colse()
                if (response.code == "0") {
                    if (isRefresh) {
                        progressOrderAdapter?.dataList?.clear()
                    }
                    // Replaced on every success, refresh or load-more, so it always describes the
                    // most recent page only.
                    count = response.data?.size ?: 0
                    progressOrderAdapter?.dataList?.addAll(response.data ?: emptyList())
                    progressOrderAdapter?.notifyDataSetChanged()

                } else {
                    // A failed load-more undoes its earlier increment, so the next attempt
                    // requests the same page again. A failed refresh leaves currentPage at 1.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(response.msg)
                }
            })
        }
    }



    /**
     * Runs for 864,000,000 ms (ten days) and ticks every 1000 ms. Each tick lowers every positive
     * countdown by one and stops at zero, e.g. 3 becomes 2, then 1, then 0. The list is redrawn
     * only if at least one value changed.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 60 * 24 * 10 * 1000L, 1000 * 1L) {
        override fun onTick(millisUntilFinished: Long) {
            var isChanged: Boolean = false
            if (progressOrderAdapter?.dataList!= null && progressOrderAdapter!!.dataList.size > 0) {
                for (data in progressOrderAdapter?.dataList!!) {
                    if (data.countdown > 0) {
                        data.countdown--
                        isChanged = true
                    }
                }
            }
            if (isChanged) {
                progressOrderAdapter?.notifyDataSetChanged()
            }
        }

        override fun onFinish() {

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        findOneForFoldGrabbingPage(true)
        // Closes the refresh animation after a fixed 1000 ms delay, regardless of when the request
        // completes.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A full page is taken to be 20 records. For example, a last page of 20 requests page n+1,
        // while 19 marks the list as having no more data and sends no request.
        if (count >= 20){
            currentPage++
            findOneForFoldGrabbingPage(false)
            refreshLayout.finishLoadMore(1000, true, false)
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
