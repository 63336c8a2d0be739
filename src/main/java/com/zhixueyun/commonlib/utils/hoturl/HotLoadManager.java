/*
 * Chooses the page to open, a downloaded hotload/index.html in the app's files directory if
 * present, otherwise the launch URL, and hands it to the listener.
 */
package com.zhixueyun.commonlib.utils.hoturl;

import android.app.Activity;

import java.io.File;

public class HotLoadManager {

    public interface OnLoadListener {
        void onLoad(String url);
    }

    /**
     * Each call builds a fresh instance; nothing is cached or shared.
     */
    public static HotLoadManager getInstance() {
        return new HotLoadManager();
    }

    public void load(Activity activity, OnLoadListener listener, String launchUrl) {
        File page = new File(activity.getFilesDir(), "hotload/index.html");
        listener.onLoad(page.exists() ? "file://" + page : launchUrl);
    }
}
