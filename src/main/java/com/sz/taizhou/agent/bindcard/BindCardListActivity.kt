/*
 * Shows the partner's bank cards in a paged, pull-to-refresh list, and either manages them (add,
 * edit, unbind) or, when opened with type 1, hands the tapped card back to the caller as a result.
 * Each page request goes through WalletManagementViewModel, and its observed response feeds the
 * adapter together with an isRefresh flag. currentPage and count are shared between the loaders:
 * every reload resets currentPage to 1, and count, the size of the last page received, decides
 * whether load-more may ask for another page. onResume reloads page 1, so changes made on the add
 * or edit screen appear on return.
 */
package com.sz.taizhou.agent.bindcard

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.BindCardListAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.PartnerAccountBankPageRecordsBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.interfaces.BindCardListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel

import kotlinx.android.synthetic.main.activity_bind_card_list.*

class BindCardListActivity : MyBaseActivity(), OnRefreshLoadMoreListener {
    private var bindCardListAdapter: BindCardListAdapter? = null
    private var walletManagementViewModel: WalletManagementViewModel? = null
    // One-based page number, sent to the view model as a string.
    private var currentPage = 1
    // Record count of the most recent successful response, whether from a refresh or a load-more.
    private var count:Int =0

    private var type:Int = 0   //0:绑卡，1：选择银行卡
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card_list
    }

    override fun initUi() {
        ivLeft.setOnClickListener {
            finish()
        }

        // A missing extra falls back to 0, so the screen opens in management mode.
        type = intent.getIntExtra("type",0)
        if(type == 0){
            tv_toolbar_title.text = "银行卡列表"
        }else{
            tv_toolbar_title.text = "选择银行卡"
        }


        refreshLayout.setOnRefreshLoadMoreListener(this)
        // Starts empty and is filled only by partnerAccountBankPage.
        bindCardListAdapter =
            BindCardListAdapter(this@BindCardListActivity, arrayListOf(), R.layout.item_card_list)

        walletManagementViewModel =
            ViewModelProvider(this).get(WalletManagementViewModel::class.java)

        //添加银行卡
        llAddCard.setOnClickListener {
            // The tracking event and the jump both run only when CheckUtil.isFastClick() returns
            // true.
            if( CheckUtil.isFastClick()){
                MobclickAgentUtils.onEventObject(
                    this@BindCardListActivity,
                    BuryingPointEnum.MINE_ADD_BANK.point,
                    hashMapOf()
                )
                val intent = Intent(this@BindCardListActivity, BindCardAddActivity::class.java)
                // Type 0 opens the add screen empty, while editing passes type 1 plus the card as
                // JSON.
                intent.putExtra("type",0)
                jumpActivity(intent)
            }

        }
        rvlCardList.layoutManager = LinearLayoutManager(this@BindCardListActivity)
        bindCardListAdapter?.setEmptyView(rvlCardList, "暂无银行卡")
        rvlCardList.setAdapter(bindCardListAdapter)
        bindCardListAdapter?.bindCardListener = object : BindCardListener {
                override fun onUnbinding(bankCardBean: PartnerAccountBankPageRecordsBean?) {
                    partnerAccountBankDelete(bankCardBean?.id.toString())
                }

                override fun onEditCard(bankCardBean: PartnerAccountBankPageRecordsBean?) {
                    // In management mode the card opens for editing and the method returns early.
                    // In select mode the number, bank name and logo go back with RESULT_OK and
                    // this screen closes.
                    if(type == 0){
                        val intent = Intent(this@BindCardListActivity, BindCardAddActivity::class.java)
                        intent.putExtra("type",1)
                        intent.putExtra("bean",Gson().toJson(bankCardBean))
                        jumpActivity(intent)
                        return
                    }

                    val intent = Intent()
                    intent.putExtra("bankCard",bankCardBean?.bankCard)
                    intent.putExtra("bankName",bankCardBean?.bankName)
                    intent.putExtra("bankLogo",bankCardBean?.bankLogo)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
    }

    override fun business() {
        partnerAccountBankPage(true)

    }

    // Requests currentPage and passes the result to the adapter, with isRefresh telling it this is
    // a first-page reload.
    private fun partnerAccountBankPage(isRefresh : Boolean) {
        walletManagementViewModel?.partnerAccountBankPage(currentPage.toString())
            ?.observe(this@BindCardListActivity, Observer {
                // Only a first-page reload hides the shimmer placeholder.
                if (isRefresh){
                  rvlCardList.hideShimmerAdapter()
                }
                // Closed on every response, success or failure.
                LoadingDialog.colse()
                if (it.code == "0") {
                    // For example, a 20-record page sets count to 20, so the next load-more asks
                    // for another page; a 7-record page makes it stop with no more data.
                    count =  it.data?.records?.size ?: 0
                    // Null data or records reach the adapter as an empty list.
                    bindCardListAdapter?.add(it.data?.records ?: emptyList(),isRefresh)
                } else {
                    // A failed load-more steps the page back, so the next one asks for it again.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * 解绑银行卡
     */
    private fun partnerAccountBankDelete(bankCardId  : String) {
        // The request starts inside the loading dialog's callback. A successful unbind reloads
        // page 1 instead of removing the row locally.
        LoadingDialog.show(this@BindCardListActivity, "删除中...") {
            walletManagementViewModel?.partnerAccountBankDelete(bankCardId)
                ?.observe(this@BindCardListActivity, Observer {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        currentPage = 1
                        partnerAccountBankPage(true)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        partnerAccountBankPage(true)
        // Ends the refresh animation after 1000 ms as successful, without waiting for the
        // response.
        refreshLayout?.finishRefresh(1000,true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fewer than 20 records on the last page ends paging. After a failed load-more, count
        // keeps its value from the previous successful response.
        if(count < 20){
            refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        currentPage += 1
        partnerAccountBankPage(false)
        // Ends the load-more animation after 1000 ms, marked successful and with more data still
        // possible.
        refreshLayout?.finishLoadMore(1000,true,false)
    }

    /**
     * 回来重新请求接口
     */
    override fun onResume() {
        super.onResume()
        // Each resume starts again from the first page.
        currentPage = 1
        partnerAccountBankPage(true)
    }
}
