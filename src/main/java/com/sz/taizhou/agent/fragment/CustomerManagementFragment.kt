/*
 * Shows a paged customer list with a search box, pull-to-refresh and load-more, and opens dial,
 * edit, detail and add screens from its rows and buttons. Every load goes through pageBinding,
 * which asks the view model for currentPage filtered by sysOrderNo and then either replaces the
 * adapter's items (refresh) or appends them (load-more). The search, refresh, load-more and resume
 * paths all share currentPage, count and sysOrderNo, so each path sets currentPage before it calls
 * pageBinding. The size of the last page received decides whether load-more asks for another page.
 */
package com.sz.taizhou.agent.fragment

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.CustomerListAdapter
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.PageCreatedBean
import com.sz.taizhou.agent.bean.PageCreatedRecordsBean
import com.sz.taizhou.agent.customer.AddCustomerActivity
import com.sz.taizhou.agent.customer.CommissionDetailsActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.interfaces.CustomerListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.CustomerViewModel

class CustomerManagementFragment : MyBaseFragment(), OnRefreshLoadMoreListener {

    /**
     * One-based page number sent with the next request; every refresh path resets it to 1 and only
     * onLoadMore advances it.
     */
    private var currentPage = 1
    /**
     * Number of records in the most recent successful response, 0 when data or records is missing;
     * onLoadMore compares it with 20.
     */
    private var count = 0
    /**
     * Search text sent with every page request. It is empty until a query is made and keeps its
     * value until the next query or the clear icon.
     */
    private var sysOrderNo = ""
    private var customerListAdapter: CustomerListAdapter? = null

    private var mCustomerViewModel: CustomerViewModel? = null

    override fun init() {
        mCustomerViewModel = ViewModelProvider(this).get(
            CustomerViewModel::class.java
        )
        customerListAdapter = CustomerListAdapter(context, ArrayList(), R.layout.item_customer_list)
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).layoutManager =
            LinearLayoutManager(context)

        customerListAdapter?.setEmptyView(
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList),
            "暂无注册成功客户\n快去分享路线邀请客户注册发货吧"
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(this)

        requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).adapter =
            customerListAdapter
        // Row callbacks dial a number, open the add screen in edit mode with the row serialised to
        // JSON, or open commission details keyed by customerCode.
        customerListAdapter?.setCustomerListener(object : CustomerListener {
            override fun phoneCall(phone: String?) {
                callPhone(phone!!)
            }

            override fun onEdit(pageCreatedRecordsBean: PageCreatedRecordsBean?) {
                val intent = Intent(context, AddCustomerActivity::class.java)
                // type 1 marks an edit carrying the row; the new-customer button below sends type
                // 0 and no bean.
                intent.putExtra("type", 1)
                intent.putExtra("bean", Gson().toJson(pageCreatedRecordsBean))
                launchActivity(intent)
            }

            override fun onDetail(pageCreatedRecordsBean: PageCreatedRecordsBean?) {
                val intent = Intent(context, CommissionDetailsActivity::class.java)
                intent.putExtra("customerCode", pageCreatedRecordsBean?.customerCode)
                launchActivity(intent)
            }
        })

        // First load of page 1, using whatever sysOrderNo currently holds.
        pageBinding(true)
        requireView().findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            // The handler goes on only when CheckUtil.isFastClick() returns true; otherwise the
            // tap is ignored.
            if (!CheckUtil.isFastClick()) {
                return@setOnClickListener
            }
            // An empty query is rejected: the clear icon is what empties sysOrderNo.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCustomers).text.toString())) {
                ToastTipUtil.toastShow("请输入查询内容")
                return@setOnClickListener
            }
            sysOrderNo = requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
            // A new query always starts again from page 1, and its result replaces the list
            // instead of being appended.
            currentPage = 1
            LoadingDialog.show(activity, "查询中...") {
                pageBinding(true)
            }


        }

        requireView().findViewById<EditText>(R.id.etCustomers)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The clear icon is visible only while the search box holds text.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(
                            requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                        )
                    ) {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility =
                            View.VISIBLE
                    }
                }

            })

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCustomers).setText("")
            // Clearing does not reload the list; the unfiltered list appears on the next search,
            // refresh or resume.
            sysOrderNo = ""
        }

        requireView().findViewById<TextView>(R.id.tvNewCustomers).setOnClickListener {
            if (!CheckUtil.isFastClick()) {
                return@setOnClickListener
            }
            val intent = Intent(activity, AddCustomerActivity::class.java)
            intent.putExtra("type", 0)
            launchActivity(intent)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Reloads page 1 each time the fragment resumes, so any extra pages from load-more are
     * replaced by the first page.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        pageBinding(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_management
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        pageBinding(true)
        // finishRefresh is called straight away with a fixed delay, not from the response, so the
        // spinner stops on a timer however long the request takes.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page with fewer than 20 records is taken as the last one. Example: count 20 after page
        // 2 requests page 3, while count 7 ends load-more with no more data.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            ++currentPage
            pageBinding(false)
            refreshLayout.finishLoadMore(1000, true, false)
        }
    }

    /**
     * isRefresh decides both whether the shimmer placeholder is hidden and whether the adapter
     * replaces (true) or appends (false) the records.
     */
    private fun pageBinding(isRefresh: Boolean) {
        mCustomerViewModel?.pageBinding(currentPage, sysOrderNo)
            ?.observe(this, Observer { base: ApiBaseResponse<PageCreatedBean> ->
                if (isRefresh) {
                    requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList)
                        .hideShimmerAdapter()
                }
                requireView().findViewById<TextView>(R.id.tvQuery)
                    .setBackgroundResource(R.color.transparent)
                // Closes any loading dialog opened by a search, whether the request succeeded or
                // failed.
                LoadingDialog.colse()
                if ("0" == base.code) {
                    // A missing data or records value counts as an empty page.
                    count = base.data?.records?.size ?: 0
                    customerListAdapter?.add(base.data?.records ?: emptyList(), isRefresh)
                } else {
                    // A failed load-more undoes the increment from onLoadMore, so the next attempt
                    // asks for the same page; a failed refresh stays on page 1.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(base.msg)
                }
            })
    }
}
