/*
 * Shows an order that was taken successfully. The caller passes the order as JSON through
 * setContent, and onViewCreated parses it with Gson into an OrderGrabbingPageRecordsBean. It then
 * fills in the loading message, amount, currency prefix, shortened region names and a type tag.
 * The dialog style is set in onCreate and the window is widened in onStart. Two buttons close the
 * dialog and report which one was pressed through the OrdertSuccessListner set with
 * setOrdertSuccessListner.
 */
package com.sz.taizhou.agent.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.enums.TypeEnum
import com.sz.taizhou.agent.interfaces.OrdertSuccessListner
import com.sz.taizhou.agent.utils.CityUtils

class OrderSuccessDialog : DialogFragment() {
  /**
   * Holds the JSON of an OrderGrabbingPageRecordsBean. It must be set through setContent before
   * the view is created.
   */
  private  var mContent=""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_order_success, null)
    }
    fun setContent(content:String){
        mContent=content

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the Dialog object is built, which happens after onCreate, so
        // this call cannot move to onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
    }

    override fun onStart() {

        super.onStart()
        // This is set in onStart because the dialog window is in place by then. The width fills
        // the screen and the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With empty content every field keeps the layout's defaults. Malformed JSON makes Gson
        // throw here, inside onViewCreated.
        if(!TextUtils.isEmpty(mContent)){
            val orderGrabbingPageDataBean = Gson().fromJson(mContent, OrderGrabbingPageBean.OrderGrabbingPageRecordsBean::class.java)
            view.findViewById<TextView>(R.id.tvLoadingMassage).text=orderGrabbingPageDataBean.loadingMassage
            view.findViewById<TextView>(R.id.tvDialogAmount).text=orderGrabbingPageDataBean.amount
            view.findViewById<TextView>(R.id.tvDialogSimpleConsignerRegionName).text= CityUtils.citySub(orderGrabbingPageDataBean.simpleConsignerRegionName)
            view.findViewById<TextView>(R.id.tvDialogSimpleReturnConsigneeRegionName).text=CityUtils.citySub(orderGrabbingPageDataBean.simpleConsigneeRegionName)
            view.findViewById<TextView>(R.id.tvDialogDriverCurrencyPrefix).text=orderGrabbingPageDataBean.driverCurrencyPrefix
            // The numeric type chooses the tag. ROUND gets a green badge, WAY gets a blue one, and
            // any other result of fromInteger hides the tag entirely.
            when (TypeEnum.fromInteger(orderGrabbingPageDataBean.type)) {
                TypeEnum.ROUND ->{
                    view.findViewById<TextView>(R.id.tvDialogType).visibility=View.VISIBLE
                    view.findViewById<TextView>(R.id.tvDialogType).setBackgroundResource(R.drawable.shape_green8)
                    view.findViewById<TextView>(R.id.tvDialogType).text="往返单"
                }
                TypeEnum.WAY ->{
                    view.findViewById<TextView>(R.id.tvDialogType).visibility=View.VISIBLE
                    view.findViewById<TextView>(R.id.tvDialogType).setBackgroundResource(R.drawable.shape_blue2)
                    view.findViewById<TextView>(R.id.tvDialogType).text="顺路单"
                }
                else ->{
                    view.findViewById<TextView>(R.id.tvDialogType).visibility=View.GONE
                }
            }
        }

        // This button dismisses first and then calls onISeeFinsh, while the other button calls
        // onLookOrderFinsh first and then dismisses.
        view.findViewById<TextView>(R.id.tvISee).setOnClickListener {
            dialog?.dismiss()
            ordertSuccessListner?.onISeeFinsh()
        }
        view.findViewById<TextView>(R.id.tvLookOrder).setOnClickListener {
            ordertSuccessListner?.onLookOrderFinsh()
            dialog?.dismiss()
        }
    }

    private var ordertSuccessListner: OrdertSuccessListner? = null

    fun setOrdertSuccessListner(ordertSuccessListner: OrdertSuccessListner) {
        this.ordertSuccessListner = ordertSuccessListner
    }

}
