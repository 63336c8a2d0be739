/*
 * Process-wide mutable flags: rotation starts allowed, and the SDK flag starts false.
 */
package com.zhixueyun.commonlib;

public class GlobalConstants {
    public static boolean sIsCanRotate = true;
    public static boolean sIsInitSDK;
}
