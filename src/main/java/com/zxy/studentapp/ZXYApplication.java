/*
 * Application class that starts the local database, activity tracking and the third-party SDKs
 * once per process. onCreate first initializes LitePal and registers the lifecycle trackers, then
 * init starts the SDKs and finally sets GlobalConstants.sIsInitSDK, which MainActivity reads
 * before enabling rotation. The static isUmengInit flag tells activities whether Umeng calls may
 * be made.
 */
package com.zxy.studentapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.zbar.lib.QrCodeUtils.WeChatQRCodeDetector;
import com.zhixueyun.commonlib.GlobalConstants;
import com.zhixueyun.commonlib.utils.PhoneUtils;
import com.zxy.studentapp.business.ActivitLifecycleImpl;
import com.zxy.studentapp.business.live.VhallMiddleLauncher;

import java.util.HashMap;

import org.litepal.LitePal;
import org.opencv.OpenCV;

/**
 * init里面是初始化的所有第三方库。
 */
public class ZXYApplication extends Application {

    private ActivitLifecycleImpl activitLifecycle;
    /**
     * Becomes true only when initUmeng finds a non-empty UMENGID; MainActivity checks it before
     * each Umeng call.
     */
    public static boolean isUmengInit;
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
    };

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化litePal数据库
        LitePal.initialize(this);
        // Registered before init so that getCurrentActivity can return an activity as soon as the
        // first one is created.
        initLifeCycle();
        PhoneUtils.closeAndroidPDialog();
        this.registerActivityLifecycleCallbacks(callbacks);
        initLanguage();
        init();
    }

    public void init() {
        Utils.init(this);
        initLogTools();
        initX5startup();
        // The Vhall launcher is registered only in the app's main process, while the other SDKs
        // start in every process.
        if (PhoneUtils.isAppProcess(this)) {
            Log.d("PhoneUtils", "VhallSDK");
            VhallMiddleLauncher.getInstance().register(getApplicationContext());
        }
        initUmeng();
        //初始化腾讯bugly
        CrashReport.initCrashReport(this);
        //第三方库初始化，OpenCV
        OpenCV.initAsync(getApplicationContext());
        //截图识别二维码
        WeChatQRCodeDetector.init(getApplicationContext());

        // Set last, so MainActivity enables the orientation sensor only after all the
        // initialization above has run.
        GlobalConstants.sIsInitSDK = true;
    }

    private void initUmeng() {// 友盟统计
        String umeng_id = BuildConfig.UMENGID;
        if (!TextUtils.isEmpty(umeng_id)) {
            isUmengInit = true;
            //log控制
            UMConfigure.setLogEnabled(true);
            // Umeng logging is turned on before init, and the channel is given as "Umeng".
            UMConfigure.init(this, umeng_id, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initQnrtc() {
    }

    private void initLogTools() {
    }

    private void initX5startup() {
        // These TBS settings must be given to QbSdk before the X5 core is used; the version is
        // then logged.
        HashMap<String, Object> map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        Log.e("tbs", "initX5startup: " + QbSdk.getTbsVersion(getApplicationContext()));
    }

    /**
     * 初始化首页是一些组件的生命周期管理
     */
    private void initLifeCycle() {
        activitLifecycle = new ActivitLifecycleImpl();
        registerActivityLifecycleCallbacks(activitLifecycle);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here because attachBaseContext runs before onCreate, so classes
        // from secondary dex files load before any initialization code needs them.
        MultiDex.install(base);
    }

    public Activity getCurrentActivity() {
        // activitLifecycle is set in onCreate, so this may be called only after onCreate has run.
        return activitLifecycle.getCurrentActivity();
    }


    private void initLanguage() {
    }
}
