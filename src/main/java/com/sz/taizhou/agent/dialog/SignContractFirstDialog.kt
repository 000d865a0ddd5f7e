package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.interfaces.ClickListener

/**
 * Routes can be published only after signing the online contract. tvIsee only closes;
 * tvToComplete calls the listener (to the profile) and closes.
 */
class SignContractFirstDialog : DialogFragment() {
    private var clickListener: ClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_sign_contract_first, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
