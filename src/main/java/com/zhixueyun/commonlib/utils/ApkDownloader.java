/*
 * Downloads an update APK to Downloads/update.apk on the shared pool, then opens the installer on
 * the UI thread with INSTALL_CODE. mActivity works as a cancel token: copying and the installer
 * launch go on only while it still holds the activity that started that download, so release or a
 * newer download stops it.
 */
package com.zhixueyun.commonlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.zhixueyun.commonlib.RequestCodeConstants;

import java.io.*;
import java.net.URL;

public class ApkDownloader {
    private static final ApkDownloader INSTANCE = new ApkDownloader();
    /**
     * volatile because the pool thread checks it on every 8 KB buffer while the UI thread replaces
     * or clears it.
     */
    private volatile Activity mActivity;
    private File mFile;

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    public void download(Activity activity, String url) {
        mActivity = activity;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        ZXYThreadPools.getInstance().submit(() -> {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // A change of mActivity ends the loop early; the partial file stays, and the check
                // below then keeps the installer from starting.
                for (int n; (n = in.read(buffer)) > 0 && mActivity == activity; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (mActivity == activity) {
                mFile = file;
                activity.runOnUiThread(() -> startSetup(activity));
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
