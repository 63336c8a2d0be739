/*
 * Returns the first stored WaterMaskCacheBean, or null when none has been saved.
 */
package com.zxy.studentapp.business.db.dao;

import com.zxy.studentapp.business.db.bean.WaterMaskCacheBean;

import org.litepal.LitePal;

public class WaterMaskCacheDao {

    public WaterMaskCacheBean get() {
        return LitePal.findFirst(WaterMaskCacheBean.class);
    }
}
