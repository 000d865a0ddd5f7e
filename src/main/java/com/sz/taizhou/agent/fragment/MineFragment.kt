/*
 * Runs the "mine" tab: it shows the login state, the user name and a masked phone number, and
 * routes taps on its rows to web pages, the profile, settings, the wallet or login. init wires the
 * click handlers and draws the default avatar. Each onResume reads the token, phone and nickname
 * stored through SpUtils, asks MainViewModel for the user, writes the reply back to SpUtils and
 * shows or hides rlToExamine. It also loads two config texts into fields. The wallet click later
 * reads both that visibility and those fields to choose between a dialog and WalletActivity.
 */
package com.sz.taizhou.agent.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.dialog.CompleteSettlementDialog
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.setup.SetUpActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.PhoneNumberUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.wallet.WalletActivity
import com.sz.taizhou.agent.webview.WebViewActivity
import com.umeng.analytics.MobclickAgent

/**
 * Every lookup uses requireView(), which throws when the fragment has no view, so all handlers and
 * onResume assume the view exists.
 */
class MineFragment : MyBaseFragment()  {

    /**
     * Stays null until init assigns it; the safe calls in onResume skip both requests while it is
     * null.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Holds the itemValue of the config entry named USE_WALLET_AFTER_ENTER and is passed as the
     * second argument of the wallet dialog; it stays empty until a config reply with that entry
     * arrives.
     */
    private var USE_WALLET_AFTER_ENTER = ""
    /**
     * Holds the itemValue of the SIGN_AND_AUTH config entry and becomes the wallet dialog's first
     * argument.
     */
    private var SIGN_AND_AUTH = ""


    override fun init() {
        initOnClick()
        // ViewModelProvider(this) scopes the model to this fragment, not to the host activity, so
        // the model is not shared with sibling fragments.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        requireView().findViewById<LinearLayout>(R.id.conCollect).setOnClickListener {
            // Each row acts only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                val intent = Intent (
                    activity,
                    WebViewActivity::class.java
                )
                // The five web rows differ only in the "url" and "title" extras handed to
                // WebViewActivity.
                intent.putExtra("url", "https://files.agent.example/wx-applet/html/driver/about.html?2816223")
                intent.putExtra("title", "关于我们")

                launchActivity(intent)
            }

        }

        requireView().findViewById<LinearLayout>(R.id.conAddress).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent (
                    activity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", "https://mp.weixin.qq.com/s/5AYMkv4nqruhCuFjyVG4Bg")
                intent.putExtra("title", "联系我们")

                launchActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.conMallUsers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent (
                    activity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", "https://mp.weixin.qq.com/s/0TxY7H_d5r3XJxcpQB--qg")
                intent.putExtra("title", "操作指南")

                launchActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.conSeller).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent (
                    activity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", "https://files.agent.example/wx-applet/html/driver/register.html")
                intent.putExtra("title", "用户协议")

                launchActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.conMallCenter).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent (
                    activity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", "https://files.agent.example/wx-applet/html/driver/user.html")
                intent.putExtra("title", "隐私政策")

                launchActivity(intent)
            }
        }

        // With no stored token the name label acts as a login entry: it opens LoginActivity and
        // finishes the host activity, so going back from login does not return here. Unlike the
        // avatar and phone handlers, it has no isFastClick check.
        requireView().findViewById<TextView>(R.id.tv_userName).setOnClickListener {
            if (TextUtils.isEmpty(SpUtils.getToken())  ) {
                launchActivity(LoginActivity::class.java)

                activity?.finish()
            } else {
                launchActivity(MyProfileActivity::class.java)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.conSetUp).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(SetUpActivity::class.java)
            }
        }

        // Opens the profile screen with no token check, unlike the avatar and phone handlers.
        requireView().findViewById<LinearLayout>(R.id.llWithdrawal).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(MyProfileActivity::class.java)
            }
        }

        requireView().findViewById<ImageView>(R.id.ivVia).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(SpUtils.getToken())) {
                    launchActivity(LoginActivity::class.java)

                    activity?.finish()
                } else {
                    launchActivity(MyProfileActivity::class.java)
                }

                // Recorded after navigation in both branches, with an empty attribute map.
                MobclickAgentUtils.onEventObject(context, BuryingPointEnum.MINE_CLICK_AVATAR.point, HashMap<String, Any>())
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

        // Only the bundled default image is loaded here, cropped to a circle; no user picture is
        // fetched in this file.
        val options = RequestOptions.circleCropTransform()
        Glide.with(this).load(R.mipmap.ic_default_avatar)
            .apply(options).into(requireView().findViewById<ImageView>(R.id.ivVia))

        // Reports the page start once here; onHiddenChanged reports the later hide and show
        // changes.
        MobclickAgent.onPageStart("MineFragment")
    }

    override fun onResume() {
        super.onResume()
        // TextUtils.isEmpty treats both null and "" as empty, so either value counts as logged
        // out.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
                // Cached values are shown at once, before the network reply. The nickname is set
                // only when a phone number is also cached.
                if (!TextUtils.isEmpty(SpUtils.getPhone())) {
                    requireView().findViewById<TextView>(R.id.tvPhone).text = PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone())
                    requireView().findViewById<TextView>(R.id.tv_userName).text = SpUtils.getNickname()
                }

            requireView().findViewById<LinearLayout>(R.id.conSetUp).visibility = View.VISIBLE

            // The fragment is the lifecycle owner, so updates arrive only while it is started.
            mainViewModel?.getUser()?.observe(this, Observer {
                // Only code "0" counts as success; any other code shows the server's msg as a
                // toast.
                if (it.code == "0"){
                    // Only driverAuditFlag 2 takes the full-profile branch. Any other value,
                    // including a null data object, falls to the else branch.
                    if (it.data?.driverAuditFlag == 2) {

                        requireView().findViewById<TextView>(R.id.tv_userName).text = it.data?.nickname
                        requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPhone).text = PhoneNumberUtils.hideMiddleDigits(it.data?.phone)
                        SpUtils.setUserName(it.data?.username)
                        SpUtils.setNickName(it.data?.nickname)
                        SpUtils.setUserCode(it.data?.userCode)
                        SpUtils.setUserId(it.data?.id)

                        // Hiding this banner is what lets the wallet row open WalletActivity
                        // directly.
                        requireView().findViewById<RelativeLayout>(R.id.rlToExamine).visibility = View.GONE
                        SpUtils.setPhone(it.data?.phone)
                        SpUtils.setSupplierInfoId(it.data?.supplierInfo?.id)
                        SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                        SpUtils.setRealNameVerify(it.data?.realNameVerify)

                    } else {

                        // This branch stores only the phone and two flags. Username, nickname,
                        // user code, id and supplier id keep whatever was stored before.
                        requireView().findViewById<TextView>(R.id.tv_userName).text = PhoneNumberUtils.hideMiddleDigits(it.data?.phone) //未认证前只显示手机号
                        SpUtils.setPhone(it.data?.phone)
                        // A visible banner makes the next wallet tap show CompleteSettlementDialog
                        // instead of the wallet.
                        requireView().findViewById<RelativeLayout>(R.id.rlToExamine).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.GONE

                        SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                        SpUtils.setRealNameVerify(it.data?.realNameVerify)
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })

            //读取钱包弹窗所需的配置文案
            mainViewModel?.getAppTextConfig()?.observe(this@MineFragment, Observer {
                if (it.code == "0") {
                   // The inner it shadows the reply and is the list. Every item is scanned, so a
                   // later duplicate name overwrites an earlier one. When the request fails, both
                   // fields keep their previous values.
                   it.data?.baseComConfigDetailVOList?.let {
                      for (item in it) {
                          if (item.itemName == "USE_WALLET_AFTER_ENTER") {
                              USE_WALLET_AFTER_ENTER = item.itemValue
                          }

                          if (item.itemName == "SIGN_AND_AUTH") {
                              SIGN_AND_AUTH = item.itemValue
                          }
                      }
                   }
                }
            })
        } else {
            // Logged-out state: the phone line and the settings row are hidden. They return on a
            // later resume once a token is stored.
            requireView().findViewById<TextView>(R.id.tv_userName).text = "登录/注册"
            requireView().findViewById<TextView>(R.id.tvPhone).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.conSetUp).visibility = View.GONE
        }
    }

    private fun initOnClick() {
        requireView().findViewById<LinearLayout>(R.id.conWallet).setOnClickListener {
           if (CheckUtil.isFastClick()) {
               if (!TextUtils.isEmpty(SpUtils.getToken())) {
                   // The choice reads the banner's current visibility, which reflects the last
                   // user reply. Before any reply, it is whatever the layout sets at first.
                   if (requireView().findViewById<RelativeLayout>(R.id.rlToExamine).visibility == View.VISIBLE){
                       val dialog = CompleteSettlementDialog()
                       // If the config reply has not arrived yet, the dialog receives empty texts.
                       dialog.setData(SIGN_AND_AUTH, USE_WALLET_AFTER_ENTER)
                       dialog.show(childFragmentManager, "TAG")
                       // The listener is attached after show(); tapping it opens the profile
                       // screen.
                       dialog.setClickListener {
                           launchActivity(MyProfileActivity::class.java)
                       }
                   } else {
                       launchActivity(WalletActivity::class.java)
                   }
               }
           }

            // This check sits outside the isFastClick gate, so the toast appears on every tap
            // while logged out.
            if (TextUtils.isEmpty(SpUtils.getToken())) {
                ToastTipUtil.toastShow("请先登录")
            }


        }
    }



    /**
     * Supplies the layout whose views all the findViewById calls in this class look up.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Hiding and showing a fragment by transaction does not call onResume, so a re-shown tab only
     * reports analytics and does not refresh the user data.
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
