/*
 * Shows a searchable, paged list of regular routes from CustomerViewModel.lineOfferPageForPartner,
 * reusing the popular-routes layout and its widget ids. A tapped route opens
 * RecommendedRouteActivity. The shared fields currentPage, searchKey and count link the search
 * box, the clear icon and the pull-to-refresh and load-more callbacks to the response observer.
 * Each handler sets the keyword and page first, then calls lineOfferPageForPartner, whose observer
 * loads the records into the adapter and stores the page size. Every widget is found through
 * requireView, so init must run after the view is created.
 */
package com.sz.taizhou.agent.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.RegularAdapter
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.LineOfferPageForPartnerRecordsBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.InviteRefTypeEnum
import com.sz.taizhou.agent.interfaces.RegularListener
import com.sz.taizhou.agent.invitation.RecommendedRouteActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.CustomerViewModel

import java.util.ArrayList

class RegularRouteFragment : MyBaseFragment(), OnRefreshLoadMoreListener {


    /**
     * Assigned in init; the ?. calls make any fetch before that a no-op.
     */
    private var mCustomerViewModel: CustomerViewModel? = null

    /**
     * The 1-based page to request; search, clear and refresh set it to 1, and load more increments
     * it.
     */
    private var currentPage = 1
    /**
     * The keyword sent with each request; the observer compares it with the key captured when the
     * request was made.
     */
    private var searchKey: String = ""
    /**
     * Rows in the last successful page; fewer than 20 tells onLoadMore that nothing more remains.
     */
    private var count = 0


    private lateinit var regularAdapter: RegularAdapter

    override fun getLayoutId(): Int =
        R.layout.fragment_popular_routes

    override fun init() {
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvRouteList).layoutManager =
            LinearLayoutManager(activity)
        mCustomerViewModel =
            ViewModelProvider(this).get(CustomerViewModel::class.java)
        regularAdapter = RegularAdapter(activity, ArrayList(), R.layout.item_route_list)
        // The route is serialised to JSON under bean, and type 1 tells RecommendedRouteActivity it
        // came from this regular list rather than the popular one.
        regularAdapter.setRegularListener(object : RegularListener {
            override fun onRegularListener(lineOfferPageForPartnerRecordsBean: LineOfferPageForPartnerRecordsBean?) {
                val intent = Intent(
                    context,
                    RecommendedRouteActivity::class.java
                )
                intent.putExtra("bean", Gson().toJson(lineOfferPageForPartnerRecordsBean))
                intent.putExtra("type", 1)
                intent.putExtra("refType", InviteRefTypeEnum.LINE_SHARING.value)
                launchActivity(intent)
            }

        })
        requireView().findViewById<ShimmerRecyclerView>(R.id.rvRouteList).adapter =
            regularAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshSeizeLayout)
            .setOnRefreshLoadMoreListener(this)
        regularAdapter.setEmptyView(
            requireView().findViewById<ShimmerRecyclerView>(R.id.rvRouteList),
            "暂无常规路线"
        )
        // The first load is page 1 with no keyword.
        lineOfferPageForPartner(true)

        requireView().findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Only a zero-length box is rejected here; spaces alone pass and are sent as the
                // keyword.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCustomers).text.toString())) {
                    ToastTipUtil.toastShow("请输入查询内容")
                    return@setOnClickListener
                }
                // The grey background stays until the observer receives an answer for the current
                // keyword.
                requireView().findViewById<TextView>(R.id.tvQuery)
                    .setBackgroundResource(R.color.gray1)
                searchKey =
                    requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                currentPage = 1
                LoadingDialog.show(activity, "查询中...") {
                    lineOfferPageForPartner(true)
                }
            }


        }
        requireView().findViewById<EditText>(R.id.etCustomers)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Every editor action returns true, so the keyboard's own handling is always
                    // consumed, even for actions other than search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Blank text after trimming characters up to ' ' is ignored.
                        if (requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                                .trim { it <= ' ' } == ""
                        ) {
                            return true
                        }
                        currentPage = 1
                        searchKey =
                            requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                        // Unlike the query button, the keyboard search shows no loading dialog.
                        lineOfferPageForPartner(true)
                    }
                    return true
                }

            })
        requireView().findViewById<EditText>(R.id.etCustomers)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any change, including emptying the box, resets to page 1 and fetches with the
                // new text; the clear icon is visible only while text is present.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCustomers).text.toString())) {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivClose).visibility =
                            View.VISIBLE
                    }
                    currentPage = 1
                    searchKey =
                        requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
                    lineOfferPageForPartner(true)
                }

            })

        // setText("") fires afterTextChanged, which fetches page 1 with an empty keyword, and this
        // handler then fetches it once more.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCustomers).setText("")
            currentPage = 1
            searchKey =
                requireView().findViewById<EditText>(R.id.etCustomers).text.toString()
            lineOfferPageForPartner(true)

        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        lineOfferPageForPartner(true)
        // The refresh indicator closes after 1000 ms and is marked successful whatever the
        // response turns out to be.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 20 records on the last page, page 2 becomes 3 and is requested; with 7 the list is
        // marked as having no more data. After a failure, count keeps its earlier value.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            currentPage = currentPage + 1
            lineOfferPageForPartner(false)
            // Closes the load-more indicator after 1000 ms, successful and not flagged as
            // finished.
            refreshLayout.finishLoadMore(1000, true, false);
        }
    }


    private fun lineOfferPageForPartner(isRefresh: Boolean) {
        // Captures the keyword as sent, so that the observer can check it against searchKey later.
        val key = searchKey
        mCustomerViewModel?.lineOfferPageForPartner(currentPage, key)
            ?.observe(
                this
            ) {
                // An answer for a keyword since replaced is dropped: the newer request's answer counts.
                if (key != searchKey) return@observe
                requireView().findViewById<TextView>(R.id.tvQuery)
                    .setBackgroundResource(R.color.white)
                LoadingDialog.colse()
                // Code "0" is success; null data or records become an empty list, and count
                // becomes 0.
                if (it.code == "0") {

                    count = it.data?.records?.size ?: 0
                    // isRefresh is true for every page-1 request and false only when the call
                    // comes from load more.
                    regularAdapter.add(
                        it.data?.records ?: emptyList(),
                        isRefresh
                    )
                } else {
                    // A failed load more undoes its increment: if page 4 fails, currentPage goes
                    // back to 3, so the next attempt asks for page 4 again.
                    if (!isRefresh) currentPage -= 1
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

}
