/*
 * Shows a timeout message with a single button that closes the dialog. setMsg stores the text and
 * onResume writes it into tvOrderOut each time the dialog resumes.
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

class OrderTimeoutDialog : DialogFragment() {
    var tvOrderOut: TextView? = null
    private var msg = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //隐藏标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent background lets the layout's own shape show. Outside touches do not close
        // the dialog, so only the button ends it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_order_time, null)
    }

    fun setMsg(msg: String) {
        // The text is only stored here and appears at the next onResume.
        this.msg = msg

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvToDismiss).setOnClickListener {
            dismiss()
        }
        tvOrderOut = view.findViewById(R.id.tvOrderOut)
    }

    override fun onResume() {
        super.onResume()
        tvOrderOut?.setText(msg)
    }
}
