/*
 * Shows the user's progress through three onboarding steps (real-name verification, partner
 * signing and the filled-in application) and lets them start whichever step the server's flags
 * allow. Each time the screen resumes, getByUserId loads the user record, keeps it in
 * mByUserIdBean and colours the three rows. When the user has signed but is not yet audited,
 * apiGetApplicationStatus refines the third row. Row clicks read the stored flags to block a step
 * or open its screen. Verification and signing links from the view model go through
 * checkPermissions, which opens WebViewActivity only once both microphone and camera are granted.
 */
package com.sz.taizhou.agent.authentication

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ByUserIdBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.PermissionApplicationDialog
import com.sz.taizhou.agent.enums.ApplicationStatusEnum
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.interfaces.ClickListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MyProfileViewModel
import com.sz.taizhou.agent.webview.WebViewActivity

/**
 * Gets its layout through getLayoutId, sets up views in initUi and loads its data in business and
 * onResume.
 */
class MyProfileActivity : MyBaseActivity() {

    /**
     * Assigned in initUi. Every later use goes through `?.`, so while it is null no request is
     * made and no observer is added.
     */
    var myProfileViewModel: MyProfileViewModel? = null
    /**
     * Holds the last user record that loaded with code "0". While it is null, every `!= true`
     * check treats both psnAuth and psnSign as not done.
     */
    private var mByUserIdBean: ByUserIdBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    /**
     * Wires the toolbar, shows the stored phone number, creates the view model, sets the three row
     * handlers and the contact button, and logs the page-view event.
     */
    override fun initUi() {

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).setText("我的资料")
        findViewById<TextView>(R.id.tvRight).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvRight).setText("联系客服")

        findViewById<TextView>(R.id.tvPhoneNumber).setText(SpUtils.getPhone())

        // ViewModelProvider scoped to this activity returns the same MyProfileViewModel instance
        // across configuration changes.
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)

        findViewById<LinearLayout>(R.id.llFillIn).setOnClickListener {

            // The handler goes on only when CheckUtil.isFastClick returns true.
            if (CheckUtil.isFastClick()) {
                // Auth is checked before signing, so a user who has done neither sees only the
                // verification prompt. For example, psnAuth=true and psnSign=false shows the
                // signing prompt, and only true/true opens DriverApplicationActivity.
                if (mByUserIdBean?.psnAuth != true) {
                    ToastTipUtil.toastShow("请先进行实名认证")
                    return@setOnClickListener
                }

                if (mByUserIdBean?.psnSign != true) {
                    ToastTipUtil.toastShow("请先进行合伙人签约")
                    return@setOnClickListener
                }

                jumpActivity(DriverApplicationActivity::class.java)
            }
        }

        // Signing needs only verification. getSignUrl may still send the user back to verification
        // if the server says it has expired.
        findViewById<LinearLayout>(R.id.llSigning).setOnClickListener {
            if (CheckUtil.isFastClick()) {

                if (mByUserIdBean?.psnAuth != true) {
                    ToastTipUtil.toastShow("请先进行实名认证")
                    return@setOnClickListener
                }

                getSignUrl()

            }

        }

        // A verified user gets the read-only AuthenticatedActivity. Anyone else, including when
        // the record has not loaded yet, starts a new verification link request.
        findViewById<LinearLayout>(R.id.llName).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (mByUserIdBean?.psnAuth == true) {
                    jumpActivity(AuthenticatedActivity::class.java)
                } else {
                    getPsnAuthUrl()
                }
            }
        }

        findViewById<TextView>(R.id.tvRight).setOnClickListener {

            if (CheckUtil.isFastClick()) {
                callPhone("12345678900")
            }

        }

        // Sends the profile page-view event with no extra attributes.
        MobclickAgentUtils.onEventObject(
            this,
            BuryingPointEnum.MINE_PROFILE.point,
            hashMapOf()
        )

    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is requested here.
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }


    /**
     * 获取实名认证地址
     */
    private fun getPsnAuthUrl() {
        // The request is made inside the block passed to LoadingDialog.show. The observer closes
        // the dialog on every response, whether it succeeded or failed.
        LoadingDialog.show(this, "获取信息中...") {
            myProfileViewModel?.realNameVerify()?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    MobclickAgentUtils.onEventObject(
                        this,
                        BuryingPointEnum.MINE_GO_REAL_NAME.point,
                        hashMapOf()
                    )

                    // Only RECORD_AUDIO is checked at this point. If it is already granted, the
                    // explanatory dialog is skipped, but checkPermissions still requests both
                    // microphone and camera.
                    if (PermissionX.isGranted(
                            this,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    ) {
                        // A code "0" response is expected to carry esignUrl; if it is null, `!!`
                        // throws a NullPointerException.
                        checkPermissions(it.data?.esignUrl!!, "实名认证")

                    } else {
                        // If the permission is missing, the dialog explains camera and microphone
                        // use first, and the system request only starts after the user taps its
                        // button.
                        val permissionApplicationDialog = PermissionApplicationDialog()
                        permissionApplicationDialog.setAuthorizationPrompt(
                            "访问相机、麦克风：用于你在使用粤港回头车时拍摄照片、视频、使用扫一扫、进行人脸识别，进行实名认证。"
                        )
                        permissionApplicationDialog.setClickListener(object : ClickListener {
                            override fun onClick() {
                                checkPermissions(it.data?.esignUrl!!, "实名认证")
                            }

                        })

                        // The "TAG" string is only the FragmentManager tag for this dialog.
                        permissionApplicationDialog.show(supportFragmentManager, "TAG")

                    }


                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    /**
     * 获取签约地址
     */
    private fun getSignUrl() {
        // Same loading and closing pattern as getPsnAuthUrl, but the link goes into the signing
        // web page.
        LoadingDialog.show(this, "获取信息中...") {

            myProfileViewModel?.getSignUrl()?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    MobclickAgentUtils.onEventObject(
                        this,
                        BuryingPointEnum.MINE_GO_SIGN.point,
                        hashMapOf()
                    )
                    // The response data itself is used as the URL. Kotlin's toString on a null
                    // value gives the text "null", so an empty result would still open the web
                    // page with that string.
                    checkPermissions(it.data.toString(), "在线签约")
                } else if (it.code == "7000046") {
                    // 实名认证已过期，重新获取实名认证地址
                    ToastTipUtil.toastShow("实名认证过期，需要重新实名认证！")
                    // Starts a new real-name flow in place of signing. The loading dialog was
                    // already closed above, so getPsnAuthUrl can show its own.
                    getPsnAuthUrl()
                } else {
                    // Any other non-zero code only shows the server message and opens nothing.
                    ToastTipUtil.toastShow(it.msg)
                }


            }
        }


    }

    /**
     * 检查权限
     */
    fun checkPermissions(url: String, title: String) {


        // The API 33 and older branches request the same two permissions and behave the same way
        // after, so any change to the flow has to be made in both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // For permissions the user has permanently denied, PermissionX shows the dialog that
            // leads to the app's settings page.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    );
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The web page opens only when every requested permission is granted. A
                        // partial grant or a refusal ends silently, with no message.
                        val intent = Intent(this, WebViewActivity::class.java)
                        // The link and the page title go to WebViewActivity under the keys "url"
                        // and "title".
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        jumpActivity(intent)
                    }
                }

        } else {

            PermissionX.init(this)
                .permissions(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    );
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        jumpActivity(intent)

                    }
                }


        }


    }

    /**
     * Reloading on every resume refreshes the row states after the user comes back from the
     * verification, signing or application screens.
     */
    override fun onResume() {
        super.onResume()
        getByUserId()
    }

    /**
     * Fetches the record for the stored user id and maps its three flags onto the rows. Each row
     * is black when its step is done, yellow when it is the next actionable step, and gray when an
     * earlier step is still missing.
     */
    private fun getByUserId() {
        LoadingDialog.show(
            this,
            "加载中..."
        ) {
            myProfileViewModel?.getByUserId(SpUtils.getUserId())
                ?.observe(this) {
                    LoadingDialog.colse()
                    if (it.code == "0") {

                        // The click handlers read psnAuth and psnSign from this field; until this
                        // load succeeds they take both steps as not done.
                        mByUserIdBean = it.data

                        // The `!!` here needs a non-null data object with a psnAuth value whenever
                        // code is "0".
                        if (it.data?.psnAuth!!) {
                            findViewById<TextView>(R.id.tvAuthentication).setTextColor(
                                resources.getColor(
                                    R.color.black
                                )
                            )
                            findViewById<ImageView>(R.id.ivAuthentication).setImageResource(
                                R.drawable.ic_right_black
                            )
                            // Only the verified state sets new text. The unverified branch changes
                            // just the colour and icon and keeps whatever text the row already
                            // had.
                            findViewById<TextView>(R.id.tvAuthentication).setText("已认证")
                        } else {
                            findViewById<TextView>(R.id.tvAuthentication).setTextColor(
                                resources.getColor(
                                    R.color.yellow6
                                )
                            )
                            findViewById<ImageView>(R.id.ivAuthentication).setImageResource(
                                R.drawable.ic_right_look
                            )
                        }

                        // Signing row: signed is black "已签约", verified but not signed is yellow,
                        // and unverified is gray, meaning the step is not yet reachable.
                        if (it.data!!.psnSign) {
                            findViewById<TextView>(R.id.tvSigning).setTextColor(
                                resources.getColor(
                                    R.color.black
                                )
                            )
                            findViewById<ImageView>(R.id.ivSigning).setImageResource(
                                R.drawable.ic_right_black
                            )
                            findViewById<TextView>(R.id.tvSigning).setText("已签约")

                        } else {
                            if (it.data?.psnAuth!!) {
                                findViewById<TextView>(R.id.tvSigning).setTextColor(
                                    resources.getColor(
                                        R.color.yellow6
                                    )
                                )
                                findViewById<ImageView>(R.id.ivSigning).setImageResource(
                                    R.drawable.ic_right_look
                                )

                            } else {
                                findViewById<TextView>(R.id.tvSigning).setTextColor(
                                    resources.getColor(
                                        R.color.gray12
                                    )
                                )
                                findViewById<ImageView>(R.id.ivSigning).setImageResource(
                                    R.drawable.ic_right_gray
                                )
                            }
                        }

                        // Application row: audited is black "已通过". Signed but not audited is
                        // yellow and then refined by the status call. Anything earlier is gray.
                        if (it.data?.psnAudit!!) {
                            findViewById<TextView>(R.id.tvFillIn).setTextColor(
                                resources.getColor(
                                    R.color.black
                                )
                            )
                            findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                                R.drawable.ic_right_black
                            )
                            findViewById<TextView>(R.id.tvFillIn).setText("已通过")
                        } else {
                            if (it.data?.psnSign!!) {
                                findViewById<TextView>(R.id.tvFillIn).setTextColor(
                                    resources.getColor(
                                        R.color.yellow6
                                    )
                                )
                                findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                                    R.drawable.ic_right_look
                                )
                                // Starts a second request whose result may change the yellow row
                                // set just above to rejected, passed, pending or to-fill.
                                apiGetApplicationStatus()

                            } else {
                                findViewById<TextView>(R.id.tvFillIn).setTextColor(
                                    resources.getColor(
                                        R.color.gray12
                                    )
                                )
                                findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                                    R.drawable.ic_right_gray
                                )
                            }
                        }


                    } else {
                        // On failure, mByUserIdBean and the rows keep their previous values.
                        ToastTipUtil.toastShow(it.msg)
                    }
                }
        }
    }

    /**
     * No loading dialog is shown here, and a non-"0" code is ignored, so the row keeps the yellow
     * state set by getByUserId.
     */
    private fun apiGetApplicationStatus() {

        myProfileViewModel?.apiGetApplicationStatus()?.observe(this) {

            if (it.code == "0") {
                // Maps the application status onto the row: UNDERWAY_REJECT is red "不通过",
                // OFF_STOCKS is black "已通过", UNDERWAY_UNDERREVIEW is yellow "待审核", and null data
                // or any other status is gray "去填写".
                if (it.data != null && it.data?.status == ApplicationStatusEnum.UNDERWAY_REJECT.applicationStatus) {
                    findViewById<TextView>(R.id.tvFillIn).setTextColor(
                        resources.getColor(
                            R.color.btn_negative_hover
                        )
                    )
                    findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                        R.drawable.ic_right_black
                    )
                    findViewById<TextView>(R.id.tvFillIn).setText("不通过")
                    // This icon replaces the black one set two lines above, so the rejected row
                    // ends up showing the red arrow.
                    findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                        R.drawable.ic_right_red
                    )
                } else if (it.data != null && it.data?.status == ApplicationStatusEnum.OFF_STOCKS.applicationStatus) {

                    findViewById<TextView>(R.id.tvFillIn).setTextColor(
                        resources.getColor(
                            R.color.black
                        )
                    )
                    findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                        R.drawable.ic_right_black
                    )
                    findViewById<TextView>(R.id.tvFillIn).setText("已通过")
                } else if (it.data != null && it.data?.status == ApplicationStatusEnum.UNDERWAY_UNDERREVIEW.applicationStatus) {
                    findViewById<TextView>(R.id.tvFillIn).setText("待审核")

                    findViewById<TextView>(R.id.tvFillIn).setTextColor(
                        resources.getColor(
                            R.color.yellow6
                        )
                    )
                    findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                        R.drawable.ic_right_look
                    )
                } else {
                    findViewById<TextView>(R.id.tvFillIn).setTextColor(
                        resources.getColor(
                            R.color.gray12
                        )
                    )
                    findViewById<ImageView>(R.id.ivFillIn).setImageResource(
                        R.drawable.ic_right_gray
                    )
                    findViewById<TextView>(R.id.tvFillIn).setText("去填写")
                }


            }
        }

    }

    /**
     * Loads the prompt text once. The config items are matched by itemName: unknown names are
     * skipped, and if a name appears twice the last value wins.
     */
    override fun business() {
        myProfileViewModel?.getAppImproveInfoPrompt()?.observe(this) {
            if (it.code == "0") {
                it.data?.let { data ->
                    data.baseComConfigDetailVOList?.let { list ->

                        list.forEach { item ->
                            if (item.itemName == "IMPROVE_INFO_PROMPT_SUBTITLE") {

                                // The SUBTITLE item fills the subtitle view and the TITLE item
                                // fills the title view. A missing item leaves that view's layout
                                // text unchanged.
                                findViewById<TextView>(R.id.tvIMPROVE_INFO_PROMPT).setText(item.itemValue)
                            }

                            if (item.itemName == "IMPROVE_INFO_PROMPT_TITLE") {
                                findViewById<TextView>(R.id.tvIMPROVE_INFO_PROMPT_TITLE).setText(item.itemValue)


                            }
                        }

                    }
                }
            } else {
                // A failed config load shows the server message and leaves the prompt views as
                // laid out.
                ToastTipUtil.toastShow(it.msg)
            }

        }

    }
}
