package com.sz.taizhou.agent.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.agent.enums.TypeEnum
import com.sz.taizhou.agent.interfaces.OrdertSuccessListner
import com.sz.taizhou.agent.utils.CityUtils

/**
 * The car-search counterpart of OrderSuccessDialog: shows the order just taken and offers
 * 我知道了 (tvISee) and 查看订单 (tvLookOrder). The record must be set before show.
 */
class SuccessfullyReceivedOrderDialog : DialogFragment() {
    private var bean: CarSearchForGoodsPageRecordsBean? = null
    private var ordertSuccessListner: OrdertSuccessListner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_successfully_received, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bean?.let {
            view.findViewById<TextView>(R.id.tvLoadingMassage).text = it.loadingMassage
            view.findViewById<TextView>(R.id.tvDialogAmount).text = it.amount
            view.findViewById<TextView>(R.id.tvDialogSimpleConsignerRegionName).text = CityUtils.citySub(it.simpleConsignerRegionName)
            view.findViewById<TextView>(R.id.tvDialogSimpleReturnConsigneeRegionName).text = CityUtils.citySub(it.simpleConsigneeRegionName)
            view.findViewById<TextView>(R.id.tvDialogDriverCurrencyPrefix).text = it.driverCurrencyPrefix
            val tvType = view.findViewById<TextView>(R.id.tvDialogType)
            // Only round trips and on-the-way orders carry a tag, as in OrderSuccessDialog.
            when (TypeEnum.fromInteger(it.type)) {
                TypeEnum.ROUND -> {
                    tvType.visibility = View.VISIBLE
                    tvType.setBackgroundResource(R.drawable.shape_green8)
                    tvType.text = "往返单"
                }
                TypeEnum.WAY -> {
                    tvType.visibility = View.VISIBLE
                    tvType.setBackgroundResource(R.drawable.shape_blue2)
                    tvType.text = "顺路单"
                }
                else -> tvType.visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.tvISee).setOnClickListener {
            dismiss()
            ordertSuccessListner?.onISeeFinsh()
        }
        view.findViewById<TextView>(R.id.tvLookOrder).setOnClickListener {
            ordertSuccessListner?.onLookOrderFinsh()
            dismiss()
        }
    }

    fun setCarSearchForGoodsPageRecordsBean(bean: CarSearchForGoodsPageRecordsBean) {
        this.bean = bean
    }

    fun setOrdertSuccessListner(ordertSuccessListner: OrdertSuccessListner) {
        this.ordertSuccessListner = ordertSuccessListner
    }
}
