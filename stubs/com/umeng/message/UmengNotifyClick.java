// Stand-in for Umeng push (com.umeng.message, not served): hands the message of a tapped push
// notification to onMessage(). With no push service here, an intent carries a message only if it has
// the JSON in its "body" extra (this stand-in's choice of key).
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    private static final String EXTRA_BODY = "body";

    protected abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "push body is not JSON: " + body);
        }
    }
}
