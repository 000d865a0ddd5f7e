/*
 * Shows a consent dialog with no title and a transparent background, which stays open when the
 * user taps outside it. The layout is inflated in onCreateView, and onViewCreated wires four text
 * buttons to one optional listener and sets the body text in code. Each tap only forwards to the
 * listener, so closing the dialog after agree or refuse is up to the listener. Set the listener
 * with setPrivacyAgreementListener before the user can tap. Until then, taps do nothing because
 * every call is null-safe.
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
import com.sz.taizhou.agent.interfaces.PrivacyAgreementListener

class PrivacyAgreementDialog : DialogFragment() {

    private var privacyAgreementListener: PrivacyAgreementListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature must be requested before the dialog gets its content, which is why
        // this happens here and not later.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Inflating with a null parent drops the root's XML layout params, so the dialog window
        // decides the size.
        return LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // None of these handlers dismisses the dialog.
        view.findViewById<TextView>(R.id.tvRefuse).setOnClickListener {
            privacyAgreementListener?.onRefuse()
        }
        view.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            privacyAgreementListener?.onAgree()
        }
        view.findViewById<TextView>(R.id.tvYhxy).setOnClickListener {
            privacyAgreementListener?.onYhxy()
        }
        view.findViewById<TextView>(R.id.tvYszc).setOnClickListener {
            privacyAgreementListener?.onYszc()
        }
        // This text replaces whatever the layout declares for this view.
        view.findViewById<TextView>(R.id.tvPrivacyPolicyContent).text =
            "在使用粤港车合伙人提供的产品和服务前，请您务必充分、仔细地阅读粤港车合伙人的各条款。隐私政策帮助您了解我们为什么、以及如何收集、存储、使用和保护您的个人信息，您可以点击相应文件标题阅读完整内容。" +
                    "您同意粤港车合伙人《隐私协议》，仅代表您已经了解本应用提供的功能，以及核心业务功能运行所必要的个人信息。法律法规要求取得单独同意方可进行处理的个人信息，我们会在您使用服务的过程中单独征求您的同意，并且如果您拒绝我们收集该部分个人信息，并不会影响您使用基本业务功能。例如，未经您的单独同意，我们不会主动向任何第三方共享您的个人信息。当您使用一些功能服务时，我们可能会在获得您的明示同意后，从授权第三方处获取、共享或向其提供信息。" +
                    "您可从《隐私协议》了解详细信息。请在使用前查阅上述清单和隐私政策。" +
                    "点击同意表示您已经理解并接受该隐私政策和相关清单，但相关个人信息权限不会默认开启，我们将在您使用相关功能前，另行征得您的同意后开启。权限开启后，您还可以随时通过设备设置关闭权限。您不同意开启权限，不影响其他与该权限无关的业务功能的正常使用。" +
                    "对于《粤港车用户协议》，点击同意即代表您已阅读并同意《粤港车用户协议》相关内容。"
    }

    /**
     * The listener lives in a plain field, so it is lost if the system recreates the fragment and
     * must be set again.
     */
    fun setPrivacyAgreementListener(privacyAgreementListener: PrivacyAgreementListener) {
        this.privacyAgreementListener = privacyAgreementListener
    }

}
