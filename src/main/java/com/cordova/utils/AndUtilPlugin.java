/*
 * Cordova plugin that handles only the "update" action by downloading an APK through
 * ApkDownloader, asking for external-storage write permission first if it is missing. The activity
 * and URL go into static fields, so continueDownLoad can run straight from execute or later from
 * onRequestPermissionResult once access is granted.
 */
package com.cordova.utils;

import android.app.Activity;

import com.zhixueyun.commonlib.utils.*;

import org.apache.cordova.*;
import org.json.*;

public class AndUtilPlugin extends CordovaPlugin {
    private static final String PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static Activity sActivity;
    private static String sUrl;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Other action names return false, which tells Cordova the action was not handled.
        if (!"update".equals(action)) {
            return false;
        }
        sActivity = cordova.getActivity();
        sUrl = args.getString(0);
        // optBoolean gives false when the second argument is absent.
        Constants.sIsUpdateAndShowCancel = args.optBoolean(1);
        if (cordova.hasPermission(PERMISSION)) {
            continueDownLoad();
        } else {
            cordova.requestPermission(this, 0, PERMISSION);
        }
        return true;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (cordova.hasPermission(PERMISSION)) {
            continueDownLoad();
        }
    }

    public static void continueDownLoad() {
        ApkDownloader.getInstance().download(sActivity, sUrl);
    }
}
