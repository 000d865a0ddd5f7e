/*
 * Shows a permission prompt with two buttons. setAuthorizationPrompt stores the prompt text and
 * onViewCreated places it, so the text must be set before the view is created to appear. One
 * button only dismisses the dialog. The other calls the ClickListener from setClickListener and
 * then dismisses.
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

class PermissionApplicationDialog : DialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        //隐藏标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window has no title and a transparent background, and touches outside do not dismiss
        // it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_application, null)
    }
    private var mPromptContent=""
    fun setAuthorizationPrompt(promptContent:String){
        mPromptContent=promptContent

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
        // The prompt is read only once, here, unlike the dialogs that apply their text in
        // onResume. A later setAuthorizationPrompt call does not change the text already shown.
        view.findViewById<TextView>(R.id.tvAuthorizationPrompt).text = mPromptContent

    }

    private var clickListener: ClickListener?=null

    fun setClickListener(clickListener: ClickListener){
        this.clickListener=clickListener
    }

}
