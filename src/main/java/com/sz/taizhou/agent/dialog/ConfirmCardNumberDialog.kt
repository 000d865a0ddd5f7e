/*
 * Asks the user to confirm a card number. setCardNumber stores the text and onResume copies it
 * into tvCardNumber. The confirm button calls the registered ClickListener before dismissing. Both
 * buttons act only when CheckUtil.isFastClick() returns true, so a click for which it returns
 * false is dropped.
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
import com.sz.taizhou.agent.utils.CheckUtil

class ConfirmCardNumberDialog : DialogFragment() {
    var tvCardNumber: TextView? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        //隐藏标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window gets no title and a transparent background so the layout's own shape shows.
        // Touching outside does not dismiss the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_confirm_card_number, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCardNumber = view.findViewById(R.id.tvCardNumber)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // shown. With no listener set, this button only closes the dialog.
                clickListener?.onClick()
                dismiss()
            }
        }

    }

    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }


    private var cardNumber = ""

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    override fun onResume() {
        super.onResume()
        tvCardNumber?.setText(cardNumber)

    }
}
