package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.agent.databinding.DialogConfirmCurrencyBinding

/**
 * Asks to confirm the chosen settlement currency. tvIsee only closes; tvToComplete runs the
 * Runnable (set after show is fine, it is read on the click) and closes.
 */
class ConfirmCurrencyDialog : DialogFragment() {
    private var clickListener: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val binding = DialogConfirmCurrencyBinding.inflate(inflater, container, false)
        binding.tvIsee.setOnClickListener { dismiss() }
        binding.tvToComplete.setOnClickListener {
            clickListener?.run()
            dismiss()
        }
        return binding.root
    }

    fun setClickListener(clickListener: Runnable) {
        this.clickListener = clickListener
    }
}
