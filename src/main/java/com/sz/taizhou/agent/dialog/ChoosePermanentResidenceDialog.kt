/*
 * Shows a dialog for choosing a place of residence, with three actions: the location text, cancel
 * and save. Each action dismisses the dialog first and then calls the matching listener method.
 * The location text starts from the location saved in SpUtils and is replaced by livingAreaName
 * when the caller has set one through setLivingAreaName before the view is created.
 */
package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.interfaces.ChoosePermanentResidenceListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils

class ChoosePermanentResidenceDialog : DialogFragment() {
    private var choosePermanentResidenceListener: ChoosePermanentResidenceListener? = null
    /**
     * Empty means the caller supplied no name, so the stored location or the layout's text stays.
     */
    private var livingAreaName = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_choose_permanent_residence, null)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvLocationAddress).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // dismiss runs before the callback, so the listener is called while the dialog is
                // already closing.
                dismiss()
                choosePermanentResidenceListener?.onLocationAddress()
            }
        }
        // An empty stored location leaves the layout's default text.
        if (!TextUtils.isEmpty(SpUtils.getLocation())) {
            view.findViewById<TextView>(R.id.tvLocationAddress).text = SpUtils.getLocation()
        }
        view.findViewById<TextView>(R.id.tvCancellation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
                choosePermanentResidenceListener?.onCancellation()
            }
        }
        view.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
                choosePermanentResidenceListener?.onSave()
            }
        }
        // Checked after the stored location, so a non-empty livingAreaName wins: with stored
        // location A and livingAreaName B, the text shows B.
        if (!TextUtils.isEmpty(livingAreaName)) {
            view.findViewById<TextView>(R.id.tvLocationAddress).text = livingAreaName
        }

    }


    fun setChoosePermanentResidenceListener(choosePermanentResidenceListener: ChoosePermanentResidenceListener) {
        this.choosePermanentResidenceListener = choosePermanentResidenceListener
    }

    /**
     * Only read in onViewCreated, so it must be called before the view is created.
     */
    fun setLivingAreaName(livingAreaName: String) {
        this.livingAreaName = livingAreaName
    }
}
