/*
 * Request code sent with the install intent, so its activity result can be matched.
 */
package com.zhixueyun.commonlib;

public class RequestCodeConstants {
    public static final int INSTALL_CODE = 1001;
}
