/*
 * Shows a settlement prompt whose tip and button texts come from setData. The texts are kept in
 * fields and written into the views in onResume, so setData can be called before the dialog is
 * shown. One button only dismisses the dialog. The other calls the ClickListener registered
 * through setClickListener and then dismisses.
 */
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

class CompleteSettlementDialog : DialogFragment() {
    var tvCompleteTip: TextView? = null
    var tvToComplete: TextView? = null
    var next = ""
    var tip = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //隐藏标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape be the visible frame.
        // Touches outside are ignored, so only the two buttons close the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_complete_settlement, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
        tvCompleteTip = view.findViewById(R.id.tvCompleteTip)
        tvToComplete = view.findViewById(R.id.tvToComplete)
    }

    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * This only stores the values and the views change at the next onResume. Calling it while the
     * dialog is already showing leaves the texts as they are.
     */
    fun setData(next: String, tip: String) {
        this.next = next
        this.tip = tip

    }

    override fun onResume() {
        super.onResume()
        tvCompleteTip?.setText(tip)
        tvToComplete?.setText(next)
    }
}
