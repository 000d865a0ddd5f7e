/*
 * Sets up Umeng push in two static steps. preInit passes the app key and channel early, and init
 * then starts the SDK with the phone device type and message secret, gets the PushAgent and
 * registers the device. On success the device token is logged and, unless CheckUtil reports
 * HUA_WEI, stored through SpUtils; a failure is only logged.
 */
package com.sz.taizhou.agent.push;

import android.content.Context;
import android.util.Log;

import com.sz.taizhou.agent.utils.CheckUtil;
import com.sz.taizhou.agent.utils.SpUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushHelper {
    /**
     * 预初始化
     */
    public static void preInit(Context context){
        // The app key and channel here must match the ones passed to init below.
        UMConfigure.preInit(context,"YOUR_UMENG_APPKEY","NEW_ORDER");
    }

    /**
     * 初始化
     */
    public static void init(Context context){
        //初始化SDK
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "NEW_ORDER", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        //获取消息推送代理类
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("ContentValues", "注册成功 deviceToken:" + deviceToken);
                //华为不需要
                if (!CheckUtil.checkPhoneFirm().equals("HUA_WEI")){
                    SpUtils.INSTANCE.setPhoneToken(deviceToken);
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                // Registration errors are logged with code and description only; nothing retries
                // and no token is stored.
                Log.e("ContentValues", "注册失败 code:" + code + ", desc:" + desc);
            }
        });
    }
}
