/*
 * Prompts the user to turn on notifications. Its one button passes the hosting activity to
 * NotificationUtil.openNotification and then closes the dialog.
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
import com.sz.taizhou.agent.utils.NotificationUtil

class OpenNotificationDialog : DialogFragment() {
    var tvOrderOut: TextView? = null
    private var msg = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //隐藏标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // The layout is inflated with a null parent, so the root element's own layout parameters
        // are not applied.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_open_notification, null)
    }

    fun setMsg(msg: String) {
        this.msg = msg

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvToDismiss).setOnClickListener {
            // requireActivity() can be used here because a click can only arrive while the
            // dialog's view is on screen, when the fragment has an activity.
            NotificationUtil.openNotification(requireActivity())
            dismiss()
        }
        tvOrderOut = view.findViewById(R.id.tvOrderOut)

    }

    override fun onResume() {
        super.onResume()

    }
}
