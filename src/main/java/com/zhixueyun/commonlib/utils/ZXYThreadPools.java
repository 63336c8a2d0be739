/*
 * Background work in these utilities all goes to the one cached pool from blankj ThreadUtils.
 */
package com.zhixueyun.commonlib.utils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.ExecutorService;

public class ZXYThreadPools {

    public static ExecutorService getInstance() {
        return ThreadUtils.getCachedPool();
    }
}
