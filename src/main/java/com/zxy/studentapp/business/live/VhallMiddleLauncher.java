/*
 * Initializes the Vhall SDK with the app key and secret from BuildConfig; each getInstance returns
 * a new launcher that holds no state.
 */
package com.zxy.studentapp.business.live;

import android.content.Context;

import com.vhall.business.VhallSDK;
import com.zxy.studentapp.BuildConfig;

public class VhallMiddleLauncher {

    public static VhallMiddleLauncher getInstance() {
        return new VhallMiddleLauncher();
    }

    public void register(Context context) {
        VhallSDK.init(context, BuildConfig.VH_APPKEY, BuildConfig.VH_SECRETKEY);
    }
}
