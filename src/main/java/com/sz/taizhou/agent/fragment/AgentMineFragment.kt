/*
 * Builds the agent's "mine" screen. init wires each row of the layout to an activity launch, most
 * of them guarded by CheckUtil.isFastClick, and loads a circular default avatar. onResume branches
 * on whether SpUtils holds a token. With a token, it observes three MainViewModel queries whose
 * results fill the name, phone and money fields and write user data back into SpUtils; without
 * one, it shows the login prompt and hides the phone and settings rows. driverAuditFlag links the
 * two parts: the user query sets it, and the real-name row reads it to pick which activity opens.
 */
package com.sz.taizhou.agent.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.authentication.AuthenticatedActivity
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bindcard.BindCardListActivity
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.enums.InviteRefTypeEnum
import com.sz.taizhou.agent.flowrecord.FlowRecordActivity
import com.sz.taizhou.agent.invitation.PartnerInvitationActivity
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.setup.SetUpActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.PhoneNumberUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.webview.WebViewActivity
import com.sz.taizhou.agent.withdrawal.WithdrawalActivity
import com.umeng.analytics.MobclickAgent

/**
 * 我的模块
 */
class AgentMineFragment : MyBaseFragment() {
    /**
     * Created in init. onResume reaches it only through safe calls, so while it is null all three
     * queries are skipped.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Filled by the app text config query when an item's itemName matches exactly. It stays empty
     * when no item matches.
     */
    private var USE_WALLET_AFTER_ENTER = ""
    private var SIGN_AND_AUTH = ""
    /**
     * Starts at 1, and only the value 2 changes behaviour: the real-name row then opens
     * AuthenticatedActivity instead of MyProfileActivity. Each successful user query overwrites
     * it.
     */
    private var driverAuditFlag = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_agent_mine
    }

    /**
     * Every lookup here goes through requireView(), so this must run after the fragment's view
     * exists; otherwise requireView throws IllegalStateException.
     */
    override fun init() {
        initOnClick()
        mainViewModel = ViewModelProvider(this).get(
            MainViewModel::class.java
        )

        requireView().findViewById<LinearLayout>(R.id.llPersonalPoster).setOnClickListener {
            // The launch happens only when CheckUtil.isFastClick returns true. The rule for
            // repeated taps is defined there, not here.
            if (CheckUtil.isFastClick()) {
                val intent = Intent(context, PartnerInvitationActivity::class.java)
                // PartnerInvitationActivity reads the refType extra to decide which invitation it
                // shows. The next row sends PARTNER_INVITE_PARTNER on the same key instead.
                intent.putExtra("refType", InviteRefTypeEnum.PARTNER_INVITE_CUSTOMER.value) //客户分享
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llRecommend).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(context, PartnerInvitationActivity::class.java)
                intent.putExtra("refType", InviteRefTypeEnum.PARTNER_INVITE_PARTNER.value) //代理商分享
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llRealName).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // driverAuditFlag reflects the last user query seen in onResume. Before any query
                // succeeds it is 1, so the tap opens MyProfileActivity.
                if (driverAuditFlag == 2) {
                    launchActivity(AuthenticatedActivity::class.java)
                } else {
                    launchActivity(MyProfileActivity::class.java)
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llBankCard).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(context, BindCardListActivity::class.java)
                // BindCardListActivity receives the int extra "type"; this row always sends 0.
                intent.putExtra("type", 0)
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llApplyWithdrawal).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(WithdrawalActivity::class.java)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.conCollect).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The web rows all share one pattern: WebViewActivity gets the page address in
                // "url" and the header text in "title".
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://minio.partner-app.example/wx-applet/html/driver/about.html?2816223")
                intent.putExtra("title", "关于我们")
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.conAddress).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://mp.weixin.qq.com/s/5AYMkv4nqruhCuFjyVG4Bg")
                intent.putExtra("title", "联系我们")
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.conMallUsers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://wap.partner-app.example/cityPartnerIntro")
                intent.putExtra("title", "操作指南")
                launchActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.conSeller).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://minio.partner-app.example/tzmall/static/partner/html/partner_user_service.html")
                intent.putExtra("title", "用户协议")
                launchActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.conMallCenter).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://minio.partner-app.example/tzmall/static/partner/html/partner_privacy_policy.html")
                intent.putExtra("title", "隐私政策")
                launchActivity(intent)
            }
        }

        //去登录和注册
        requireView().findViewById<TextView>(R.id.tv_userName).setOnClickListener {
            // Unlike most rows, taps on the name are not filtered by isFastClick. Without a token
            // it opens LoginActivity and finishes the host activity, so going back does not return
            // to this screen.
            if (TextUtils.isEmpty(SpUtils.getToken())) {
                launchActivity(LoginActivity::class.java)
                activity?.finish()
            } else {
                launchActivity(MyProfileActivity::class.java)
            }
        }
        //设置
        requireView().findViewById<LinearLayout>(R.id.conSetUp).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(SetUpActivity::class.java)
            }
        }

        //跳转
        requireView().findViewById<LinearLayout>(R.id.llWithdrawal).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(MyProfileActivity::class.java)
            }
        }
        //头像跳转
        requireView().findViewById<ImageView>(R.id.ivVia).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The avatar and phone handlers repeat the same token check as the name:
                // LoginActivity plus finish when logged out, MyProfileActivity when logged in.
                if (TextUtils.isEmpty(SpUtils.getToken())) {
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                } else {
                    launchActivity(MyProfileActivity::class.java)
                }
                // The avatar click event is sent with an empty map after either launch, so it is
                // recorded whether or not the user is logged in.
                MobclickAgentUtils.onEventObject(
                    context,
                    BuryingPointEnum.MINE_CLICK_AVATAR.point,
                    HashMap()
                )
            }

        }

        requireView().findViewById<TextView>(R.id.tvPhone).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(SpUtils.getToken())) {
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                } else {
                    launchActivity(MyProfileActivity::class.java)
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llFlowRecord).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The balance is passed as the text currently on screen. After getDetailVoByLogin
                // succeeds this includes the "￥" prefix; before that it is whatever the layout
                // shows.
                val intent = Intent(activity, FlowRecordActivity::class.java)
                intent.putExtra(
                    "accountBalance",
                    requireView().findViewById<TextView>(R.id.tvAccountBalance).text.toString()
                )
                launchActivity(intent)
            }
        }
        //头像圆形
        val options = RequestOptions.circleCropTransform()
        // Only the bundled default avatar is loaded, cropped to a circle. The rest of this class
        // never replaces it with a user picture.
        Glide.with(this).load(R.mipmap.ic_default_avatar)
            .apply(options).into(requireView().findViewById<ImageView>(R.id.ivVia))
        // Pairs with the onPageEnd/onPageStart calls in onHiddenChanged so the analytics page
        // timing follows the fragment's visibility.
        MobclickAgent.onPageStart("MineFragment")
    }

    //点击事件
    private fun initOnClick() {
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the fragment resumes, so returning from login, profile or
        // withdrawal screens refreshes these fields.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            // The cached phone and nickname are shown first, so the header is filled before the
            // network replies. The phone is masked by PhoneNumberUtils.hideMiddleDigits.
            if (!TextUtils.isEmpty(SpUtils.getPhone())) {
                requireView().findViewById<TextView>(R.id.tvPhone)
                    .setText(PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone()))
                requireView().findViewById<TextView>(R.id.tv_userName).setText(SpUtils.getNickname())
            }
            requireView().findViewById<LinearLayout>(R.id.conSetUp).visibility = View.VISIBLE
            //获取用户信息
            mainViewModel?.getUser()?.observe(this) { response ->
                if (response.code == "0") {
                    // A response code of "0" is treated as success; any other code shows
                    // response.msg as a toast and leaves the fields unchanged.
                    driverAuditFlag = response.data?.driverAuditFlag!!
                    // When the flag is 2, the full profile is shown and cached in SpUtils. Any
                    // other value shows the masked phone in the name slot, hides tvPhone, and
                    // caches only the phone and the sign and verify flags.
                    if (response.data?.driverAuditFlag == 2) {
                        requireView().findViewById<TextView>(R.id.tv_userName).text =
                            response.data?.nickname
                        requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPhone)
                            .setText(
                                PhoneNumberUtils.hideMiddleDigits(
                                    response.data?.phone
                                )
                            )
                        SpUtils.setUserName(response.data?.username)
                        SpUtils.setNickName(response.data?.nickname)
                        SpUtils.setUserCode(response.data?.userCode)
                        SpUtils.setUserId(response.data?.id)
                        SpUtils.setPhone(response.data?.phone)
                        SpUtils.setSupplierInfoId(response.data?.supplierInfo?.id)
                        driverAuditFlag = 2
                        SpUtils.setOnlineSignFlag(response.data?.onlineSignFlag)
                        SpUtils.setRealNameVerify(response.data?.realNameVerify)
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_userName)
                            .setText(PhoneNumberUtils.hideMiddleDigits(response.data?.phone))
                        SpUtils.setPhone(response.data?.phone)
                        requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.GONE
                        SpUtils.setOnlineSignFlag(response.data?.onlineSignFlag)
                        SpUtils.setRealNameVerify(response.data?.realNameVerify)
                    }
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            }
            //获取配置
            mainViewModel?.getAppTextConfig()?.observe(this) { response ->
                if (response.code == "0") {
                    // Each item is checked against both names in turn. If the list holds the same
                    // itemName twice, the later item's itemValue is the one kept.
                    if (response.data != null) {
                        if (response.data!!.baseComConfigDetailVOList != null) {
                            for (item in response.data!!.baseComConfigDetailVOList!!) {
                                if (item.itemName == "USE_WALLET_AFTER_ENTER") {
                                    USE_WALLET_AFTER_ENTER = item.itemValue
                                }
                                if (item.itemName == "SIGN_AND_AUTH") {
                                    SIGN_AND_AUTH = item.itemValue
                                }
                            }
                        }
                    }
                }
            }
            //获取费用
            mainViewModel?.getDetailVoByLogin()?.observe(this) { response ->
                if (response.code == "0") {
                    // Each amount is prefixed with the yuan sign by string concatenation; for
                    // example, an accountBalance of "12.50" shows as "￥12.50".
                    requireView().findViewById<TextView>(R.id.tvAccountBalance).text =
                        "￥" + response.data?.accountBalance
                    requireView().findViewById<TextView>(R.id.tvTodayCommissionAmount).text =
                        "￥" + response.data?.todayCommissionAmount

                    requireView().findViewById<TextView>(R.id.tvAccountBalance).text =
                        "￥" + response.data?.accountBalance

                    requireView().findViewById<TextView>(R.id.tvWaitForIncomeAmount).text =
                        "￥" + response.data?.waitForIncomeAmount

                    // realNameVerify arrives here as a string and is converted with toInt before
                    // caching. A non-numeric value makes toInt throw NumberFormatException inside
                    // the observer.
                    SpUtils.setRealNameVerify(response.data?.realNameVerify?.toInt())
                    SpUtils.setInvitationCode(response.data?.invitationCode)
                    if (response.data?.realNameVerify == "2") {
                        requireView().findViewById<RelativeLayout>(R.id.rlToExamine).visibility =
                            View.GONE //已认证
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlToExamine).visibility =
                            View.GONE //未认证
                    }
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            }
        } else {
            // In the logged-out state the name slot becomes the login/register prompt, which the
            // name click handler above turns into a LoginActivity launch.
            requireView().findViewById<TextView>(R.id.tv_userName).text = "登录/注册"
            requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.conSetUp).visibility = View.GONE
        }
    }

    /**
     * Called when the host shows or hides this fragment in a transaction. Hiding ends the
     * analytics page and showing starts it again, matching the start made in init.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MobclickAgent.onPageEnd("MineFragment")

        } else {
            MobclickAgent.onPageStart("MineFragment")
        }
    }
}
