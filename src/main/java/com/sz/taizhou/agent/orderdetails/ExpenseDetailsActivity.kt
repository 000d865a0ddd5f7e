/*
 * Shows an order's fee breakdown. initUi reads the "id" extra, creates OrderViewModel and lets the
 * close icon hide the llTop banner. business opens a loading dialog and, inside the block passed
 * to it, requests getDriverAppOrderFeeInfo(id) and observes the result. On code "0" it fills the
 * amount and price prefix, then always binds the main-order fees to rvTravelExpenses, and binds
 * related-order fees to rvReturnCost only when both fee lists are present.
 */
package com.sz.taizhou.agent.orderdetails

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.TravelExpensesAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.OrderViewModel

class ExpenseDetailsActivity : MyBaseActivity() {
    /**
     * The default "0" is replaced in initUi; a missing extra becomes the string "null".
     */
    var id:String = "0"
    var orderViewModel: OrderViewModel ? = null
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "订单费用明细"
        id = intent.getStringExtra("id").toString()
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The banner is hidden only when CheckUtil.isFastClick() returns true for this tap.
            if(CheckUtil.isFastClick()){
                findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
            }
        }
    }

    override fun business() {
        LoadingDialog.show(this, "加载中...") {
          orderViewModel?.getDriverAppOrderFeeInfo(id)?.observe(this, Observer {
              // Closed before the code is checked, so the dialog is dismissed on failure as well
              // as on success.
              LoadingDialog.colse()
              if (it.code == "0"){
                  findViewById<TextView>(R.id.tvOrderAmount).text = it.data?.orderAmount
                  findViewById<TextView>(R.id.tvPricePrefix).text =   it.data?.pricePrefix
                  // The related-order headers and list appear only when both lists are non-null;
                  // for example, main fees present with relationOrderFees null hides them, while
                  // the main fees are still bound further down.
                  if (it.data?.mainOrderFees != null && it.data!!.relationOrderFees != null ){
                      findViewById<TextView>(R.id.tvMainOrderText).visibility = View.VISIBLE
                      findViewById<TextView>(R.id.tvRelationOrderText).visibility = View.VISIBLE

                      findViewById<RecyclerView>(R.id.rvReturnCost).visibility = View.VISIBLE
                      // relationOrderFees was checked non-null in the condition above, so the !!
                      // here passes.
                      var adapter = TravelExpensesAdapter(
                          this@ExpenseDetailsActivity,
                          it.data!!.relationOrderFees,
                          R.layout.item_return_cost
                      )
                      findViewById<RecyclerView>(R.id.rvReturnCost).layoutManager = LinearLayoutManager(this@ExpenseDetailsActivity)
                      findViewById<RecyclerView>(R.id.rvReturnCost).layoutManager = LinearLayoutManager(this@ExpenseDetailsActivity)
                      findViewById<RecyclerView>(R.id.rvReturnCost).adapter = adapter
                  }else{
                      findViewById<TextView>(R.id.tvMainOrderText).visibility = View.GONE
                      findViewById<TextView>(R.id.tvRelationOrderText).visibility = View.GONE
                      findViewById<RecyclerView>(R.id.rvReturnCost).visibility = View.GONE
                  }

                  // Runs after either branch, so rvTravelExpenses gets the main fees even when the
                  // related section is hidden; the list handed to the adapter may be null when
                  // data or mainOrderFees is null.
                  var adapter = TravelExpensesAdapter(
                      this@ExpenseDetailsActivity,
                      it.data?.mainOrderFees,
                      R.layout.item_return_cost
                  )
                  findViewById<RecyclerView>(R.id.rvReturnCost).layoutManager = LinearLayoutManager(this@ExpenseDetailsActivity)
                  findViewById<RecyclerView>(R.id.rvTravelExpenses).layoutManager = LinearLayoutManager(this@ExpenseDetailsActivity)
                  findViewById<RecyclerView>(R.id.rvTravelExpenses).adapter = adapter
              }else{
                  // Any code other than "0" shows the server's message instead of filling the
                  // screen.
                  ToastTipUtil.toastShow(it.msg)
              }
          })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_expense_details
    }

}
