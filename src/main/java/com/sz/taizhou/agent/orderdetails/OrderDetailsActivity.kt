/*
 * Shows the details of one order received as JSON in the "bean" extra. initUi parses it with Gson
 * and joins consigners and then consignees into one list for MultipleLoadingPointsAdapter. It
 * hands the adapter the loading and unloading start times and the whole bean, and fills in price
 * prefix, truck type and amount. Tapping the fee row opens ExpenseDetailsActivity with the order
 * id, and business does nothing.
 */
package com.sz.taizhou.agent.orderdetails

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.MultipleLoadingPointsAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ConsignerBean
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageRecordsBean
import com.sz.taizhou.agent.utils.CheckUtil

/**
 * 订单详情
 * */
class OrderDetailsActivity : MyBaseActivity(){
    var  listDriverAppOrderPageRecordsBean : ListDriverAppOrderPageRecordsBean ? = null

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "订单详情"
        // Precondition: the JSON must carry non-null consigner and consignee lists, or the !!
        // calls below throw NullPointerException.
        listDriverAppOrderPageRecordsBean = Gson().fromJson(intent.getStringExtra("bean").toString(),ListDriverAppOrderPageRecordsBean::class.java)

        // Consigners come first, then consignees; for example, 2 loading points and 1 unloading
        // point give 3 rows, with indices 0–1 for loading and 2 for unloading.
        var list:MutableList<ConsignerBean> = ArrayList()
        list.addAll(listDriverAppOrderPageRecordsBean?.consigner!!)

        list.addAll(listDriverAppOrderPageRecordsBean?.consignee!!)

        var adapter = MultipleLoadingPointsAdapter(this,  list,R.layout.item_order_details)
        // These adapter fields are set before the adapter is attached to rvOrderDetails at the end
        // of initUi.
        adapter.loadingTimeBegin = listDriverAppOrderPageRecordsBean?.loadingTimeBegin
        adapter.unloadTimeBegin = listDriverAppOrderPageRecordsBean?.unloadTimeBegin

        adapter.listDriverAppOrderPageRecordsBean = listDriverAppOrderPageRecordsBean
        findViewById<TextView>(R.id.tvPricePrefix).text = listDriverAppOrderPageRecordsBean?.pricePrefix
        findViewById<TextView>(R.id.tvTruckType).text = listDriverAppOrderPageRecordsBean?.truckType
        findViewById<TextView>(R.id.tvOrderAmount).text = listDriverAppOrderPageRecordsBean?.orderAmount
        findViewById<LinearLayout>(R.id.tvFee).setOnClickListener {
            if (CheckUtil.isFastClick()){
                var intent = Intent(this,ExpenseDetailsActivity::class.java)
                // Sent under "id", the key that ExpenseDetailsActivity reads; a null order id
                // reaches it as the string "null".
                intent.putExtra("id",listDriverAppOrderPageRecordsBean?.id)
                jumpActivity(intent)
            }
        }
        findViewById<RecyclerView>(R.id.rvOrderDetails).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvOrderDetails).adapter = adapter
    }
    override fun business() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }
}
