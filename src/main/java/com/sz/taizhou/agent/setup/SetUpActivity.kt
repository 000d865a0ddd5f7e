/*
 * Builds the settings screen and sends each setting change to the server, reporting the result
 * with a loading dialog and a toast. In initUi every row gets a click handler that leads to one
 * private request method: log out, delete the account, pick a living area, toggle order pushes or
 * check for an app update. Each request method shows LoadingDialog, observes a LiveData from a
 * view model, closes the dialog on the first reply and branches on the reply code being "0".
 * SpUtils is the local store shared with onResume, which redraws the location row from it.
 */
package com.sz.taizhou.agent.setup

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.ChoosePermanentResidenceDialog
import com.sz.taizhou.agent.dialog.CustomAddressJavaDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.TipDialog
import com.sz.taizhou.agent.dialog.VersionDialog
import com.sz.taizhou.agent.interfaces.CustomAddressJavaListener
import com.sz.taizhou.agent.interfaces.TipListner
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.CommonHelper
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.vm.SeizeOrderViewModel

class SetUpActivity : MyBaseActivity() {

    /**
     * Assigned in initUi; every later call goes through ?. so a request made before initUi runs
     * does nothing.
     */
    private var mainViewModel: MainViewModel? = null

    private val choosePermanentResidenceDialog = ChoosePermanentResidenceDialog()
    /**
     * Hold the last area chosen in the address dialog; saveResidence reads these fields rather
     * than taking parameters.
     */
    var livingAreaName = ""
    var livingAreaCode = ""

    override fun initUi() {
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "设置"
        // Logging out needs a confirmation first; only the confirm button calls accountOut.
        findViewById<TextView>(R.id.tvLogOut).setOnClickListener {
            val dialog = TipDialog(1)
            dialog.setData("确认要退出账号吗？")
            dialog.show(supportFragmentManager, "TAG")
            dialog.setOnTipListner(object : TipListner {
                override fun onClickConfirm() {
                    dialog.dismiss()
                    accountOut()
                }

                override fun onClickCance() {

                }

            })
        }
        // Confirming this prompt calls logout, which deletes the account rather than just ending
        // the session.
        findViewById<LinearLayout>(R.id.llAccountLogout).setOnClickListener {
            val dialog = TipDialog(1)
            dialog.setData("注销账号后，您的账户信息将从平台清\n空，请确认是否继续")
            dialog.show(supportFragmentManager, "TAG")
            dialog.setOnTipListner(object : TipListner {
                override fun onClickConfirm() {
                    logout()
                }

                override fun onClickCance() {

                }

            })
        }
        findViewById<LinearLayout>(R.id.llMyProfile).setOnClickListener {
            // Navigation happens only when CheckUtil.isFastClick() returns true; the same gate is
            // used on the version and location rows.
            if (CheckUtil.isFastClick()) {
                jumpActivity(MyProfileActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvVersion).text =
            "当前版本号:" + CommonHelper.getPackageVersionName(this)
        findViewById<LinearLayout>(R.id.llVersion).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                getComConfigValue()
            }
        }
        // The stored value is applied before the change listener is attached, so setting the
        // initial state sends no request.
        findViewById<Switch>(R.id.btnSwitch).isChecked = SpUtils.getOrderPushSwitch()
        findViewById<Switch>(R.id.btnSwitch).setOnCheckedChangeListener { _, isChecked ->
            SpUtils.setOrderPushSwitch(isChecked)
            orderSwitch(isChecked)
        }
        findViewById<LinearLayout>(R.id.llLocation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                showCustomCity()
            }
        }

    }

    /**
     * Opens the address picker; its onSave callback stores the selection and submits it at once.
     */
    private fun showCustomCity() {
        val dialog = CustomAddressJavaDialog()
        dialog.show(supportFragmentManager, "TAG")
        dialog.setCustomAddressJavaListener(object :
            CustomAddressJavaListener {
            override fun onSave(
                livingAreaName: String?,
                livingAreaCode: String?
            ) {
                this@SetUpActivity.livingAreaName = livingAreaName!!
                this@SetUpActivity.livingAreaCode = livingAreaCode!!
                // The row is updated right away, and saveResidence sets the same text again only
                // on success.
                findViewById<TextView>(R.id.tvLocation).text = this@SetUpActivity.livingAreaName
                saveResidence()
            }

        })
    }

    /**
     * On a "0" reply the name is also written with SpUtils.setLocation, which is what onResume
     * shows on later visits.
     */
    fun saveResidence() {
        LoadingDialog.show(this, "提交中...") {
            mainViewModel?.updateLivingArea(livingAreaName, livingAreaCode)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    SpUtils.setLocation(livingAreaName)
                    findViewById<TextView>(R.id.tvLocation).text = livingAreaName
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            }
        }

    }

    private fun orderSwitch(isChecked: Boolean) {
        LoadingDialog.show(this, "提交中...") {
            // ViewModelProvider hands back the same SeizeOrderViewModel for this activity on every
            // toggle, so the instance is not rebuilt per call.
            ViewModelProvider(this).get(SeizeOrderViewModel::class.java).updateOrderPushStatus(isChecked).observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastShow("设置成功")
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            }
        }

    }

    /**
     * Reads the remote config list and picks out the update fields by itemName; entries with other
     * names are ignored.
     */
    private fun getComConfigValue() {
        LoadingDialog.show(this, "检查更新中...") {
            mainViewModel?.getComConfigValue()?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    val data = it.data
                    var androidPartnerApp = ""
                    var downloadUrl = ""
                    var forceUpdate = false
                    var versionDetail = ""
                    // With no version entry the default "0" is compared against the installed
                    // code, which is never below zero, so the user sees the up-to-date toast.
                    var versionCode = "0"
                    data?.let {
                        it.baseComConfigDetailVOList?.let { baseComConfigDetailVOList ->
                            baseComConfigDetailVOList.forEach { bean ->
                                if (bean.itemName == "ANDROID_PARTNER_APP") {
                                    androidPartnerApp = bean.itemValue
                                }
                                if (bean.itemName == "ANDROID_PARTNER_DOWNLOAD_URL") {
                                    downloadUrl = bean.itemValue
                                }
                                if (bean.itemName == "ANDROID_PARTNER_FORCE_UPDATE") {
                                    // Only the exact value "1" turns on a forced update; any other
                                    // value, or a missing entry, leaves it false.
                                    forceUpdate = bean.itemValue == "1"
                                }
                                if (bean.itemName == "ANDROID_PARTNER_UPDATE_CONTENT") {
                                    versionDetail = bean.itemValue
                                }
                                if (bean.itemName == "ANDROID_PARTNER_VERSION_CODE") {
                                    versionCode = bean.itemValue
                                }
                            }
                        }
                    }

                    // Example: installed version code 12 and server value "13" gives 12 < 13, so
                    // the update dialog opens; with "12" the up-to-date toast is shown instead.
                    if (CommonHelper.getPackageVersionCode(this) < versionCode.toInt()) {
                        val dialog = VersionDialog()
                        dialog.setData(
                            downloadUrl, androidPartnerApp,
                            versionDetail, forceUpdate
                        )
                        dialog.show(supportFragmentManager, "TAG")

                    } else {
                        ToastTipUtil.toastShow("当前已是最新版本")
                    }

                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_up
    }

    override fun business() {

    }

    /**
     * Runs every time the screen returns to the front, so a location saved on another screen
     * through SpUtils shows up here.
     */
    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.tvLocation).text = SpUtils.getLocation()
    }

    /**
     * Both tokens are cleared before the reply code is checked, so the local session ends even
     * when the server reports an error; only a "0" reply goes on to the login screen.
     */
    fun accountOut() {
        LoadingDialog.show(this, "退出中...") {
            mainViewModel?.accountOut()?.observe(this@SetUpActivity) {
                LoadingDialog.colse()
                SpUtils.setToken("")
                SpUtils.setRefreshToken("")
                if (it.code == "0") {
                    exit()
                    jumpActivity(LoginActivity::class.java)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    /**
     * Unlike accountOut, the tokens and the stored phone are cleared only after a "0" reply; on an
     * error the session stays and only the message is shown.
     */
    fun logout() {
        LoadingDialog.show(this, "注销中...") {
            mainViewModel?.logout()?.observe(this@SetUpActivity) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    SpUtils.setToken("")
                    SpUtils.setRefreshToken("")
                    SpUtils.setPhone("")
                    if (it.code == "0") {
                        // exit() runs before LoginActivity is opened, so the login screen starts
                        // after the other screens are closed.
                        exit()
                        jumpActivity(LoginActivity::class.java)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }
}
