/*
 * Mutable app-wide flags, set by PermissionRequestPop and AndUtilPlugin.
 */
package com.zhixueyun.commonlib.utils;

public class Constants {
    public static boolean sJumpPermissionSet;
    public static boolean sIsUpdateAndShowCancel;
}
