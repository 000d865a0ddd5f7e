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
   * Holds the JSON of an OrderGrabbingPageRecordsBean. It must be set through setContext before
   * the view is created.
   */
  private  var mContext=""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_order_success, null)
    }
    fun setContext(context:String){
        mContext=context

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
    }

    override fun onStart() {

        super.onStart()
        // The dialog window is reachable here. This makes it full width, while its height follows
        // the content.
        getDialog()?.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty string skips parsing and leaves the layout's default texts and tag.
        if(!TextUtils.isEmpty(mContext)){
            // Gson throws on malformed JSON, which would fail view creation.
            val orderGrabbingPageDataBean = Gson().fromJson(mContext.toString(), OrderGrabbingPageBean.OrderGrabbingPageRecordsBean::class.java)
            getView()!!.findViewById<TextView>(R.id.tvLoadingMassage).text=orderGrabbingPageDataBean.loadingMassage
            getView()!!.findViewById<TextView>(R.id.tvDialogAmount).text=orderGrabbingPageDataBean.amount
            getView()!!.findViewById<TextView>(R.id.tvDialogSimpleConsignerRegionName).text= CityUtils.citySub(orderGrabbingPageDataBean.simpleConsignerRegionName)
            getView()!!.findViewById<TextView>(R.id.tvDialogSimpleReturnConsigneeRegionName).text=CityUtils.citySub(orderGrabbingPageDataBean.simpleConsigneeRegionName)
            getView()!!.findViewById<TextView>(R.id.tvDialogDriverCurrencyPrefix).text=orderGrabbingPageDataBean.driverCurrencyPrefix
            // Any type other than ROUND or WAY hides the tag.
            when (TypeEnum.fromInteger(orderGrabbingPageDataBean.type)) {
                TypeEnum.ROUND ->{
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).visibility=View.VISIBLE
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).setBackgroundResource(R.drawable.shape_green8)
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).text="往返单"
                }
                TypeEnum.WAY ->{
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).visibility=View.VISIBLE
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).setBackgroundResource(R.drawable.shape_blue2)
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).text="顺路单"
                }
                else ->{
                    getView()!!.findViewById<TextView>(R.id.tvDialogType).visibility=View.GONE
                }
            }
        }

        view.findViewById<TextView>(R.id.tvISee).setOnClickListener {
            // Dismiss comes before the listener here, but after it for tvLookOrder.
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
