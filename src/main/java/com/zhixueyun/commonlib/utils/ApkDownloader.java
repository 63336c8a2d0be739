package com.zhixueyun.commonlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.zhixueyun.commonlib.RequestCodeConstants;

import java.io.File;
import java.net.URL;

public class ApkDownloader {
    private static final ApkDownloader INSTANCE = new ApkDownloader();
    private Activity mActivity;
    private File mFile;

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    public void download(Activity activity, String url) {
        mActivity = activity;
        mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        ZXYThreadPools.getInstance().submit(() -> {
            try {
                if (FileIOUtils.writeFileFromIS(mFile, new URL(url).openStream()) && mActivity == activity) {
                    activity.runOnUiThread(() -> startSetup(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void startSetup(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(mFile), "application/vnd.android.package-archive"),
                RequestCodeConstants.INSTALL_CODE);
    }

    public void release() {
        mActivity = null;
    }
}
