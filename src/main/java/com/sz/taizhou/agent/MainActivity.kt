/*
 * Runs the agent app's main screen, which switches between four tab fragments from a bottom radio
 * group and, when a login token is stored, syncs the user's data with the server. mainViewModel is
 * set in initUi, and until then every mainViewModel?. call in business and onResume does nothing.
 * business pushes phone info, checks for a newer app version, loads the user profile and push
 * settings, and asks once for a location fix, which comes back through onLocationChanged. Server
 * results are kept in SpUtils, where other screens read them. The residence dialogs share
 * livingAreaName and livingAreaCode, which saveResidence finally submits.
 */
package com.sz.taizhou.agent

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.UploadLocationBean
import com.sz.taizhou.agent.dialog.ChoosePermanentResidenceDialog
import com.sz.taizhou.agent.dialog.CustomAddressJavaDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.VersionDialog
import com.sz.taizhou.agent.enums.MainFragmentNameEnum
import com.sz.taizhou.agent.fragment.AgentMineFragment
import com.sz.taizhou.agent.fragment.CustomerManagementFragment
import com.sz.taizhou.agent.fragment.HomeFragment
import com.sz.taizhou.agent.fragment.LeadManagementFragment
import com.sz.taizhou.agent.interfaces.ChoosePermanentResidenceListener
import com.sz.taizhou.agent.interfaces.CustomAddressJavaListener
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.service.LocationService
import com.sz.taizhou.agent.sockets.WSManager
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.CommonHelper
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.vm.UpdateAppViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import kotlin.system.exitProcess

/**
 * Implements TencentLocationListener so that the single fresh location requested in business is
 * delivered to onLocationChanged.
 */
class MainActivity : MyBaseActivity(), TencentLocationListener {


    /**
     * Created in initUi; while it is null, each safe call on it is skipped and no request is made.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Filled in initView with four tab labels in the same order as the radio buttons rb, rb1, rb2
     * and rb3.
     */
    private val titles: MutableList<String> = ArrayList()
    /**
     * Maps each MainFragmentNameEnum tag to its tab fragment; swichFragment looks fragments up
     * here with !!, so all four tags must be inserted in initView before any switch.
     */
    private val fragments = HashMap<String, Fragment>()
    private var homeFragment: HomeFragment? = null
    private var leadManagementFragment: LeadManagementFragment? = null
    private var customerManagementFragment: CustomerManagementFragment? = null
    private var agentMineFragment: AgentMineFragment? = null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * is always outside the 2000 ms window.
     */
    private var exitTime = 0L
    private val webSocketManage = WSManager()

    //需要重写onNewIntent方法
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes each later launch intent to the notification click handler, which got the first
        // intent through onCreate in initUi.
        mNotificationClick.onNewIntent(intent)
    }

    //自定义参数获取
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Log.d("PictureSelector", "body: $body")
            if (TextUtils.isEmpty(body)) {
                return
            }
        }
    }

    /**
     * Reads the push_msg_data query parameter from the intent's data URI and logs it; with no data
     * URI it returns early, and if one of the caught exceptions is thrown pushData stays null.
     */
    private fun getIntentData(intent: Intent?) {
        if (null != intent) {
            var pushData: String? = null
            try {
                val data = intent.data
                if (data == null) {
                    Log.e("PictureSelector", "getData null")
                    return
                }
                pushData = data.getQueryParameter("push_msg_data")
            } catch (e: NullPointerException) {
                Log.e("PictureSelector", "NullPointer," + e.toString())
            } catch (e: NumberFormatException) {
                Log.e("PictureSelector", "NumberFormatException," + e.toString())
            } catch (e: UnsupportedOperationException) {
                Log.e("PictureSelector", "UnsupportedOperationException," + e.toString())
            }
            Log.e("TAG", "获取到推送数据$pushData")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initUi() {
        // The first intent reaches the handler here; later ones arrive through onNewIntent.
        mNotificationClick.onCreate(this, intent)

        // Device start statistics are reported only when no login token is saved.
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            PushAgent.getInstance(this).onAppStart()//设备信息统计
        }
        // ViewModelProvider scopes both view models to this activity, so the same instances
        // survive configuration changes.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        updateAppViewModel = ViewModelProvider(this)[UpdateAppViewModel::class.java]

        initView()
        createNotificationChannel()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)

        // The HMS push token is fetched on every resume, but only when CheckUtil reports HUA_WEI.
        if (CheckUtil.checkPhoneFirm() == "HUA_WEI") {
            getToken()
        }

        // Each resume with a saved token refreshes the invitation code and living area name; any
        // response code other than "0" shows the server message instead.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            mainViewModel?.getDetailVoByLogin()?.observe(this) {
                if (it.code == "0") {
                    SpUtils.setInvitationCode(it.data?.invitationCode)
                    SpUtils.setLocation(it.data?.livingAreaName)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)

    }

    override fun business() {

        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            // Sends the stored push token and the phone maker; the response is observed but
            // ignored.
            mainViewModel?.updatePhoneInfo(SpUtils.getPhoneToken(), CheckUtil.checkPhoneFirm())
                ?.observe(this) {

                }
            mainViewModel?.uploadLocation()
            getComConfigValue()
            getUserInfo()
        }


        // Registered whether or not the user is logged in, so a login expiry from any request
        // reaches this screen.
        initLiveDataBus()

        // The location manager is created once and reused; the single fresh request delivers its
        // result on the main looper into onLocationChanged.
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(this)
        }
        mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }


    /**
     * observeForever is not tied to the lifecycle, so the observer is kept in loginExpiredObserver
     * and removed in onDestroy. On each event it opens LoginActivity and finishes this screen
     * unless the login screen is already on top.
     */
    private fun initLiveDataBus() {
        LiveDataBus.get()?.with("loginExpired")
            ?.observeForever(Observer<Any> {
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Compares the class name of the top activity in the most recent task with
                // LoginActivity's full name, so repeated expiry events don't stack several login
                // screens.
                val rti = am.getRunningTasks(1)
                //获取当前首先页面
                val topActivity = rti[0].topActivity
                if (topActivity!!.className != "com.sz.taizhou.agent.login.LoginActivity") {
                    jumpActivity((LoginActivity::class.java))
                    finish()
                }
            }.also { loginExpiredObserver = it })
    }

    private var loginExpiredObserver: Observer<Any>? = null


    /**
     * From API 26 a background start must use startForegroundService, and the service then has to
     * call startForeground soon after or the system stops it.
     */
    private fun initService() {
        //启动定位服务
        val serviceIntent = Intent(this, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * With a token, copies the user's fields into SpUtils. If the living area name is empty and
     * the phone differs from the one number checked, the user is asked to pick a permanent
     * residence.
     */
    private fun getUserInfo() {
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            mainViewModel?.getUser()?.observe(this) {
                if (it.code == "0") {
                    SpUtils.setUserId(it.data?.id)
                    SpUtils.setUsername(it.data?.username)
                    SpUtils.setUserType(it.data?.userType.toString())
                    SpUtils.setFirmId(it.data?.firmId)
                    SpUtils.setPhone(it.data?.phone)
                    SpUtils.setUserCode(it.data?.userCode)
                    SpUtils.setSupplierInfoId(it.data?.supplierInfo?.id)
                    SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                    SpUtils.setRealNameVerify(it.data?.realNameVerify)

                    val userBean = it.data
                    if (TextUtils.isEmpty(userBean?.livingAreaName) && userBean?.phone != "13000000000") {
                        showChoosePermanentResidence()
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }

        // Runs even without a token. The two push frequencies are parsed with toInt, so a
        // non-numeric itemValue throws inside the observer.
        mainViewModel?.getByGroupCode()?.observe(this) {
            if (it.code == "0") {
                val comConfigValueBean = it.data
                comConfigValueBean?.baseComConfigDetailVOList?.forEach { bean ->
                    if (bean.itemName == "IN_STATION_PUSH_FREQUENCY") {
                        SpUtils.setInStationPushFrequency(bean.itemValue.toInt())
                    } else if (bean.itemName == "OUT_STATION_PUSH_FREQUENCY")
                        SpUtils.setOutStationPushFrequency(bean.itemValue.toInt())
                }
            }
        }

        // Only the OUT_STATION_PUSH_STAND_TIME item is read from this group; other items are
        // ignored.
        mainViewModel?.getByGroupCodeTime()?.observe(this) {
            if (it.code == "0") {
                val comConfigValueBean = it.data
                comConfigValueBean?.baseComConfigDetailVOList?.forEach { bean ->
                    if (bean.itemName == "OUT_STATION_PUSH_STAND_TIME") {
                        SpUtils.setOutStationPushStandTime(bean.itemValue.toInt())
                    }
                }
            }
        }
    }

    /**
     * Collects the update fields from the config list by item name, so the list order doesn't
     * matter and, for a repeated name, the last one wins.
     */
    private fun getComConfigValue() {
        mainViewModel?.getComConfigValue()?.observe(this) {
            if (it.code == "0") {
                val comConfigValueBean = it.data
                // The default "0" means that when no version item is sent, no dialog is shown,
                // because an installed code such as 12 is not less than 0.
                var versionCode = "0"
                var downloadUrl = ""
                var forceUpdate = false
                var versionDetail = ""
                var androidPartnerApp = ""
                comConfigValueBean?.baseComConfigDetailVOList?.forEach {
                    if (it.itemName == "ANDROID_PARTNER_APP") {
                        androidPartnerApp = it.itemValue
                    }
                    if (it.itemName == "ANDROID_PARTNER_DOWNLOAD_URL") {
                        downloadUrl = it.itemValue
                    }
                    if (it.itemName == "ANDROID_PARTNER_FORCE_UPDATE") {
                        // Force update is on only when the value is exactly "1"; any other value,
                        // or a missing item, leaves it false.
                        forceUpdate = it.itemValue == "1"
                    }
                    if (it.itemName == "ANDROID_PARTNER_UPDATE_CONTENT") {
                        versionDetail = it.itemValue
                    }
                    if (it.itemName == "ANDROID_PARTNER_VERSION_CODE") {
                        versionCode = it.itemValue
                    }
                }
                // Example: installed version code 12 and server value "15" gives 12 < 15, so the
                // dialog opens; with server value "12" it stays closed.
                if (CommonHelper.getPackageVersionCode(this) < versionCode.toInt()) {
                    val versionDialog = VersionDialog()
                    versionDialog.setData(downloadUrl, androidPartnerApp, versionDetail, forceUpdate)
                    versionDialog.show(supportFragmentManager, "TAG")
                }
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    /**
     * HmsInstanceId.getToken runs on a new thread instead of the main thread; an empty token is
     * ignored, and an ApiException is only logged.
     */
    private fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID" // Replace with your appId.
                    val token = HmsInstanceId.getInstance(this@MainActivity).getToken(
                        appId,
                        "HCM"
                    ) // 'HCM' specifies the Push service type.
                    Log.i("PictureSelector", "get token success")
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: ApiException) {
                    Log.e("PictureSelector", "get token failed, $e")
                }
            }
        }.start()
    }

    /**
     * Only saves the token locally; business later reads it back with getPhoneToken and sends it
     * through updatePhoneInfo.
     */
    private fun sendRegTokenToServer(token: String) {
        Log.i("PictureSelector", "sending token to server.")
        SpUtils.setPhoneToken(token)
    }

    /**
     * The channel id "NEW_ORDER" has high importance and plays the raw new_order sound. Once a
     * channel exists, Android keeps its sound and importance, so calling this again with new
     * settings does not change an existing channel.
     */
    private fun createNotificationChannel() {
        Log.e("TAG", "SDK版本" + Build.VERSION.SDK_INT)
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "订单通知"

            val descriptionText = "有新的订单通知"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("NEW_ORDER", name, importance).apply {
                description = descriptionText
            }
            channel.setSound(
                Uri.parse("android.resource://$packageName/${R.raw.new_order}"),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Saves the visible tab's tag so that initView can show the same tab after the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("lastVisibleFragment", lastTag)
        super.onSaveInstanceState(outState)
    }

    /**
     * An empty tag means no fragment has been shown yet; swichFragment then has nothing to hide.
     */
    private var lastTag = ""
    /**
     * When mBundle is non-null, fragments already held by the fragment manager are found again by
     * tag rather than created anew, so restored fragments don't sit on top of each other; any tab
     * not found is created fresh.
     */
    private fun initView() {
        //解决应用被回收后，fragment重叠问题
        fragments.clear()
        titles.clear()
        if (mBundle == null) {
            homeFragment = HomeFragment()
            leadManagementFragment = LeadManagementFragment()
            customerManagementFragment = CustomerManagementFragment()
            agentMineFragment = AgentMineFragment()

        } else {
            homeFragment =
                supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.HOME_FRAGMENT.tag) as HomeFragment?
            leadManagementFragment =
                supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.LEAD_MANAGEMENT_FRAGMENT.tag) as LeadManagementFragment?
            customerManagementFragment =
                supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.CUSTOMER_MANAGEMENT_FRAGMENT.tag) as CustomerManagementFragment?
            agentMineFragment =
                supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.AGENT_MINE_FRAGMENT.tag) as AgentMineFragment?
            if (homeFragment == null) {
                homeFragment = HomeFragment()
            }
            if (leadManagementFragment == null) {
                leadManagementFragment = LeadManagementFragment()
            }
            if (customerManagementFragment == null) {
                customerManagementFragment = CustomerManagementFragment()
            }
            if (agentMineFragment == null) {
                agentMineFragment = AgentMineFragment()
            }
        }
        titles.add("抢单")
        titles.add("线索")
        titles.add("客户")
        titles.add("我的")


        // Each field is non-null here because both branches above assign it.
        fragments[MainFragmentNameEnum.HOME_FRAGMENT.tag] = homeFragment!!
        fragments[MainFragmentNameEnum.LEAD_MANAGEMENT_FRAGMENT.tag] = leadManagementFragment!!
        fragments[MainFragmentNameEnum.CUSTOMER_MANAGEMENT_FRAGMENT.tag] =
            customerManagementFragment!!
        fragments[MainFragmentNameEnum.AGENT_MINE_FRAGMENT.tag] = agentMineFragment!!


        // Makes the checked button bold and the other three normal, then switches to that button's
        // fragment.
        findViewById<RadioGroup>(R.id.bottomView).setOnCheckedChangeListener { _, i ->

            when (i) {
                R.id.rb -> {
                    findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.BOLD);
                    findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.NORMAL);
                    swichFragment(MainFragmentNameEnum.HOME_FRAGMENT.tag)


                }
                R.id.rb1 -> {
                    findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.BOLD);
                    findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.NORMAL);
                    swichFragment(MainFragmentNameEnum.LEAD_MANAGEMENT_FRAGMENT.tag)
                }
                R.id.rb2 -> {
                    findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.BOLD);
                    findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.NORMAL);
                    swichFragment(MainFragmentNameEnum.CUSTOMER_MANAGEMENT_FRAGMENT.tag)
                }
                R.id.rb3 -> {
                    findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.NORMAL);
                    findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.BOLD);
                    swichFragment(MainFragmentNameEnum.AGENT_MINE_FRAGMENT.tag)
                }
            }
        }
        // On a first start, checking rb fires the listener above and shows the home tab. On
        // restore the saved tag goes straight to swichFragment, and the !! requires that it was
        // saved.
        if (mBundle == null) {
            findViewById<RadioButton>(R.id.rb).isChecked = true
        } else {
            swichFragment(mBundle?.getString("lastVisibleFragment")!!)
        }

    }


    /**
     * Example: starting with lastTag empty, choosing home adds the home fragment; choosing lead
     * then hides home and adds lead; choosing home again shows home and hides lead, because home
     * is already added. The same tag twice is a no-op.
     */
    private fun swichFragment(tag: String) {
        if (lastTag == tag) {
            return
        }
        if (fragments[tag]?.isAdded!!) {
            if (lastTag == "") {
                // commitAllowingStateLoss lets the transaction run after onSaveInstanceState
                // without throwing, but such a change may be lost on restore.
                supportFragmentManager.beginTransaction().show(fragments[tag]!!).commitAllowingStateLoss()

            } else {
                supportFragmentManager.beginTransaction().show(fragments[tag]!!)
                    .hide(fragments[lastTag]!!).commitAllowingStateLoss()
            }
        } else {
            // Fragments are added under their own tag so that findFragmentByTag in initView can
            // find them after recreation.
            if (lastTag == "") {
                supportFragmentManager.beginTransaction()
                    .add(R.id.home_container, fragments[tag]!!, tag)
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().hide(fragments[lastTag]!!)
                    .add(R.id.home_container, fragments[tag]!!, tag).commitAllowingStateLoss()
            }
        }
        lastTag = tag
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        // From API 33 (TIRAMISU) READ_MEDIA_IMAGES is requested in place of READ_EXTERNAL_STORAGE.
        // Permanently denied permissions lead to a dialog pointing to settings, and
        // LocationService starts only if every permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        initService()
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        initService()
                    }
                }
        }

    }

    /**
     * Stops the location service, removes the stored login expiry observer and stops the websocket
     * when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, LocationService::class.java));
        LiveDataBus.get()?.with("order_successful")?.removeObserver{}

        LiveDataBus.get()?.with("viewOrder")?.removeObserver{}
        LiveDataBus.get()?.with("viewCarOrder")?.removeObserver{}
        loginExpiredObserver?.let { LiveDataBus.get()?.with("loginExpired")?.removeObserver(it) }
        webSocketManage.stopWs()
    }

    /**
     * Example: with exitTime 0, a back press at t=10000 shows the toast and sets exitTime to
     * 10000. A press at 11500 is 1500 ms later, which is within 2000, so the app reports the kill,
     * finishes and exits the process; a press at 12500 would only show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
            && System.currentTimeMillis() - exitTime > 2000
        ) {
            exitTime = System.currentTimeMillis()
            ToastTipUtil.toastShow("再按一次退出程序")
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && System.currentTimeMillis() - exitTime <= 2000) {
            MobclickAgent.onKillProcess(this)
            finish()
            exitProcess(0);

        }
        // Keys other than back, and back events other than ACTION_DOWN, go to the default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the tvTooolbar toolbar below a transparent status bar without going full screen.
        ImmersionBar.with(this).titleBar(findViewById<Toolbar>(R.id.tvTooolbar), false).transparentStatusBar()
            .fullScreen(false).init()
    }

    /**
     * A failed fix (no location or an error code) changes nothing. The upload happens only when an
     * address is present.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if (tencentLocation == null || error != 0) return
        // Address and coordinates are saved locally even when the address is empty; the
        // coordinates are stored as strings, so a longitude of 120.5 becomes "120.5".
        SpUtils.setAddress(tencentLocation?.address)
        SpUtils.setLongitude(tencentLocation?.longitude.toString() + "")
        SpUtils.setLatitude(tencentLocation?.latitude.toString() + "")
        // The upload body nests the address, lng and lat inside the location field.
        val uploadLocationBean = UploadLocationBean()
        val uploadLocationXBean = UploadLocationBean.UploadLocationXBean()
        uploadLocationXBean.address = tencentLocation?.address
        uploadLocationXBean.lng = tencentLocation?.longitude.toString() + ""
        uploadLocationXBean.lat = tencentLocation?.latitude.toString() + ""
        uploadLocationBean.location = uploadLocationXBean
        if (!TextUtils.isEmpty(tencentLocation?.address)) {
            // A successful upload is silent; any other code shows the server message.
            mainViewModel?.locationRecordAdd(uploadLocationBean)?.observe(this) {

                if (it.code != "0") {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    /**
     * Status updates from the location SDK are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * Created on the first run of business and reused for later requests.
     */
    private var mLocationManager: TencentLocationManager? = null

    private var updateAppViewModel: UpdateAppViewModel? = null



    /**
     * One dialog instance is reused: it is shown again after a custom city is picked and dismissed
     * after a successful save.
     */
    private val choosePermanentResidenceDialog = ChoosePermanentResidenceDialog()
    /**
     * livingAreaName and livingAreaCode are filled by the custom address dialog and sent by
     * saveResidence; they stay empty strings until an area is picked.
     */
    var livingAreaName = ""
    var livingAreaCode = ""
    /**
     * A new listener is set on each call: picking a location opens the city picker, saving submits
     * the area, and cancelling does nothing.
     */
    private fun showChoosePermanentResidence() {

        choosePermanentResidenceDialog.setChoosePermanentResidenceListener(object : ChoosePermanentResidenceListener {
            override fun onLocationAddress() {
                showCustomCity()
            }

            override fun onSave() {
                saveResidence()

            }

            override fun onCancellation() {

            }

        })

        choosePermanentResidenceDialog.show(supportFragmentManager, "TAG")

    }

    private val customAddressDialog = CustomAddressJavaDialog()

    /**
     * The listener is set right after show; the picked name and code must be non-null (!!), are
     * passed back into the residence dialog, and that dialog is shown again.
     */
    fun showCustomCity() {
        customAddressDialog.show(supportFragmentManager, "TAG")
        customAddressDialog.setCustomAddressJavaListener(object : CustomAddressJavaListener {
            override fun onSave(areaName: String?, areaCode: String?) {
                livingAreaName = areaName!!
                livingAreaCode = areaCode!!
                choosePermanentResidenceDialog.setLivingAreaName(livingAreaName)
                choosePermanentResidenceDialog.show(supportFragmentManager, "TAG")
            }
        })

    }

    /**
     * The request runs inside the loading dialog's block; the loading dialog closes on any
     * response, and only code "0" stores the area locally and closes the residence dialog.
     */
    fun saveResidence() {
        LoadingDialog.show(this, "提交中...") {
            mainViewModel?.updateLivingArea(livingAreaName, livingAreaCode)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    SpUtils.setLocation(livingAreaName)
                    choosePermanentResidenceDialog.dismiss()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }

    }

}
