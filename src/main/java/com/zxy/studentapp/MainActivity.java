/*
 * Hosts the app's Cordova web view and adds behaviour around it: startup loading, rotation,
 * broadcasts, permissions, updates and lifecycle hooks. onCreate hands loading to HotLoadManager,
 * and the resolved URL is loaded in a callback that also starts the watermark, the broadcast
 * receivers and the content resize listener. Rotation comes from a ScreenOrientationListener that
 * onResume enables and onPause disables. Other code drives the page through broadcasts:
 * "com.js.callback" runs a JavaScript function and "com.qnrtc.publish" sets the flag that
 * onKeyDown reads. Static flags in GlobalConstants and Constants link this activity to application
 * startup and to the update download flow.
 */
package com.zxy.studentapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.cordova.utils.AndUtilPlugin;
import com.cordova.utils.VideoPlugin;
import com.umeng.analytics.MobclickAgent;
import com.zhixueyun.commonlib.GlobalConstants;
import com.zhixueyun.commonlib.RequestCodeConstants;
import com.zhixueyun.commonlib.http.HttpUtils;
import com.zhixueyun.commonlib.utils.ApkDownloader;
import com.zhixueyun.commonlib.utils.BroadcastReciverManager;
import com.zhixueyun.commonlib.utils.Constants;
import com.zhixueyun.commonlib.utils.FileEncryptUtils;
import com.zhixueyun.commonlib.utils.LightCache;
import com.zhixueyun.commonlib.utils.PhoneUtils;
import com.zhixueyun.commonlib.utils.ResizeContentViewListener;
import com.zhixueyun.commonlib.utils.ScreenOrientationListener;
import com.zhixueyun.commonlib.utils.ZXYThreadPools;
import com.zhixueyun.commonlib.utils.hoturl.HotLoadManager;
import com.zhixueyun.commonlib.utils.log.CrashHandler;
import com.zhixueyun.commonlib.view.PermissionRequestPop;
import com.zhixueyun.commonlib.watermask.WaterMask;
import com.zxy.studentapp.business.db.bean.WaterMaskCacheBean;
import com.zxy.studentapp.business.db.dao.WaterMaskCacheDao;

import org.apache.cordova.CordovaActivity;

/**
 * 利用ScreenOrientationListener传感器控制自动旋转，不使用官方控制。
 */
public class MainActivity extends CordovaActivity {

    /**
     * Created in onCreate and only switched on in onResume, so no orientation events arrive before
     * the activity is resumed.
     */
    private ScreenOrientationListener mListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.getInstance().init(this);
        mListener = new ScreenOrientationListener(this);

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // An intent extra of true sends the task to the back, but the finally block still
                // loads the page.
                if (bundle.getBoolean("cdvStartInBackground", false)) {
                    moveTaskToBack(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Loading runs in finally so it happens even when reading the extras throws. Inside
            // the callback the page load comes before initController, so the broadcast receivers
            // exist only once the page is loading, and launchUrl is passed along with the
            // callback.
            HotLoadManager.getInstance().load(this, url -> {
                loadWaterMask();
                loadUrl(url);
                initController();
                ResizeContentViewListener.getInstance(this).init();
                appView.getEngine().getView().setId(R.id.webview_id);
            }, launchUrl);
        }

        mListener.setOnOrientationChangedListener(new ScreenOrientationListener.OnOrientationChangedListener() {
            @Override
            public void onOrientationChanged(int orientation) {
                // The orientation value is later passed unchanged to setRequestedOrientation, so
                // it is read as a requested-orientation constant.
                Log.e(TAG + " --> onOrientationChanged", "(MainActivity.java:94) --->" + orientation);
                // 没有web就不进行旋转操作
                if (appView == null) {
                    return;
                }
                // Rotation needs both the app-wide flag and the system auto-rotate setting; if
                // either is off, the request is dropped and the current orientation stays.
                if (GlobalConstants.sIsCanRotate && PhoneUtils.isScreenAutoRotate(getApplicationContext())) {
                    setRequestedOrientation(orientation);
                }
            }
        });
    }

    private void loadWaterMask() {
        // Runs on the pool because the DAO reads the local database.
        ZXYThreadPools.getInstance().submit(() -> {
            WaterMaskCacheBean waterMaskCacheBean = new WaterMaskCacheDao().get();
            if (waterMaskCacheBean != null) {
                // The cached watermark is applied at once; the network result below only updates
                // the cache and does not call WaterMask.init again, so a changed value shows on a
                // later launch.
                WaterMask.getInsatance().init(waterMaskCacheBean.getValue(), waterMaskCacheBean.getHosturl(), MainActivity.this);
                HttpUtils.getInsatance(getApplicationContext()).getRequest(waterMaskCacheBean.getHosturl() + "/api/v1/system/cloud-i18n/file/list/common", new HttpUtils.RequestCallback<WaterMaskDataBean>() {
                    @Override
                    public void onSuccess(WaterMaskDataBean bean) {
                        // Writes only when the server value differs from the cached one; onError
                        // leaves the cache as it was.
                        if (bean != null && !waterMaskCacheBean.getValue().equals(bean.getData().getValue())) {
                            waterMaskCacheBean.setValue(bean.getData().getValue());
                            waterMaskCacheBean.saveOrUpdate("");
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });
    }

    /**
     * Set only by the "com.qnrtc.publish" broadcast and read in onKeyDown to route volume keys.
     */
    private boolean isQnPlayer;

    private void initController() {
        BroadcastReciverManager.getInstance().register("com.js.callback", this, (context, intent) -> {
            String msg = intent.getStringExtra("js_msg");
            // 方法
            String func = intent.getStringExtra("js_func");
            // msg is inserted without quoting, so the sender must pass a JavaScript expression;
            // for example func "onScan" with msg "'abc'" runs javascript:window.onScan('abc').
            appView.loadUrl("javascript:window." + func + "(" + msg + ")");
        });

        BroadcastReciverManager.getInstance().register("com.qnrtc.publish", this, (context, intent) -> {
            // A broadcast without the extra resets the flag to false.
            isQnPlayer = intent.getBooleanExtra("qnrtc", false);
        });

        //root检测
        PhoneUtils.getRootStatus(this);
        PhoneUtils.immersive(this);
        FileEncryptUtils.encryptThread(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApkDownloader.getInstance().release();
        // Removes the receivers registered in initController.
        BroadcastReciverManager.getInstance().unregisterAll(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ResizeContentViewListener.getInstance(this).hideSoftKeyboard(this);
        // The sensor is enabled only if the device can detect orientation and ZXYApplication.init
        // has finished (sIsInitSDK); otherwise it stays off until the next resume.
        boolean canDetect = mListener.canDetectOrientation();
        // 当前旋转是否可用,开启旋屏传感器
        if (canDetect && GlobalConstants.sIsInitSDK) {
            Log.e("onOrientationChanged", "Can detect orientation");
            mListener.enable();
        } else {
            Log.e("onOrientationChanged", "Cannot detect orientation");
            mListener.disable();
        }

        // Umeng calls are made only when ZXYApplication set up Umeng, which needs a non-empty
        // UMENGID.
        if (ZXYApplication.isUmengInit) {
            MobclickAgent.onResume(this);
        }

        // 更新并且能取消更新．需要进行判断
        if (Constants.sJumpPermissionSet && Constants.sIsUpdateAndShowCancel) {
            //判断是否有写入权限
            int checkWriteExternalPermission = ContextCompat.checkSelfPermission(cordovaInterface.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
            // The flag is cleared in both branches, so this check runs once per return from the
            // permission settings: it asks again if storage write is still denied, and resumes the
            // download if it is granted.
            if (checkWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
                Constants.sJumpPermissionSet = false;
                new PermissionRequestPop(this, R.layout.permission_request_pop, "android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                Constants.sJumpPermissionSet = false;
                AndUtilPlugin.continueDownLoad();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mListener.disable();
        if (ZXYApplication.isUmengInit) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a change to portrait restores the normal content height; landscape changes leave it
        // alone.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ResizeContentViewListener.getInstance(this).normalHeight();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. For each denied permission where Android says not to
        // show a rationale, the permission popup is shown. The index check keeps permissions[i] in
        // range.
        if (requestCode == 0) {
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    if (i < permissions.length) {
                        String permission = permissions[i];
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            new PermissionRequestPop(this, R.layout.permission_request_pop, permission);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isQnPlayer) {
            // Volume keys get custom handling during publishing, and the event still goes on to
            // the default handling.
            PhoneUtils.keyVolumeOption(this, keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the install screen restarts setup whatever the resultCode.
            case RequestCodeConstants.INSTALL_CODE:
                ApkDownloader.getInstance().startSetup(this);
                break;
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Records the low-memory event under the "memory" key, where other code can read it.
        LightCache.getInstance(getApplicationContext()).set("memory", "onLowMemory");
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Called both when entering and when leaving picture-in-picture, and playback is restarted
        // in both cases.
        VideoPlugin.startPlay();
    }

}
