/*
 * Abstract base activity that fixes the startup order for every screen built on it and reacts to
 * app-wide push messages arriving on LiveDataBus channels. In onCreate it registers itself with
 * ActivityManager, applies the status-bar style, inflates the subclass layout and runs the
 * subclass hooks. It then subscribes to a forced-logout channel, two order-push channels that pop
 * an AnyLayer card with a sound, an order-success channel that opens a dialog, and channels that
 * play or stop sounds. Each push carries a currentTimeMillis that is stored through
 * SpUtils.setMessagingStatus the first time it is seen, so a repeated delivery of the same message
 * is ignored. Subclasses supply getLayoutId, initUi and business.
 */
package com.sz.taizhou.agent.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.bean.PushMessageBaseBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.OrderSuccessDialog
import com.sz.taizhou.agent.enums.TypeEnum
import com.sz.taizhou.agent.interfaces.OrdertSuccessListner
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.sound.SoundPoolPlayer
import com.sz.taizhou.agent.utils.ActivityManager
import com.sz.taizhou.agent.utils.CityUtils
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MainViewModel
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.ktx.setContentView

/**
 * Subclasses should not call setContentView themselves, because onCreate already sets the view
 * from getLayoutId before initUi runs.
 */
abstract class MyBaseActivity : AppCompatActivity() {

    /**
     * Holds the savedInstanceState passed to onCreate, so it is null on a fresh start and non-null
     * after recreation.
     */
    var mBundle: Bundle? = null

    /**
     * Created lazily by getmSoundPoolPlayer during onCreate; while it is null, playSoundPool and
     * stopSoundPool do nothing.
     */
    private var mSoundPoolPlayer: SoundPoolPlayer? = null
    /**
     * Scoped to this activity through ViewModelProvider(this) and used only for the accountOut
     * call in the forced-logout observer.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Obtained in init; onCreate adds this activity with putActivity, onDestroy removes it, and
     * exit() delegates to it.
     */
    private val manager: ActivityManager

    /**
     * Time in milliseconds of the previous isFastClick call; it starts at 0, so the first check
     * measures the gap from time zero.
     */
    private var lastTime: Long = 0


    /**
     * Runs at construction, before onCreate, so manager is ready when onCreate calls putActivity.
     */
    init {
        manager = ActivityManager.getActivityManager(this@MyBaseActivity)
    }
    /**
     * The order matters: setContentView must come before initUi so the subclass can find its
     * views, and business runs only after initUi. The bus observers are attached last, and the
     * sound player is created before registerLiveDataBus wires the play and stop channels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBundle = savedInstanceState
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        manager.putActivity(this@MyBaseActivity)
        initImmersionBar()
        initLanguage()
        setContentView(getLayoutId())
        initUi()
        business()
        initLiveData()
        getmSoundPoolPlayer()
        registerLiveDataBus()
    }

    // True when enough time has passed since the last push notification
    open fun isFastClick(): Boolean {
        // Compares the elapsed milliseconds with SpUtils.inStationPushFrequency seconds. For
        // example, with a frequency of 5 and pushes at 0 s, 3 s and 7 s, the 3 s push gives 3000 ≤
        // 5000 and returns false. The 7 s push is measured from 3 s, giving 4000 ≤ 5000, so it
        // also returns false.
        var flag = false
        val current = System.currentTimeMillis()
        val timeD: Long = current - lastTime
        // The comparison is strict, so a gap of exactly the configured interval still returns
        // false.
        if (timeD > SpUtils.inStationPushFrequency * 1000.toLong()) {

            flag = true
        }
        // lastTime is updated on every call, including those that return false, so a steady stream
        // of closely spaced pushes keeps being suppressed.
        lastTime = current
        return flag
    }

    /**
     * Attaches lifecycle-bound observers to five bus channels; each instance of any subclass
     * registers its own set.
     */
    private fun initLiveData() {
        // Forced-logout channel: clears the stored tokens, shows the message and asks the server
        // to log the account out.
        var liveData = LiveDataBus.get().with("kick_off_the_line")
        liveData?.observe(this) {
            // The bus payload is turned into text with toString and parsed as JSON.
            val pushMessageBaseBean = Gson().fromJson(it.toString(), PushMessageBaseBean::class.java)
            // A stored status for this timestamp means the message was already handled, so it is
            // skipped; otherwise it is marked right away so later deliveries of the same message
            // are skipped.
            if (!TextUtils.isEmpty(SpUtils.getMessagingStatus(pushMessageBaseBean.currentTimeMillis))) return@observe
            SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis)

            // The tokens are cleared before the server call and cleared again in its response, so
            // the stored tokens end up empty whether or not logout succeeds.
            SpUtils.token = ""
            SpUtils.refreshToken = ""
            ToastTipUtil.toastShow(pushMessageBaseBean.content)
            // The lambda passed to LoadingDialog.show starts accountOut; its observer closes the
            // dialog and then acts on the response code.
            LoadingDialog.show(this@MyBaseActivity, pushMessageBaseBean.content) {
                val data = mainViewModel?.accountOut()
                    data?.observe(this@MyBaseActivity) { response ->
                        LoadingDialog.colse()
                        SpUtils.token = ""
                        SpUtils.refreshToken = ""
                        // Code "0" closes the activities held by the manager through exit() and
                        // then opens LoginActivity. Any other code only shows the server's msg,
                        // with the tokens already cleared.
                        if ("0" == response!!.code) {
                            exit()
                            jumpActivity(LoginActivity::class.java)
                        } else {
                            ToastTipUtil.toastShow(response.msg)
                        }
                    }
                }
            }



        // 订单推送(车找货)
        liveData = LiveDataBus.get().with("ORDER_CAR_PUSH")
        // Car-looking-for-goods push: its content is parsed as CarSearchForGoodsPageRecordsBean
        // and shown as a notification card; tapping the card posts the bean to "viewCarOrder".
        liveData?.observe(this@MyBaseActivity) { response ->
            val pushMessageBaseBean = Gson().fromJson(response.toString(), PushMessageBaseBean::class.java)
            val content = pushMessageBaseBean.content
            // The message is marked as handled before the throttle check, so a push dropped by
            // isFastClick is discarded, not delayed.
            if (TextUtils.isEmpty(SpUtils.getMessagingStatus(pushMessageBaseBean.currentTimeMillis))) {
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis)
                // The sound and the card appear only when isFastClick reports that the minimum
                // interval since the previous push has passed.
                if (isFastClick()) {
                    playSoundPool(R.raw.bodan)

                    // The card stays up for SpUtils.outStationPushStandTime seconds; for example,
                    // a value of 8 gives a duration of 8000 ms.
                    AnyLayer.notification(this@MyBaseActivity)
                        .setContentView(R.layout.notification_order_success)
                        .duration(SpUtils.outStationPushStandTime * 1000L)
                        .bindData { layer ->
                            val tvNotificationLoadingMassage =
                                layer.getView<TextView>(R.id.tvNotificationLoadingMassage)
                            val tvNotificationSimpleConsignerRegionName =
                                layer.getView<TextView>(R.id.tvNotificationSimpleConsignerRegionName)
                            val tvNotificationSimpleReturnConsigneeRegionName =
                                layer.getView<TextView>(R.id.tvNotificationSimpleReturnConsigneeRegionName)
                            val tvNotificationAmount =
                                layer.getView<TextView>(R.id.tvNotificationAmount)
                            val tvNotificationDriverCurrencyPrefix =
                                layer.getView<TextView>(R.id.tvNotificationDriverCurrencyPrefix)
                            val tvNotificationOrderGrabbingCountMessage =
                                layer.getView<TextView>(R.id.tvNotificationOrderGrabbingCountMessage)
                            val tvNotificationTruckType =
                                layer.getView<TextView>(R.id.tvNotificationTruckType)

                            val tvSubsidy1 =
                                layer.getView<TextView>(R.id.tvSubsidy1)
                            val tvSubsidy2 =
                                layer.getView<TextView>(R.id.tvSubsidy2)
                            val tvSubsidy3 =
                                layer.getView<TextView>(R.id.tvSubsidy3)

                            val cvNotification =
                                layer.getView<CardView>(R.id.cvNotification)

                            val llNotificationReturn =
                                layer.getView<LinearLayout>(R.id.llNotificationReturn)

                            val llTitle =
                                layer.getView<LinearLayout>(R.id.llTitle)

                            val ivNotificationImgReturn =
                                layer.getView<ImageView>(R.id.ivNotificationImgReturn)

                            val ivWhiteTop =
                                layer.getView<TextView>(R.id.ivWhiteTop)

                            val tvTopLine =
                                layer.getView<TextView>(R.id.tvTopLine)
                            val tvNotificationLoadingMassage1 =
                                layer.getView<TextView>(R.id.tvNotificationLoadingMassage1)

                            val tvCarTypeText =
                                layer.getView<TextView>(R.id.tvCarTypeText)

                            val tvType =
                                layer.getView<ImageView>(R.id.tvType)

                                // The content field is turned into text with toString and parsed a
                                // second time into the order bean.
                                val submitOrderSuccessBean = Gson().fromJson(
                                content.toString(),
                                CarSearchForGoodsPageRecordsBean::class.java
                            )

                            // Tapping the card hands the order bean to whichever observer listens
                            // on "viewCarOrder", then closes the card.
                            cvNotification?.setOnClickListener {
                                LiveDataBus.get().with("viewCarOrder")?.postValue(submitOrderSuccessBean)
                                layer.dismiss()
                            }

                            // Shows up to three feeMessage entries in order. For example, a list
                            // of size 2 fills and shows tvSubsidy1 and tvSubsidy2 and hides
                            // tvSubsidy3. When feeMessage is null, none of the three views is
                            // touched and they keep their layout visibility.
                            if (submitOrderSuccessBean.feeMessage != null) {
                                if (submitOrderSuccessBean.feeMessage.size > 0) {
                                    tvSubsidy1?.setText(submitOrderSuccessBean.feeMessage[0])
                                    tvSubsidy1?.setVisibility(View.VISIBLE)
                                } else {
                                    tvSubsidy1?.setVisibility(View.GONE)
                                }
                                if (submitOrderSuccessBean.feeMessage.size > 1) {
                                    tvSubsidy2?.setText(submitOrderSuccessBean.feeMessage[1])
                                    tvSubsidy2?.setVisibility(View.VISIBLE)
                                } else {
                                    tvSubsidy2?.setVisibility(View.GONE)
                                }
                                if (submitOrderSuccessBean.feeMessage.size > 2) {
                                    tvSubsidy3?.setText(submitOrderSuccessBean.feeMessage[2])
                                    tvSubsidy3?.setVisibility(View.VISIBLE)
                                } else {
                                    tvSubsidy3?.setVisibility(View.GONE)
                                }
                            }

                            tvNotificationLoadingMassage?.setText(submitOrderSuccessBean.loadingMassage)
                            tvNotificationAmount?.setText(submitOrderSuccessBean.amount)
                            tvNotificationDriverCurrencyPrefix?.setText(submitOrderSuccessBean.driverCurrencyPrefix)
                            // The grab-count line is always hidden for this push type.
                            tvNotificationOrderGrabbingCountMessage?.setVisibility(View.GONE)
                            tvNotificationTruckType?.setText(submitOrderSuccessBean.truckType)

                            tvCarTypeText?.setText(submitOrderSuccessBean.truckType)

                            // Both region names pass through CityUtils.SeizeOrdersCitySub; the
                            // consigner region fills the view named for the return consignee, and
                            // the consignee region fills the view named for the consigner.
                            tvNotificationSimpleReturnConsigneeRegionName?.setText(
                                CityUtils.SeizeOrdersCitySub(submitOrderSuccessBean.simpleConsignerRegionName)
                            )
                            tvNotificationSimpleConsignerRegionName?.setText(
                                CityUtils.SeizeOrdersCitySub(submitOrderSuccessBean.simpleConsigneeRegionName)
                            )

                            // This push has no trip-type switch, so it always uses the same
                            // standard header arrangement as the default branch of the grab-hall
                            // push.
                            llNotificationReturn?.setVisibility(View.GONE)
                            llTitle?.setVisibility(View.VISIBLE)
                            ivWhiteTop?.setVisibility(View.GONE)
                            tvNotificationLoadingMassage?.setVisibility(View.VISIBLE)
                            tvTopLine?.setVisibility(View.VISIBLE)
                        }
                        .show()
                }
            }

        }


        // 订单推送(抢单大厅推送)
        liveData = LiveDataBus.get().with("ORDER_PUSH")
        // Grab-hall push: it follows the same deduplication, throttle, sound and card flow as the
        // car push. The content is parsed as OrderGrabbingPageRecordsBean, the grab-count message
        // is shown, and a tap posts the bean to "viewOrder".
        liveData?.observe(this@MyBaseActivity) { response ->
            val pushMessageBaseBean = Gson().fromJson(response.toString(), PushMessageBaseBean::class.java)
            val content = pushMessageBaseBean.content
            if (TextUtils.isEmpty(SpUtils.getMessagingStatus(pushMessageBaseBean.currentTimeMillis))) {
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis)
                if (isFastClick()) {
                    playSoundPool(R.raw.bodan)

                    AnyLayer.notification(this@MyBaseActivity)
                            .setContentView(R.layout.notification_order_success)
                            .duration(SpUtils.outStationPushStandTime * 1000L)
                            .bindData { layer ->
                                val tvNotificationLoadingMassage = layer.getView<TextView>(R.id.tvNotificationLoadingMassage)
                                val tvNotificationSimpleConsignerRegionName = layer.getView<TextView>(R.id.tvNotificationSimpleConsignerRegionName)
                                val tvNotificationSimpleReturnConsigneeRegionName = layer.getView<TextView>(R.id.tvNotificationSimpleReturnConsigneeRegionName)
                                val tvNotificationAmount = layer.getView<TextView>(R.id.tvNotificationAmount)
                                val tvNotificationDriverCurrencyPrefix = layer.getView<TextView>(R.id.tvNotificationDriverCurrencyPrefix)
                                val tvNotificationOrderGrabbingCountMessage = layer.getView<TextView>(R.id.tvNotificationOrderGrabbingCountMessage)
                                val tvNotificationTruckType = layer.getView<TextView>(R.id.tvNotificationTruckType)

                                val tvSubsidy1 = layer.getView<TextView>(R.id.tvSubsidy1)
                                val tvSubsidy2 = layer.getView<TextView>(R.id.tvSubsidy2)
                                val tvSubsidy3 = layer.getView<TextView>(R.id.tvSubsidy3)

                                val cvNotification = layer.getView<CardView>(R.id.cvNotification)

                                val llNotificationReturn = layer.getView<LinearLayout>(R.id.llNotificationReturn)

                                val llTitle = layer.getView<LinearLayout>(R.id.llTitle)

                                val ivNotificationImgReturn = layer.getView<ImageView>(R.id.ivNotificationImgReturn)

                                val ivWhiteTop = layer.getView<TextView>(R.id.ivWhiteTop)

                                val tvTopLine = layer.getView<TextView>(R.id.tvTopLine)
                                val tvNotificationLoadingMassage1 = layer.getView<TextView>(R.id.tvNotificationLoadingMassage1)

                                val tvCarTypeText = layer.getView<TextView>(R.id.tvCarTypeText)

                                val tvType = layer.getView<ImageView>(R.id.tvType)

                                val submitOrderSuccessBean = Gson().fromJson(
                                        content.toString(),
                                        OrderGrabbingPageBean.OrderGrabbingPageRecordsBean::class.java
                                )

                                // A tap forwards the parsed record on "viewOrder" and closes the
                                // card.
                                cvNotification?.setOnClickListener {
                                    LiveDataBus.get().with("viewOrder")?.postValue(submitOrderSuccessBean)
                                    layer.dismiss()
                                }

                                // Same subsidy rule as the car push: the first one to three
                                // feeMessage entries fill tvSubsidy1 to tvSubsidy3, and nothing
                                // changes when the list is null.
                                if (submitOrderSuccessBean.feeMessage != null) {
                                    if (submitOrderSuccessBean.feeMessage.size > 0) {
                                        tvSubsidy1?.setText(submitOrderSuccessBean.feeMessage[0])
                                        tvSubsidy1?.setVisibility(View.VISIBLE)
                                    } else {
                                        tvSubsidy1?.setVisibility(View.GONE)
                                    }
                                    if (submitOrderSuccessBean.feeMessage.size > 1) {
                                        tvSubsidy2?.setText(submitOrderSuccessBean.feeMessage[1])
                                        tvSubsidy2?.setVisibility(View.VISIBLE)
                                    } else {
                                        tvSubsidy2?.setVisibility(View.GONE)
                                    }
                                    if (submitOrderSuccessBean.feeMessage.size > 2) {
                                        tvSubsidy3?.setText(submitOrderSuccessBean.feeMessage[2])
                                        tvSubsidy3?.setVisibility(View.VISIBLE)
                                    } else {
                                        tvSubsidy3?.setVisibility(View.GONE)
                                    }
                                }

                                tvNotificationLoadingMassage?.setText(submitOrderSuccessBean.loadingMassage)
                                tvNotificationAmount?.setText(submitOrderSuccessBean.amount)
                                tvNotificationDriverCurrencyPrefix?.setText(submitOrderSuccessBean.driverCurrencyPrefix)
                                // Unlike the car push, the grab-count message is filled in here.
                                tvNotificationOrderGrabbingCountMessage?.setText(submitOrderSuccessBean.orderGrabbingCountMessage)
                                tvNotificationTruckType?.setText(submitOrderSuccessBean.truckType)

                                tvCarTypeText?.setText(submitOrderSuccessBean.truckType)

                                tvNotificationSimpleReturnConsigneeRegionName?.setText(
                                        CityUtils.SeizeOrdersCitySub(submitOrderSuccessBean.simpleConsignerRegionName)
                                )
                                tvNotificationSimpleConsignerRegionName?.setText(
                                        CityUtils.SeizeOrdersCitySub(submitOrderSuccessBean.simpleConsigneeRegionName)
                                )

                                // TypeEnum.fromInteger(type) chooses the header. WAY and ROUND
                                // show the llNotificationReturn strip with their own label image,
                                // text colour and background, hide the title row and top line, and
                                // move the loading text into tvNotificationLoadingMassage1. Any
                                // other type keeps the standard header.
                                if (TypeEnum.fromInteger(submitOrderSuccessBean.type) == TypeEnum.WAY) {
                                    llNotificationReturn?.setVisibility(View.VISIBLE)
                                    ivNotificationImgReturn?.setImageResource(R.mipmap.ic_sl_text)
                                    tvNotificationLoadingMassage1?.setText(submitOrderSuccessBean.loadingMassage)
                                    llTitle?.setVisibility(View.INVISIBLE)
                                    tvCarTypeText?.setTextColor(tvCarTypeText.getResources().getColor(R.color.blue13))
                                    ivWhiteTop?.setVisibility(View.VISIBLE)
                                    llNotificationReturn?.setBackgroundResource(R.drawable.shape_item_top_way)
                                    tvNotificationLoadingMassage?.setVisibility(View.GONE)
                                    tvTopLine?.setVisibility(View.INVISIBLE)
                                } else if (TypeEnum.fromInteger(submitOrderSuccessBean.type) == TypeEnum.ROUND) {
                                    llNotificationReturn?.setVisibility(View.VISIBLE)
                                    ivNotificationImgReturn?.setImageResource(R.mipmap.ic_wf_text)
                                    tvNotificationLoadingMassage1?.setText(submitOrderSuccessBean.loadingMassage)
                                    llTitle?.setVisibility(View.INVISIBLE)
                                    ivWhiteTop?.setVisibility(View.VISIBLE)
                                    tvCarTypeText?.setTextColor(tvCarTypeText.getResources().getColor(R.color.green3))
                                    llNotificationReturn?.setBackgroundResource(R.drawable.shape_item_top_return)
                                    tvNotificationLoadingMassage?.setVisibility(View.GONE)
                                    tvTopLine?.setVisibility(View.INVISIBLE)
                                    tvType?.setImageResource(R.mipmap.ic_right_wanfan)
                                } else {
                                    llNotificationReturn?.setVisibility(View.GONE)
                                    llTitle?.setVisibility(View.VISIBLE)
                                    ivWhiteTop?.setVisibility(View.GONE)
                                    tvNotificationLoadingMassage?.setVisibility(View.VISIBLE)
                                    tvTopLine?.setVisibility(View.VISIBLE)
                                }
                            }
                            .show()
                }
            }

        }


        // 成功接单推送
        liveData = LiveDataBus.get().with("order_successful_sockets")
        // Order-success push: the first delivery of each message opens OrderSuccessDialog with the
        // push content. Choosing to look at the order posts an empty string on "order_successful",
        // while the other button does nothing here.
        liveData?.observe(this@MyBaseActivity) { response ->
            val pushMessageBaseBean = Gson().fromJson(response.toString(), PushMessageBaseBean::class.java)
            if (TextUtils.isEmpty(SpUtils.getMessagingStatus(pushMessageBaseBean.currentTimeMillis))) {
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis)
                val orderSuccessDialog = OrderSuccessDialog()
                orderSuccessDialog.setContent(pushMessageBaseBean.content)
                orderSuccessDialog.show(supportFragmentManager, "TAG")

                orderSuccessDialog.setOrdertSuccessListner(object : OrdertSuccessListner {
                    override fun onISeeFinsh() {
                    }

                    override fun onLookOrderFinsh() {
                        LiveDataBus.get().with("order_successful")?.postValue("")
                    }

                })
            }

        }

        // 接单失败推送
        liveData = LiveDataBus.get().with("order_failed_sockets")
        // Order-failed push: the message is only marked as handled, and no UI is shown.
        liveData?.observe(this@MyBaseActivity) { response ->
            val pushMessageBaseBean = Gson().fromJson(response.toString(), PushMessageBaseBean::class.java)
            if (TextUtils.isEmpty(SpUtils.getMessagingStatus(pushMessageBaseBean.currentTimeMillis))) {
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis)
            }

        }
    }




    /**
     * White status and navigation bars with dark status-bar text, not full screen; subclasses can
     * override this for a different style.
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).fullScreen(false).barColor(R.color.white)
            .statusBarDarkFont(true).autoDarkModeEnable(true).init()
    }

    /**
     * A null class does nothing; otherwise it starts the activity with the right-enter and
     * left-exit slide animation.
     */
    open fun jumpActivity(cls: Class<*>?) {
        cls?.also {
            startActivity(Intent(this, it))
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }

    }

    /**
     * Same as the class variant, but starts a caller-built Intent so that extras or flags are
     * kept.
     */
    open fun jumpActivity(i: Intent?) {
        i?.also {
            startActivity(it)
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }

    }

    /**
     * Every launch uses request code 0, so onActivityResult cannot tell apart screens started this
     * way by the code alone.
     */
    open fun jumpForResultActivity(i: Intent?) {
        i?.apply {
            startActivityForResult(
                this,
                0
            )
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }
    }

     /**
      * Pass-through override that only calls super.
      */
     override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Delegates to the manager; the forced-logout flow calls it before opening LoginActivity.
     */
    fun exit() {
        manager.exit()
    }

    /**
     * Called from onCreate before the layout is set, but currently empty.
     */
    private fun initLanguage() {}
    /**
     * Removes this activity from the manager, balancing the putActivity call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        manager.removeActivity(this)
    }

    /**
     * Creates the player with full left and right volume and loads the two raw sounds used by this
     * class, shuaxin and bodan.
     */
    private fun initSoundPool() {
        mSoundPoolPlayer = SoundPoolPlayer(1.0f, 1.0f)
        mSoundPoolPlayer!!.load(
            this,
            intArrayOf(R.raw.shuaxin, R.raw.bodan)
        )
    }

    /**
     * Lazily creates the player on the first call and returns the same instance afterwards;
     * onCreate calls it only for this side effect.
     */
    private fun getmSoundPoolPlayer(): SoundPoolPlayer? {
        if (mSoundPoolPlayer == null) initSoundPool()
        return mSoundPoolPlayer
    }

    /**
     * Does nothing until the player has been created.
     */
    private fun playSoundPool(resId: Int) {
        if (mSoundPoolPlayer != null) mSoundPoolPlayer!!.play(this, resId)
    }

    /**
     * Does nothing until the player has been created.
     */
    private fun stopSoundPool(resId: Int) {
        if (mSoundPoolPlayer != null) mSoundPoolPlayer!!.stop(resId)
    }

    /**
     * The payload on either channel must be text that converts with toInt into a raw resource id;
     * a non-numeric payload makes toInt throw NumberFormatException.
     */
    private fun registerLiveDataBus() { // 播放声音
        var liveData = LiveDataBus.get().with("goToPlaySoundEffects")
        liveData?.observe(this) { t ->
            val type = t.toString().toInt()
            playSoundPool(type)
        }
        // 停止播放某个声音
        liveData = LiveDataBus.get().with("goToStopSound")
        liveData?.observe(this) { t ->
            val type = t.toString().toInt()
            stopSoundPool(type)

        }
    }



    /**
     * Called after setContentView, so the views from getLayoutId can be looked up here.
     */
    abstract fun initUi()
    /**
     * Called once in onCreate; the returned layout becomes the content view.
     */
    abstract fun getLayoutId(): Int
    /**
     * Called after initUi and before the bus observers are attached.
     */
    abstract fun business()
}
