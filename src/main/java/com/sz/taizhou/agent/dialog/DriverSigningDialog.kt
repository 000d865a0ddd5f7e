/*
 * Warns a driver that grabbing orders needs certification and signing, and offers a button that
 * leads there. The listener is read only at click time, so it may be set after show. With no
 * listener set, both buttons just close the dialog.
 */
package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.agent.databinding.DialogDriverSigningBinding
import com.sz.taizhou.agent.interfaces.DriverSigningListener

/**
 * Tells a driver who is not yet certified and signed that grabbing orders needs it. tvIsee only
 * closes; tvToComplete closes and calls onToSigningCertification.
 */
class DriverSigningDialog : DialogFragment() {
    private var driverSigningListener: DriverSigningListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the two buttons close it; a tap outside does nothing.
        dialog?.setCanceledOnTouchOutside(false)
        val binding = DialogDriverSigningBinding.inflate(inflater, container, false)
        binding.tvIsee.setOnClickListener { dismiss() }
        binding.tvToComplete.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            driverSigningListener?.onToSigningCertification()
        }
        return binding.root
    }

    fun setDriverSigningListener(driverSigningListener: DriverSigningListener) {
        this.driverSigningListener = driverSigningListener
    }
}
