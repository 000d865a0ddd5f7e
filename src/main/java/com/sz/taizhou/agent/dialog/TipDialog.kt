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
import com.sz.taizhou.agent.interfaces.TipListner

/**
 * A question with 取消 / 确定. Type 1 shows both buttons; any other type shows only 确定, as a
 * plain notice. The message is read when the view is created, so setData goes before show.
 */
class TipDialog(private val type: Int = 1) : DialogFragment() {
    private var msg = ""
    private var tipListner: TipListner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_tip, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_content).text = msg
        val cancel = view.findViewById<TextView>(R.id.tv_cancellation)
        cancel.visibility = if (type == 1) View.VISIBLE else View.GONE
        // Dismissed first, so a listener may open another screen or dialog.
        cancel.setOnClickListener {
            dismiss()
            tipListner?.onClickCance()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            tipListner?.onClickConfirm()
        }
    }

    fun setData(msg: String) {
        this.msg = msg
    }

    fun setOnTipListner(tipListner: TipListner) {
        this.tipListner = tipListner
    }
}
