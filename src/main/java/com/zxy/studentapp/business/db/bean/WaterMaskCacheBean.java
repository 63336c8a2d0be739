/*
 * LitePal model holding the watermark text and host URL, saved through saveOrUpdate and loaded
 * through findFirst.
 */
package com.zxy.studentapp.business.db.bean;

import org.litepal.crud.LitePalSupport;

public class WaterMaskCacheBean extends LitePalSupport {
    private String value;
    private String hosturl;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHosturl() {
        return hosturl;
    }

    public void setHosturl(String hosturl) {
        this.hosturl = hosturl;
    }
}
