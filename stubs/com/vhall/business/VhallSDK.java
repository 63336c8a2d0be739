package com.vhall.business;

import android.content.Context;

// Stand-in for the Vhall live SDK, a live service not rebuilt here: records the keys.
public class VhallSDK {
    public static String sAppKey;
    public static String sSecretKey;

    public static void init(Context context, String appKey, String secretKey) {
        sAppKey = appKey;
        sSecretKey = secretKey;
    }
}
