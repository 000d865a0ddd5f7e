/*
 * Shows the agent's leads as a paged list that can be filtered by keyword, refreshed by pulling
 * down and extended by loading more pages. Every load goes through pageCreated, which sends
 * currentPage and sysOrderNo to CustomerViewModel and then fills the adapter. Query, resume and
 * refresh each reset currentPage to 1 before loading, while load-more moves it forward. Row
 * actions from the adapter open the phone dialer, the edit screen or the commission details.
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
import com.sz.taizhou.agent.adapter.LeadManagementAdapter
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
import java.util.ArrayList

/**
 * Implementing OnRefreshLoadMoreListener lets refreshLayout call onRefresh and onLoadMore here
 * directly.
 */
class LeadManagementFragment : MyBaseFragment(), OnRefreshLoadMoreListener {
    private var mCustomerViewModel: CustomerViewModel? = null
    private var leadManagementAdapter: LeadManagementAdapter? = null
    /**
     * Pages start at 1; a failed load-more moves this back so the next attempt asks for the same
     * page again.
     */
    private var currentPage = 1
    /**
     * Holds the size of the last page received; onLoadMore treats fewer than 20 as the end, e.g.
     * 20 records allows page 2, 7 records stops paging.
     */
    private var count = 0 //列表的长度，判断是否可以加载分页
    /**
     * Only the Query button updates this, so typing or clearing the field keeps the previous
     * filter until Query is tapped again.
     */
    private var sysOrderNo: String? = "" //搜索框输入的关键字

    override fun getLayoutId(): Int {
        return R.layout.fragment_lead_management
    }

    override fun init() {
        mCustomerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        leadManagementAdapter = LeadManagementAdapter(
            context,
            ArrayList<PageCreatedRecordsBean>(),
            R.layout.item_lead_manage_list
        )
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(this)

        // The empty-state text is attached to the same recycler view that shows the list.
        leadManagementAdapter?.setEmptyView(
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList),
            "暂无线索，请前往添加"
        )
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).adapter = leadManagementAdapter
        leadManagementAdapter?.setCustomerListener(object : CustomerListener {
            override fun phoneCall(phone: String?) {
                callPhone(phone!!)
            }

            override fun onEdit(recordsBean: PageCreatedRecordsBean?) {
                val intent = Intent(context, AddCustomerActivity::class.java)
                // Edit mode passes type 1 and the row as Gson JSON under "bean", while both add
                // buttons pass type 0 with no bean.
                intent.putExtra("type", 1)
                intent.putExtra("bean", Gson().toJson(recordsBean))
                launchActivity(intent)
            }

            override fun onDetail(recordsBean: PageCreatedRecordsBean?) {
                val intent = Intent(context, CommissionDetailsActivity::class.java)
                intent.putExtra("customerCode", recordsBean?.customerCode)
                launchActivity(intent)
            }

        })
        // The first page is requested with isRefresh true, so the shimmer placeholder is hidden
        // when the response arrives.
        pageCreated(true)

        requireView().findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The button stays white until pageCreated's observer sets it back to transparent
                // when a response comes in.
                requireView().findViewById<TextView>(R.id.tvQuery).setBackgroundResource(R.color.white)
                sysOrderNo = requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                currentPage = 1
                // The request starts from the callback given to LoadingDialog.show, and the
                // observer in pageCreated closes the dialog with colse.
                LoadingDialog.show(activity, "查询中...") {
                    pageCreated(true)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.etCustomers).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                    after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The clear icon is shown only while the search field has text.
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCustomers).text.toString())) {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                // Setting empty text fires afterTextChanged above, which hides this icon again.
                requireView().findViewById<EditText>(R.id.etCustomers).setText("")
            }
        requireView().findViewById<TextView>(R.id.tvNewCustomers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, AddCustomerActivity::class.java)
                intent.putExtra("type", 0)
                launchActivity(intent)
            }
        }
        // Does the same as tvNewCustomers, opening AddCustomerActivity in add mode.
        requireView().findViewById<TextView>(R.id.tvAddCustomer).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, AddCustomerActivity::class.java)
                intent.putExtra("type", 0)
                launchActivity(intent)
            }
        }
    }


    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val intent  = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the add, edit or detail screens resumes this fragment, so the list
        // reloads from page 1.
        currentPage = 1
        pageCreated(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        pageCreated(true)
        // The header closes after one second, whether or not the response has arrived yet.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            // The page number moves forward before the request, and pageCreated moves it back if
            // the load fails.
            currentPage++
            pageCreated(false)
            // The third argument false keeps load-more enabled, so the user can keep paging.
            refreshLayout.finishLoadMore(1000, true, false)
        }
    }

    /*
全部列表
 */
    private fun pageCreated(isRefresh: Boolean) {
        // Observes the LiveData that the view model returns, with the fragment as lifecycle owner,
        // and handles both refresh and load-more responses.
        mCustomerViewModel?.pageCreated(currentPage, sysOrderNo)
            ?.observe(this, Observer<ApiBaseResponse<PageCreatedBean>> { response ->
                if (isRefresh) requireView().findViewById<ShimmerRecyclerView>(R.id.rvCustomerList).hideShimmerAdapter()
                requireView().findViewById<TextView>(R.id.tvQuery).setBackgroundResource(R.color.transparent)
                LoadingDialog.colse()
                // A code of "0" means success; any other code shows response.msg in a toast.
                if (response.code == "0") {
                    // Missing data or records count as 0, which makes the next load-more report no
                    // more data.
                    count = response.data?.records?.size ?: 0
                    leadManagementAdapter?.add(response.data?.records ?: emptyList(), isRefresh)
                } else {
                    // On a failed refresh, currentPage stays at 1.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(response.msg)
                }
            })
    }

}
