/*
 * Starts app-wide services when the process starts. A launch event is always sent, but crash
 * reporting, the dialog layer, Firebase, the vendor push channels and the analytics and push SDK
 * start only once SpUtils reports the privacy policy as accepted. A static context is kept for
 * code that has no context of its own. The activity callbacks only log each resumed activity.
 */
package com.sz.taizhou.agent.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import anet.channel.util.Utils;

import com.google.firebase.FirebaseApp;
import com.sz.taizhou.agent.enums.BuryingPointEnum;
import com.sz.taizhou.agent.push.PushHelper;
import com.sz.taizhou.agent.utils.MobclickAgentUtils;
import com.sz.taizhou.agent.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.HashMap;

import org.android.agoo.fcm.FCMRegister;
import org.android.agoo.honor.HonorRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import per.goweii.anylayer.AnyLayer;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate, so it is null before the application object starts.
     */
    public static Context mContext;

    public Context getMyContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Sent before the privacy check, so it is recorded on every launch.
        MobclickAgentUtils.onEventObject(this, BuryingPointEnum.LAUNCH_APP.getPoint(), new HashMap<>());
        registerActivityLifecycleCallbacks(this);
        // While the policy is not accepted, none of the SDKs below start in this process.
        if (SpUtils.INSTANCE.getPrivacyPolicy()) {
            registerActivityLifecycleCallbacks(this);
            CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
            AnyLayer.init(this);
            FirebaseApp.initializeApp(this);
            initUmengSDK();
            VivoRegister.register(this);
            HonorRegister.register(this);
            MiPushRegistar.register(this, "YOUR_MI_APP_ID","YOUR_MI_APP_KEY", false);
            OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
            MeizuRegister.register(this,"YOUR_MEIZU_APP_ID","YOUR_MEIZU_APP_KEY");
            FCMRegister.register(this);
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "YOUMENT");
            //页面采集模式设置为自动采集
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            PushAgent.getInstance(Utils.context).setNotificationOnForeground(true);
            UMConfigure.setLogEnabled(true);
            // Reports the privacy grant as accepted, which matches the check above.
            UMConfigure.submitPolicyGrantResult(this,true);

        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Logs each activity as it resumes; the other callbacks do nothing.
        Log.e("生命周期-->onResumed", "" + activity);

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * PushHelper.preInit runs first on the calling thread. PushHelper.init then runs on a new
     * background thread, so that registration does not hold up onCreate.
     */
    private void initUmengSDK() {
        // 开启log
        UMConfigure.setLogEnabled(true);

        PushHelper.preInit(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PushHelper.init(getApplicationContext());
            }
        }).start();

    }


}
