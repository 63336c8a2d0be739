package com.zxy.studentapp.business.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class PGCommonSDK {

    public static void setLogEnabled(boolean enabled) {
        UMConfigure.setLogEnabled(enabled);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
    }
}
