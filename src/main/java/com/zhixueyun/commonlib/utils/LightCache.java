/*
 * Stores string pairs in the SharedPreferences file "light_cache" through SPUtils; every instance
 * writes to that same file.
 */
package com.zhixueyun.commonlib.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

public class LightCache {

    public static LightCache getInstance(Context context) {
        return new LightCache();
    }

    public void set(String key, String value) {
        SPUtils.getInstance("light_cache").put(key, value);
    }
}
